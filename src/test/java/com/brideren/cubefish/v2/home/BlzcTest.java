/*
 * Drives the non-performing asset auction screens through their UI and checks them against the
 * lots the test server's store holds. Every test starts with openAuctions, which logs in, opens
 * the list and waits for the first fixture lot. Order checks go through lots(), which reduces the
 * screen's texts to the three fixture titles, and assertLots, which waits for that order before
 * asserting it. tapMenu picks an entry in an open drop-down by counting matches from the end. The
 * paging test grows the store and shrinks it back in a finally block, so the other tests keep
 * seeing three lots.
 */
package com.brideren.cubefish.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.ui.home.blzc.BLZCActivity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Non-performing asset auctions: the list with its sort, place and more filters and paging, search, a lot's detail. */
public class BlzcTest extends AppTest {
    /**
     * The three fixture lot titles; lots() keeps only these, so no other text on screen changes an
     * order check.
     */
    private static final String CHAOYANG = "朝阳区商业用房一套", DONGCHENG = "东城区住宅一套", XUHUI = "徐汇区厂房一处";

    private void openAuctions() throws Exception {
        loginDemo();
        d.tap("不良资产");
        untilShows(CHAOYANG);
        assertEquals("BLZCActivity", d.top().getClass().getSimpleName());
    }

    /** Lot titles in the order the list shows them. */
    private List<String> lots() {
        // The texts are copied first because retainAll changes the list it is called on. It keeps
        // every occurrence in place, so a title shown twice appears twice and no longer equals a
        // three-title expectation.
        List<String> out = new ArrayList<>(d.texts());
        out.retainAll(Arrays.asList(CHAOYANG, DONGCHENG, XUHUI));
        return out;
    }

    /** Taps an entry of the open drop-down menu: the menus lie over the list, so the last view with the text. */
    private void tapMenu(String text, int fromEnd) throws Exception {
        List<View> found = d.shown(text);
        // A fromEnd of 0 takes the last match and 1 takes the one before it, which is how the
        // filter test tells apart two entries that both read 全部.
        View v = found.get(found.size() - 1 - fromEnd);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        d.waitFor(300);
    }

    /** Waits for the list to show these lots, then checks it does. */
    private void assertLots(String... titles) throws Exception {
        // Polls first because the list reloads after a menu choice; the assertion afterwards
        // reports both lists if the wait ended without a match.
        until(() -> lots().equals(Arrays.asList(titles)));
        assertEquals(Arrays.asList(titles), lots());
    }

