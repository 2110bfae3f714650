/*
 * Pages through a fixed list of fragments, handing each fragment out in list order with its own
 * getmTitle as the tab title.
 */
package com.brideren.cubefish.v2.old.bjb;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brideren.cubefish.v2.old.lib.BaseFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so changes to the caller's list change getCount.
     */
    private List<BaseFragment> fragmentList;

    public MainPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        fragmentList=list;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {

        return fragmentList.get(position).getmTitle();
    }
    @Override
    public int getItemPosition(Object object) {
        // Keeps the default result, so pages already shown are never moved or recreated on
        // notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int arg0) {
        // Returns the listed instance rather than creating one, so each fragment is shared with
        // the caller's list.
        return fragmentList.get(arg0);
    }

}
