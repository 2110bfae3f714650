/*
 * Exercises the notice board tab, with the text, pick and rows helpers used by all three tests.
 * The first test checks that a picked city shows and survives a relaunch. The second walks the
 * planning notice list through its year, district, street and current-situation filters, opens a
 * notice's detail, and checks the planning notices' extra columns. The last opens the asset screen
 * on its own.
 */
package com.brideren.cubefish.v2.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.tools.AppDriver;
import com.brideren.cubefish.v2.app.AppCache;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The notice board's city, its notices, the asset screen. */
public class NoticeTest extends AppTest {

    /**
     * The cast fails the test with a ClassCastException if the id names a view that is not a
     * TextView.
     */
    private String text(String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    /** Taps text in the popup window that shows now, and waits for the list it asks for. */
    private void pick(String text) throws Exception {
        d.tap(text);
        // Picking an item closes the popup. Waiting until no latest dialog is showing, rather than
        // for a fixed time, keeps the next assertion from reading rows before the filtered list
        // arrives.
        until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private List<String> rows() {
        // Returns the non-empty texts of the shown TextViews under the recycler, in child order,
        // with newlines turned to spaces.
        return AppDriver.texts(d.view("recycler"));
    }

    @Test
    public void pickedCityShowsAndIsKeptForTheNextStart() throws Exception {
        loginDemo();
        tab(2);
        // Before any pick, the tab shows this default city.
        assertEquals("北京", text("tvCity"));
        d.click("tvCity");
        pick("深圳");
        assertEquals("深圳", text("tvCity"));
        // The pick is kept in AppCache as well as on the label, with the city id the app assigns
        // to it.
        assertEquals(12, AppCache.INSTANCE.getCurrNoticeCity().getCityId());

        AppCache.INSTANCE.setCurrUser(null); // the app starts again
        // Because the cached city is cleared too, the city shown after the launch can only come
        // from where the app keeps it between starts.
        AppCache.INSTANCE.setCurrNoticeCity(null);
        d.launch();
        tab(2);
        assertEquals("深圳", text("tvCity"));
    }

    @Test
    public void noticesListFilterAndOpen() throws Exception {
        loginDemo();
        tab(2);
        d.click("ivNotice1");
        // The list loads from the server, so the test waits for this unit's row rather than
        // reading it at once.
        until(() -> rows().contains("东华门更新单元"));
        assertEquals("LayoutNoticeActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().contains("计划公示"));
        // Passing the rows as the message shows what the list held if a column is missing.
        assertTrue(rows().toString(), rows().containsAll(List.of("2019", "东城区", "东华门街道", "东华门更新单元", "旧工业", "商业", "12.0%")));

        d.click("cbParticularYear");
        pick("2018年");
        assertEquals("2018年", text("cbParticularYear"));
        assertFalse(rows().contains("东华门更新单元"));
        // 全部 sends no year
        d.click("cbParticularYear");
        pick("全部");
        assertTrue(rows().contains("东华门更新单元"));
        // no district yet: the street list holds no rows (not the years')
        d.click("cbStreet");
        assertFalse(d.texts().contains("2019年"));
        // Back dismisses the empty street popup before the area filter opens.
        d.back();
        d.click("cbArea");
        pick("朝阳区");
        // The unit lies in 东城区, so filtering on 朝阳区 hides it.
        assertFalse(rows().contains("东华门更新单元"));
        d.click("cbArea");
        pick("东城区");
        d.click("cbStreet");
        pick("东华门街道");
        d.click("cbCurrentSituation");
        pick("旧工业");
        // Each of the three filters matches the unit, so its row shows again.
        assertTrue(rows().contains("东华门更新单元"));

        d.tap("东华门更新单元");
        until(() -> d.texts().contains("东华门片区更新计划公示"));
        assertEquals("NewsDetailsActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().contains("东华门片区更新计划公示"));
        assertTrue(text("tvViewCount").startsWith("浏览人数:"));
        // The detail opened from a notice hides its collect and share buttons.
        assertEquals(View.GONE, d.view("ivCollect").getVisibility());
        assertEquals(View.GONE, d.view("ivShare").getVisibility());

        // the planning notices show plot ratio and transfer rate
        d.back();
        // The first back leaves the detail, the second leaves the list, which returns to the tab.
        d.back();
        d.click("ivNotice3");
        until(() -> rows().contains("东华门更新单元"));
        assertTrue(d.texts().contains("规划公示"));
        assertTrue(rows().toString(), rows().containsAll(List.of("3.5", "20.0%")));

        // another district drops the street picked in the one before
        d.click("cbArea");
        pick("东城区");
        d.click("cbStreet");
        pick("东华门街道");
        d.click("cbArea");
        pick("朝阳区");
        // The street label falls back to its placeholder instead of keeping 东华门街道.
        assertEquals("街道", text("cbStreet"));
    }

    @Test
    public void assetInfoOpensWithItsLayout() throws Exception {
        // A full class name opens the screen directly, without logging in.
        d.open("com.brideren.cubefish.v2.ui.notice.AssetInfoActivity");
        assertEquals("AssetInfoActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().containsAll(List.of("集体资产交易", "暂无集体资产交易信息")));
        d.click("viewBack");
        // The back button finishes the only screen, and nothing lies below it.
        assertTrue(d.stack.isEmpty());
    }
}