    @Test
    public void auctionListShowsLotsSortsAndPages() throws Exception {
        // Appends ten copies of the second fixture lot with ids 9000 to 9009, making 13 lots. The
        // first page holds 10 and scrolling loads the other 3, so index 12 is the last copy,
        // 翻页拍品9.
        server.inStore(db -> {
            for (int i = 0; i < 10; i++) {
                // deepCopy keeps the id and title changes off the fixture row being copied.
                JsonObject lot = db.getAsJsonArray("unassets").get(1).getAsJsonObject().deepCopy();
                lot.addProperty("assets_id", 9000 + i);
                lot.addProperty("assets_title", "翻页拍品" + i);
                db.getAsJsonArray("unassets").add(lot);
            }
        });
        try {
            openAuctions();
            assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList(CHAOYANG, "拍卖中", "3次出价", "北京市", "¥3500000", "预告中", "已结束")));
            BLZCActivity.RvAdapter adapter = ((BLZCActivity) d.top()).getMAdapter();
            assertEquals(10, adapter.getData().size());
            d.scroll("");
            until(() -> adapter.getData().size() == 13);
            assertEquals(13, adapter.getData().size());
            assertEquals("翻页拍品9", adapter.getData().get(12).getAssetsTitle());
        } finally {
            // Removes every row with an id of 9000 or more, even when an assertion failed, so the
            // store is back to its fixtures; the sort checks run only after this.
            for (JsonObject lot : rows("unassets")) if (lot.get("assets_id").getAsInt() >= 9000) server.inStore(db -> db.getAsJsonArray("unassets").remove(lot));
        }
        // Each sort is picked from the same 默认排序 menu, and only the order of the three fixture
        // titles is compared.
        d.tap("默认排序");
        tapMenu("当前价格由高到低", 0);
        assertLots(XUHUI, CHAOYANG, DONGCHENG);
        d.tap("默认排序");
        tapMenu("开拍时间升序", 0);
        assertLots(XUHUI, DONGCHENG, CHAOYANG);
    }

    @Test
    public void auctionsFilterByCityAreaAndMoreFilters() throws Exception {
        openAuctions();
        // Choosing a city fills a second menu with 全部 plus that city's areas; picking an area
        // leaves only the lots located there.
        d.tap("所在地");
        tapMenu("北京市", 0);
        untilShows("东城区", "朝阳区");
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("全部", "东城区", "朝阳区")));
        tapMenu("东城区", 0);
        assertLots(DONGCHENG);
        d.tap("所在地");
        tapMenu("全部", 1); // all areas of the city
        assertLots(CHAOYANG, DONGCHENG);
        // The state filter applies on top of the city filter, so of the two Beijing lots only the
        // one in auction remains.
        d.tap("更多筛选");
        d.click("rbState11"); // 拍卖中
        d.click("btnOk");
        assertLots(CHAOYANG);
        // Both place menus go back to 全部: first the city (the last match), then the area (the
        // match before it).
        d.tap("所在地");
        tapMenu("全部", 0); // every city
        tapMenu("全部", 1);
        d.tap("更多筛选");
        // Reset clears the state choice, so the list returns to all three lots, and the state must
        // be ticked again below.
        d.click("btnReset");
        d.click("btnOk");
        assertLots(CHAOYANG, DONGCHENG, XUHUI);
        // a lone decimal point is no price: no bound
        d.tap("更多筛选");
        d.click("rbState11");
        d.type("etStartPic", ".");
        d.click("btnOk");
        // With the state set and the start price left as '.', the result is the same as with the
        // state filter alone.
        assertLots(CHAOYANG);
    }

    @Test
    public void searchFindsLotsByKeyword() throws Exception {
        openAuctions();
        d.click("viewSearch");
        assertEquals("BLZCSearchActivity", d.top().getClass().getSimpleName());
        // An empty search only shows a toast, and the search screen stays on top.
        d.enter("etSearch");
        assertTrue(d.texts().toString(), d.texts().contains("toast: 请输入搜索内容!"));
        d.type("etSearch", "厂房");
        d.enter("etSearch");
        assertLots(XUHUI);
        d.tap(XUHUI);
        untilShows("不良资产处置");
        assertEquals("BLZCDetailActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList(XUHUI, "已结束", "不良资产处置")));
        // The ended lot offers no sell-off enrolment button.
        assertFalse(d.texts().contains("交变卖价全款报名"));
        d.tap("优先购买人须知");
        assertEquals("SimpleWebPageActivity", d.top().getClass().getSimpleName());
        // The notice screen receives its HTML as the content extra, so the HTML is compared raw.
        assertEquals("<p>承租人享有优先购买权。</p>", d.top().getIntent().getStringExtra("content"));
    }

    @Test
    public void lotDetailShowsBidsAndNoticesAndEnrolCalls() throws Exception {
        openAuctions();
        d.tap(CHAOYANG);
        untilShows("BJ2019001");
        assertEquals("BLZCDetailActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList(CHAOYANG, "拍卖中", "BJ2019001", "¥4000000", "交保证金报名", "保证金:¥300000", "A0321", "¥3480000", "出局")));
        // The bid count opens the full bid list, which shows each bidder's number, amount, time
        // and status.
        d.click("llCount");
        assertEquals("BidListActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("出价列表", "A0321", "3480000", "2019-05-10 10:00:00", "出局", "B1189", "3500000", "领先")));
        d.back();
        d.tap("变卖公告");
        assertEquals("SimpleWebPageActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().toString(), d.texts().contains("变卖公告"));
        assertEquals("<p>无变更公告。</p>", d.top().getIntent().getStringExtra("content"));
        d.back();
        // Enrolling by deposit asks to call the lot's phone. clickForIntent returns the activity
        // intent that the confirm button starts, here a direct call to a tel: URI.
        d.tap("交保证金报名");
        assertTrue(d.texts().toString(), d.texts().contains("呼叫12300000000?"));
        Intent call = clickForIntent(d.view("tvConfirm"));
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:12300000000", call.getDataString());
    }
}
