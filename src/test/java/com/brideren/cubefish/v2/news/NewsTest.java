/*
 * Checks the news tab as the demo user: its column tabs, the first column's list with its end
 * marker, switching columns, and opening an article and a column banner. It also checks the search
 * screen's empty-input toast and its keyword results. newsTab returns the parent of the news
 * pager, so lookups cover the tab strip as well as the pages.
 */
package com.brideren.cubefish.v2.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.tools.AppDriver;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The news columns and the news search. */
public class NewsTest extends AppTest {

    private View newsTab() throws Exception {
        loginDemo();
        tab(1);
        return (View) d.view("newsPage").getParent();
    }

    @Test
    public void columnsShowTabsBannersAndPagedLists() throws Exception {
        View news = newsTab();
        ViewPager pages = (ViewPager) news.findViewById(R.id.newsPage);
        List<String> first = AppDriver.texts(pages.getChildAt(0));
        assertTrue(AppDriver.texts(news).containsAll(List.of("权威解读", "行业优资讯")));
        assertTrue(first.toString(), first.containsAll(List.of("专题：城市更新十年回顾", "城市更新政策要点解读", "旧村改造补偿标准说明", "没有更多数据")));
        // The second column's article is absent from the first page, so each column has its own
        // list.
        assertFalse(first.contains("工业园区升级改造的三种模式"));

        tapIn(news, "行业优资讯");
        AppDriver.settle(300);
        assertEquals(1, pages.getCurrentItem());
        tapIn(news, "工业园区升级改造的三种模式");
        AppDriver.settle(200);
        Intent details = startedIntent();
        // Strips everything up to the last dot, so ".ui.details.NewsDetailsActivity" becomes
        // "NewsDetailsActivity".
        assertEquals("NewsDetailsActivity", details.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("4", details.getStringExtra("id"));
        assertEquals(1, details.getIntExtra("type", -1));

        // click:banner, as the start command takes it: the shown column's banner opens its article as type 5
        d.click("banner");
        // After the switch the pager shows the second column, so the banner clicked is that
        // column's, opening article 52.
        untilShows("专题：产业园区发展报告", "园区发展报告摘要。");
        assertTrue(d.texts().toString(), d.texts().containsAll(List.of("专题：产业园区发展报告", "园区发展报告摘要。")));
        assertEquals("52", d.top().getIntent().getStringExtra("id"));
        assertEquals(5, d.top().getIntent().getIntExtra("type", -1));
    }

    @Test
    public void searchFindsArticlesByKeyword() throws Exception {
        newsTab();
        d.click("viewSearch");
        assertEquals("SearchActivity", d.top().getClass().getSimpleName());
        // A lone space counts as empty input and is refused with a toast.
        d.type("etSearch", " ");
        d.enter("etSearch");
        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());

        d.type("etSearch", "改造");
        d.enter("etSearch");
        // The results are not there at once, so the test waits until the list holds any text.
        until(() -> !AppDriver.texts(d.view("recycler")).isEmpty());
        List<String> found = AppDriver.texts(d.view("recycler"));
        assertTrue(found.toString(), found.containsAll(List.of("旧村改造补偿标准说明", "工业园区升级改造的三种模式")));
        // Only titles containing the keyword are found.
        assertFalse(found.contains("城市更新政策要点解读"));
        d.tap("旧村改造补偿标准说明");
        until(() -> d.texts().contains("2019-05-18 09:00:00"));
        assertEquals("NewsDetailsActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().contains("旧村改造补偿标准说明"));
    }
}
