/*
 * Drives the financing module: calling a project's owner, paging after a pull refresh, opening an
 * investment once the disclaimer is accepted, and leaving when it is declined. id resolves a view
 * id from its resource name for lookups inside list rows.
 */
package com.brideren.cubefish.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import com.brideren.cubefish.v2.AppTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class TrzTest extends AppTest {

    @Test
    public void financingProjectCallsItsOwner() throws Exception {
        loginDemo();
        d.tap("投融资");
        untilShows("旧厂房改造项目融资");
        RecyclerView list = (RecyclerView) d.view("recycler");
        // Clicks the phone button inside the first list row, then pauses so the call prompt can
        // appear.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(id("btnPhone")).performClick();
        d.waitFor(300);
        assertTrue(d.texts().contains("呼叫010-80000030?"));
        Intent call = clickForIntent(d.shown("呼叫").get(0));
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-80000030", call.getDataString());
    }

    @Test
    public void afterAPullRefreshTheNextPageFollowsTheFirst() throws Exception {
        // Appends eleven copies of the second project with ids 9000 to 9010. The test expects 13
        // rows, the copies plus the fixtures, once the first page and the next have loaded.
        server.inStore(db -> {
            for (int i = 0; i < 11; i++) {
                JsonObject p = db.getAsJsonArray("finanProjects").get(1).getAsJsonObject().deepCopy();
                p.addProperty("finanproject_id", 9000 + i);
                p.addProperty("fin_pro_name", "翻页融资" + i);
                db.getAsJsonArray("finanProjects").add(p);
            }
        });
        try {
            loginDemo();
            d.tap("投融资");
            untilShows("旧厂房改造项目融资");
            d.pull("refresh");
            // The refresh must finish before the scroll asks for the next page.
            d.waitFor(1500);
            d.scroll("recycler");
            List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) d.view("recycler")).getAdapter()).getData();
            until(() -> rows.size() > 10);
            assertEquals(13, rows.size());
            // A set of the same size shows that no row was loaded twice after the refresh
            // restarted paging.
            assertEquals(13, new HashSet<>(rows).size());
        } finally {
            // Removes every row with an id of 9000 or more, even on failure, so the store is back
            // to its fixtures.
            for (JsonObject p : rows("finanProjects")) if (p.get("finanproject_id").getAsInt() >= 9000) server.inStore(db -> db.getAsJsonArray("finanProjects").remove(p));
        }
    }

    @Test
    public void investmentAfterTheDisclaimerShowsItsDetail() throws Exception {
        loginDemo();
        d.tap("投融资");
        d.tap("我要投资");
        assertTrue(d.texts().contains("入市需谨慎,本平台提供的项目信息不承担任何责任"));
        d.tap("同意");
        untilShows("城市更新产业基金");
        assertTrue(d.texts().toString(), d.texts().contains("5000万")); // the amount in 万
        d.tap("城市更新产业基金");
        untilOn("InvestDetailActivity");
        untilShows("城市更新产业基金");
        // The detail text is loaded into the WebView as data, so it is read from the Robolectric
        // shadow's last loadDataWithBaseURL call.
        String html = shadowOf((WebView) d.view("webView")).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("专注城市更新项目的股权投资。"));
        // flBtn brings up the call prompt, and clicking its first 呼叫 view yields the tel: intent.
        d.click("flBtn");
        Intent call = clickForIntent(d.shown("呼叫").get(0));
        assertEquals("tel:010-80000020", call.getDataString());
    }

    @Test
    public void decliningTheDisclaimerClosesTheModule() throws Exception {
        loginDemo();
        d.tap("投融资");
        d.tap("我要投资");
        d.tap("不同意");
        // Declining returns straight to MainActivity.
        assertEquals("MainActivity", d.top().getClass().getSimpleName());
    }

    private int id(String name) {
        return d.app.getResources().getIdentifier(name, "id", d.app.getPackageName());
    }
}
