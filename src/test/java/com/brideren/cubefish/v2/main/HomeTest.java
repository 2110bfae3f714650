/*
 * Drives the home tab after the demo login. It checks that the tiles and an article title appear,
 * that each tile and each banner page starts its screen, and that a pull refresh swaps in new
 * HomeViewModel data and hides the spinner. Last, a click on the banner must open the article of
 * the page the pager shows. That last step reads the article from the refreshed banner list, so it
 * relies on the refresh step running first.
 */
package com.brideren.cubefish.v2.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.data.news.BannerItemBean;
import com.brideren.cubefish.v2.extend.ActivityExtKt;
import com.brideren.cubefish.v2.tools.AppDriver;
import com.brideren.cubefish.v2.ui.details.NewsDetailsActivity;
import com.brideren.cubefish.v2.ui.main.fragment.HomeViewModel;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The home tab. */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsBannerTilesAndArticlesOpensThemAndRefreshes() throws Exception {
        loginDemo();
        View home = d.view("refresh");
        List<String> texts = AppDriver.texts(home);
        // Tiles and modules are paired by index: the tile at position i must start the screen
        // named at position i of modules, so both lists must keep the same order.
        List<String> tiles = Arrays.asList("报建宝", "研判宝", "速算器", "投融资", "政策通", "找专家", "商学院", "不良资产");
        assertTrue(texts.toString(), texts.containsAll(tiles));
        assertTrue(texts.toString(), texts.contains("旧村改造补偿标准说明"));

        List<String> modules = Arrays.asList("BJBActivity", "YPBActivity", "SSQActivity", "TRZActivity", "ZCTActivity", "ZZJActivity", "SXYActivity", "BLZCActivity");
        for (int i = 0; i < tiles.size(); i++) {
            tapIn(home, tiles.get(i));
            AppDriver.settle(200);
            assertEquals(modules.get(i), started());
        }

        // each banner opens its article with the article's type
        ViewGroup banner = (ViewGroup) ((ViewGroup) d.view("banner")).getChildAt(0);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick();
            AppDriver.settle(200);
            Intent details = startedIntent();
            assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
            // Each key joins the id extra and the type extra, for example "3:1"; -1 marks a
            // missing type. A set makes the check independent of page order, and a page seen twice
            // counts once.
            opened.add(details.getStringExtra("id") + ":" + details.getIntExtra("type", -1));
        }
        assertEquals(Set.of("1:0", "3:1"), opened);

        // pull to refresh
        HomeViewModel vm = ActivityExtKt.obtainViewModel((FragmentActivity) d.top(), HomeViewModel.class);
        Object before = vm.getData();
        d.pull("refresh");
        // Compares by reference, so any newly set data object ends the wait even if its content
        // equals the old one.
        until(() -> vm.getData() != before);
        d.waitFor(500);
        // the server's answer came and ended the refresh: the spinner is gone
        assertNotSame(before, vm.getData());
        assertEquals(View.INVISIBLE, ((ViewGroup) home).getChildAt(0).getVisibility());
        assertTrue(AppDriver.texts(home).contains("旧村改造补偿标准说明"));

        // click:banner, as the start command takes it: a finger on the banner opens its shown page's article
        BannerItemBean shown = vm.getData().getBannerList().get(((ViewPager) ((ViewGroup) d.view("banner")).getChildAt(0)).getCurrentItem());
        d.click("banner");
        untilShows(shown.getTitle());
        assertTrue(d.texts().contains(shown.getTitle()));
        assertEquals(NewsDetailsActivity.class, d.top().getClass());
        assertEquals(String.valueOf(shown.getId()), d.top().getIntent().getStringExtra("id"));
    }
}
