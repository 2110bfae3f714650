/*
 * Exercises the 报建宝 screens against the stub server: submitting a project, which only the demo
 * account reaches, the one-on-one page, a project's read-only details, and the staged editor in
 * which each tip row of a stage takes photos, guidance, files and feedback. Tests seed data by
 * adding rows to the server's store, act through the screens, then check the store's tables
 * (bjbProjects, bjbPhotos, feedbacks) and toasts, which the driver lists among the texts with a
 * "toast: " prefix. openEdit, page, row and images find the editor's views. Tests that add to
 * seeded data remove it again in finally, so later tests see the store as before.
 */
package com.brideren.cubefish.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.tools.AppDriver;
import com.brideren.cubefish.v2.ui.home.bjb.BJBEditActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BjbTest extends AppTest {

    @Test
    public void vipSubmitsProjectWithRegionFieldsAndPhoto() throws Exception {
        loginDemo();
        d.tap("报建宝");
        d.click("btnNext");
        d.waitFor(1000);
        assertEquals("BJBSubmitProjectActivity", d.top().getClass().getSimpleName());
        d.click("llSelectRegion");
        d.tap("南山区");
        d.type("etStreet", "南头街道");
        d.type("etProjectName", "南头旧村改造");
        d.type("etAddress", "南头街道9号");
        d.type("etBody", "测试更新公司");
        d.type("etProjectContent", "旧村拆除重建。");
        // addPhoto taps the add tile at the end of rvImage and answers the picker with one
        // picture.
        addPhoto((RecyclerView) d.view("rvImage"));
        d.click("btnSubmit");
        d.waitFor(2000);
        assertEquals("BJBCompleteActivity", d.top().getClass().getSimpleName());
        // The stored project is found by its name; area_name and twon_name hold the district
        // picked and the street typed, photos the one picture added.
        JsonObject p = row("bjbProjects", "unit_name", "南头旧村改造");
        assertEquals("南山区", p.get("area_name").getAsString());
        assertEquals("南头街道", p.get("twon_name").getAsString());
        assertEquals(1, p.getAsJsonArray("photos").size());
    }

    @Test
    public void nonVipDoesNotReachTheForm() throws Exception {
        login("13800000001", "123456");
        d.tap("报建宝");
        d.click("btnNext");
        d.waitFor(1000);
        // With this account the next button leaves the user on BJBActivity instead of opening the
        // form.
        assertEquals("BJBActivity", d.top().getClass().getSimpleName());
    }

    @Test
    public void oneOnOnePageShowsTheServiceText() throws Exception {
        loginDemo();
        d.tap("报建宝");
        d.click("btnOne");
        d.waitFor(1000);
        assertEquals("BJBOneOnOneActivity", d.top().getClass().getSimpleName());
        String html = shadowOf((WebView) d.view("webView")).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("专业顾问全程协助您办理报建手续"));
    }

    @Test
    public void projectUnderReviewIsReadOnlyWithItsPhotos() throws Exception {
        loginDemo();
        d.tap("报建宝");
        d.click("viewOther");
        d.waitFor(1000);
        d.tap("粤海老旧小区整治");
        d.waitFor(1000);
        assertEquals("BJBDetailsActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().containsAll(Arrays.asList("南山区", "粤海街道", "粤海街道8号", "综合整治", "老旧小区综合整治。")));
        assertEquals(View.GONE, d.view("llTransferRate").getVisibility());
        RecyclerView photos = (RecyclerView) d.view("rvImage");
        // The project's details list exactly one photo; tapping it opens a fragment tagged
        // "ImageDialog".
        assertEquals(1, photos.getChildCount());
        photos.getChildAt(0).performClick();
        d.waitFor(300);
        assertTrue(((FragmentActivity) d.top()).getSupportFragmentManager().findFragmentByTag("ImageDialog") != null);
    }

    @Test
    public void stagesTakePhotosPerTipThenSaveThenAdvance() throws Exception {
        String phone = freshUser(0);
        // construction_id taken from the clock, e.g. a nanoTime ending in 12345 gives 912345, so
        // this run's project and photo rows can be counted apart.
        int cid = 900000 + (int) (System.nanoTime() % 90000);
        // The project belongs to the new user (_user holds its id) and sits at stage_id 1; Gson's
        // parse accepts the unquoted keys and single quotes.
        JsonObject project = new JsonParser().parse("{construction_id:" + cid + ",_user:" + user(phone).get("id").getAsInt()
                + ",area_id:0,area_name:'福田区',unit_name:'阶段项目',project_status:1,stage_id:1,is_look:0,create_date:'2019-06-01 10:00:00'}").getAsJsonObject();
        server.inStore(db -> db.getAsJsonArray("bjbProjects").add(project));
        login(phone, "123456");
        openEdit("阶段项目");
        addPhoto(images(row("1.1")));
        addPhoto(images(row("1.1")));
        // The first image's delete icon removes it, so tip 1.1 keeps one of its two photos.
        images(row("1.1")).getChildAt(0).findViewById(id("ivDelete")).performClick();
        d.waitFor(300);
        addPhoto(images(row("1.2")));
        // rbNext on the first stage's page asks to advance; with nothing saved yet the app only
        // answers with a toast.
        page(0).findViewById(id("rbNext")).performClick();
        d.waitFor(300);
        assertTrue(d.texts().contains("toast: 当前有节点尚未审核通过"));
        // viewOther on this screen saves the stage's photos; the store then holds one under title
        // 11 for tip 1.1 and one under title 12 for tip 1.2.
        d.click("viewOther");
        d.waitFor(1500);
        assertTrue(d.texts().contains("toast: 数据提交成功"));
        assertEquals(1, photos(cid, 11));
        assertEquals(1, photos(cid, 12));
        d.back();
        // After the save, rbNext asks for confirmation instead; 是 moves the project to stage 2 on
        // the server and the pager to page 1.
        openEdit("阶段项目");
        page(0).findViewById(id("rbNext")).performClick();
        d.waitFor(300);
        d.tap("是");
        d.waitFor(1500);
        assertEquals(2, row("bjbProjects", "unit_name", "阶段项目").get("stage_id").getAsInt());
        assertEquals(1, ((ViewPager) d.view("pager")).getCurrentItem());
    }

    @Test
    public void fullSubmitOfTheLastStageStaysOnIt() throws Exception {
        String phone = freshUser(0);
        int cid = 900000 + (int) (System.nanoTime() % 90000);
        JsonObject project = new JsonParser().parse("{construction_id:" + cid + ",_user:" + user(phone).get("id").getAsInt()
                + ",area_id:0,area_name:'福田区',unit_name:'末阶段项目',project_status:1,stage_id:3,is_look:0,create_date:'2019-06-01 10:00:00'}").getAsJsonObject();
        // One photo is already stored under title 31 for the project, which sits at its last stage
        // (stage_id 3).
        JsonObject photo = new JsonParser().parse("{construction_id:" + cid + ",title_id:31,file_id:'31',file_path:'/files/bjbp11.png'}").getAsJsonObject();
        server.inStore(db -> {
            db.getAsJsonArray("bjbProjects").add(project);
            db.getAsJsonArray("bjbPhotos").add(photo);
        });
        login(phone, "123456");
        openEdit("末阶段项目");
        // Waits until the loading dialog has closed, or passes at once if none was shown.
        until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The pager opens on the project's current stage: stage 3 is page 2.
        assertEquals(2, ((ViewPager) d.view("pager")).getCurrentItem());
        // On the last stage, confirming submits the stage; the stored photo count for title 31
        // stays at 1 and the pager does not move.
        page(2).findViewById(id("rbNext")).performClick();
        d.waitFor(300);
        d.tap("是");
        d.waitFor(1500);
        assertTrue(d.texts().contains("toast: 数据提交成功"));
        assertEquals(1, photos(cid, 31));
        assertEquals(2, ((ViewPager) d.view("pager")).getCurrentItem());
    }

    @Test
    public void tipGuidanceShowsItsText() throws Exception {
        loginDemo();
        openEdit("华富旧厂房改造");
        // ivTips on tip 1.1 opens its guidance as inline HTML in BJBTipsInfoActivity.
        row("1.1").findViewById(id("ivTips")).performClick();
        d.waitFor(1000);
        assertEquals("BJBTipsInfoActivity", d.top().getClass().getSimpleName());
        String html = shadowOf((WebView) d.view("webView")).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("收集权利人改造意愿"));
    }

    @Test
    public void tipFileDownloadsThenOpensInAViewer() throws Exception {
        loginDemo();
        openEdit("华富旧厂房改造");
        row("1.1").findViewById(id("ivDownload")).performClick();
        d.waitFor(1000);
        assertEquals("BJBFileActivity", d.top().getClass().getSimpleName());
        View file = d.shown("意愿征集表.txt").get(0);
        while (!file.isClickable()) file = (View) file.getParent();
        file.performClick();
        Intent open = null;
        // Download and opening run in the background, so this polls up to 100 times, 100 ms apart,
        // for the viewer intent.
        for (int i = 0; i < 100 && (open = shadowOf(d.app).getNextStartedActivity()) == null; i++) AppDriver.settle(100);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is handed to the viewer through the FileProvider authority, and the path keeps
        // the downloaded name as its last segment.
        assertEquals("com.brideren.cubefish.provider", open.getData().getAuthority());
        assertTrue(open.getData().getPath(), open.getData().getPath().endsWith("/意愿征集表.txt"));
    }

    @Test
    public void failedTipFileDownloadSaysSoAndClosesTheDialog() throws Exception {
        // row hands back the store's own object, so adding to its files list changes what the
        // server sends for tip 11; the finally block takes the entry out again.
        JsonArray files = row("bjbTips", "title_id", 11).getAsJsonArray("files");
        JsonObject gone = new JsonParser().parse("{file_path:'/files/gone.txt',file_name:'已删除.txt'}").getAsJsonObject();
        files.add(gone);
        try {
            loginDemo();
            openEdit("华富旧厂房改造");
            row("1.1").findViewById(id("ivDownload")).performClick();
            d.waitFor(1000);
            d.tap("已删除.txt");
            // The failed download is reported by a toast carrying the 404 status, and the download
            // dialog must have closed.
            until(() -> d.texts().stream().anyMatch(t -> t.contains("404")));
            assertTrue(d.texts().toString(), d.texts().stream().anyMatch(t -> t.startsWith("toast: ") && t.contains("404")));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            files.remove(gone);
        }
    }

    @Test
    public void failedStagePhotoDownloadSaysSoAndClosesTheDialog() throws Exception {
        // Adds to seeded project 1 a photo under title 12 whose file the test expects to come back
        // as 404; opening the project starts downloading its photos.
        JsonObject gone = new JsonParser().parse("{construction_id:1,title_id:12,file_id:'9',file_path:'/files/gone.bin'}").getAsJsonObject();
        server.inStore(db -> db.getAsJsonArray("bjbPhotos").add(gone));
        try {
            loginDemo();
            d.tap("报建宝");
            d.click("viewOther");
            untilShows("华富旧厂房改造");
            d.tap("华富旧厂房改造");
            until(() -> d.texts().stream().anyMatch(t -> t.startsWith("toast: ") && t.contains("404")));
            assertTrue(d.texts().toString(), d.texts().stream().anyMatch(t -> t.startsWith("toast: ") && t.contains("404")));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.inStore(db -> db.getAsJsonArray("bjbPhotos").remove(gone));
        }
    }

    @Test
    public void tipFeedbackIsSent() throws Exception {
        loginDemo();
        openEdit("华富旧厂房改造");
        row("1.2").findViewById(id("ivFeedBack")).performClick();
        d.waitFor(500);
        assertEquals("FeedbackActivity", d.top().getClass().getSimpleName());
        assertTrue(d.texts().contains("计划申报"));
        d.type("etContent", "申报材料清单不全");
        d.click("btnSubmit");
        d.waitFor(1000);
        assertTrue(d.texts().contains("toast: 提交成功"));
        assertEquals("", ((TextView) d.view("etContent")).getText().toString());
        assertTrue(rows("feedbacks").stream().anyMatch(f -> f.has("title_id")
                && f.get("title_id").getAsInt() == 12 && f.get("content").getAsString().equals("申报材料清单不全")));
    }

    /** 报建宝 → 我的项目 → the project's row: the stage screen with its tips loaded. */
    private void openEdit(String name) throws Exception {
        // Starting on MyProjectActivity, as after d.back(), skips the navigation and taps the row
        // directly.
        if (!d.top().getClass().getSimpleName().equals("MyProjectActivity")) {
            d.tap("报建宝");
            d.click("viewOther");
            untilShows(name);
        }
        d.tap(name);
        // 1.1 is the first tip's number, so its showing means the tips have loaded.
        untilShows("1.1");
    }

    private View page(int i) {
        // BJBEditActivity keeps one fragment per stage in getMFragmentList; index i is stage i+1,
        // and the page is that fragment's view.
        return ((BJBEditActivity) d.top()).getMFragmentList().get(i).getView();
    }

    /** The tip row on the first stage page showing this number. */
    private View row(String number) {
        List<View> found = new ArrayList<>();
        AppDriver.withText(page(0), number, found);
        // Fails if the number is not shown on page 0; the loop then climbs from the text to the
        // RecyclerView's direct child, i.e. the whole tip row.
        View v = found.get(0);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static RecyclerView images(View row) {
        // The id is resolved by name from the app's resources.
        return row.findViewById(row.getResources().getIdentifier("recyclerImages", "id", row.getContext().getPackageName()));
    }

    private int photos(int cid, int titleId) throws Exception {
        // Counts the store's photo rows for one project and one tip title.
        return (int) rows("bjbPhotos").stream()
                .filter(p -> p.get("construction_id").getAsInt() == cid && p.get("title_id").getAsInt() == titleId).count();
    }

    private int id(String name) {
        // getIdentifier returns 0 when no id has that name.
        return d.app.getResources().getIdentifier(name, "id", d.app.getPackageName());
    }
}
