package com.brideren.cubefish.v2.old.lib;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the old pages: inflates setView(), then findViews, initEvent and loadData each time the
 * view is made. A page with @Subscribe methods is on the default EventBus from onCreate to
 * onDestroy.
 */
public abstract class BaseFragment extends RxFragment {

    protected FragmentActivity mAct;

    protected View mRootView;

    /**
     * Page title for a pager strip; null unless a page sets it.
     */
    protected String mTitle;

    protected abstract int setView();

    protected abstract void findViews();

    protected abstract void initEvent();

    protected abstract void loadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAct = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseActivity.hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(setView(), container, false);
        findViews();
        initEvent();
        loadData();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) mRootView.findViewById(id);
    }

    public String getmTitle() {
        return mTitle;
    }
}
