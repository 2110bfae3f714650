/*
 * Tests the policy module in two flows: downloading a local policy file, and searching policy
 * files by name. clickDownload clicks a row's download icon, found by resource id. nextIntent
 * polls for the activity intent that the download triggers.
 */
package com.brideren.cubefish.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.tools.AppDriver;
import org.junit.Test;

public class ZctTest extends AppTest {

    @Test
    public void policyFileIsDownloadedSharedThenOpened() throws Exception {
        loginDemo();
        d.tap("政策通");
        untilShows("地方政策");
        d.tap("地方政策");
        untilShows("城市更新单元规划编制技术规定");
        // The first click on row 0 ends in a share chooser wrapping ACTION_SEND, with the file as
        // EXTRA_STREAM.
        clickDownload(0);
        Intent share = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/城市更新单元规划编制技术规定.txt"));
        // Clicking the same row again gives an ACTION_VIEW of the same file as text/plain instead
        // of a share.
        clickDownload(0);
        Intent open = nextIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/plain", open.getType());
        assertTrue(open.getData().getPath().endsWith("/城市更新单元规划编制技术规定.txt"));
    }

    @Test
    public void searchFindsPolicyFilesByName() throws Exception {
        loginDemo();
        d.tap("政策通");
        d.click("viewSearch");
        assertEquals("SearchActivity", d.top().getClass().getSimpleName());
        d.enter("etSearch");
        assertTrue(d.texts().contains("toast: 请输入搜索内容!"));
        d.type("etSearch", "改造");
        d.enter("etSearch");
        untilShows("旧工业区改造实施办法");
        // Only one file matches the keyword.
        assertEquals(1, ((RecyclerView) d.view("recycler")).getAdapter().getItemCount());
        View row = d.shown("旧工业区改造实施办法").get(0);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent open = nextIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().getPath().endsWith("/旧工业区改造实施办法.txt"));
    }

    private void clickDownload(int row) throws Exception {
        RecyclerView list = (RecyclerView) d.view("recycler");
        list.findViewHolderForAdapterPosition(row).itemView
                .findViewById(d.app.getResources().getIdentifier("ivDownload", "id", d.app.getPackageName())).performClick();
    }

    /** The next screen the app asked for (a viewer, a chooser), once a download has finished. */
    private Intent nextIntent() throws Exception {
        Intent next = null;
        // Tries up to 100 rounds of 100 ms each and returns null if nothing was started.
        for (int i = 0; i < 100 && (next = shadowOf(d.app).getNextStartedActivity()) == null; i++) AppDriver.settle(100);
        return next;
    }
}
