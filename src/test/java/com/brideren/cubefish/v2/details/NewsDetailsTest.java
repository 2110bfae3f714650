/*
 * Opens articles from the home list after logging in and checks the details screen. The first test
 * covers what an article with a head image and no video shows, that an image in the HTML body and
 * the service icon each start another screen, and that sharing without WeChat leaves the article
 * open. The second checks collecting both in the view model's isCollect flag and in the server's
 * own collection list, including after the screen is left and opened again.
 */
package com.brideren.cubefish.v2.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.app.AppCache;
import com.brideren.cubefish.v2.tools.AppDriver;
import com.brideren.cubefish.v2.ui.details.NewsDetailsActivity;
import java.lang.reflect.Method;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Read, collect and share an article. */
public class NewsDetailsTest extends AppTest {

    /** From the home list to the article's screen. */
    private void openArticle(String title) throws Exception {
        // refresh is the home list's container; tapIn clicks the row that shows the title, going
        // through its list.
        tapIn(d.view("refresh"), title);
        d.waitFor(300);
        // The title shows up again once the details screen has loaded the article.
        until(() -> d.texts().contains(title));
        assertEquals("NewsDetailsActivity", d.top().getClass().getSimpleName());
    }

    private boolean collected() {
        // Reads the star's state from the view model rather than from the view.
        return ((NewsDetailsActivity) d.top()).getViewModel().isCollect().get();
    }

    /** The ids of the articles the server keeps in the user's collection. */
    private String serverCollection() throws Exception {
        // Asks the server directly with the logged-in user's token for page 1 of the collection;
        // the raw JSON text comes back for the test to search.
        return post("csgx/appCollection/listCollection.do", "token", AppCache.INSTANCE.currUser().getToken(), "currentPage", "1");
    }

    @Test
    public void articleShowsTitleImageHtmlBodyServiceAndShares() throws Exception {
        loginDemo();
        openArticle("城市更新政策要点解读");
        assertTrue(d.texts().containsAll(java.util.List.of("城市更新政策要点解读", "权威解读", "2019-05-20 09:00:00")));
        assertEquals(View.VISIBLE, d.view("sdvHeadImage").getVisibility());
        assertEquals(View.GONE, d.view("videoPlayer").getVisibility());
        assertEquals(View.GONE, d.view("tvViewCount").getVisibility());
        WebView web = (WebView) d.view("webView");
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>本次政策调整主要涉及更新单元划定、容积率核定和贡献用地三个方面。</p>"));
        // Image paths in the body come out as full URLs on the stub server.
        assertTrue(html, html.contains(server.url() + "files/a1.png"));

        // an image tapped in the body opens the photo viewer through the page's bridge
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method open = bridge.getClass().getMethod("openImage", String.class);
        open.setAccessible(true);
        open.invoke(bridge, server.url() + "files/a1.png");
        // started() takes the intent without launching it, so the article stays on top for the
        // next steps.
        assertEquals("DragPhotoActivity", started());

        d.view("ivArticleService").performClick();
        AppDriver.settle(200);
        // settle lets the click's work finish before the started intent is read.
        assertEquals("CustomServiceActivity", started());

        // sharing: the WeChat SDK refuses without the WeChat app, and the article stays open
        assertEquals(View.VISIBLE, d.view("ivShare").getVisibility());
        d.click("ivShare");
        d.tap("分享到微信好友");
        d.click("ivShare");
        d.tap("分享到微信朋友圈");
        // Both share choices were tapped, yet the article is still on top and not finishing.
        assertEquals("NewsDetailsActivity", d.top().getClass().getSimpleName());
        assertFalse(d.top().isFinishing());
        assertTrue(d.texts().contains("城市更新政策要点解读"));
    }

    @Test
    public void collectAndUncollectReachTheServer() throws Exception {
        // A newly registered user, so the collection starts empty and the star starts off.
        String phone = freshPhone();
        register(phone, "abc123");
        login(phone, "abc123");
        openArticle("旧村改造补偿标准说明");
        assertFalse(collected());
        d.click("ivCollect");
        // The collect call shows a progress dialog; it closing marks the server's answer.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(collected());
        // The article appears under project_id "2" in the server's collection answer.
        assertTrue(serverCollection().contains("\"project_id\":\"2\""));

        // Leaving and reopening builds a new screen, so the star shown then can only come from the
        // server.
        d.back(); // and back again: the star comes from the server
        openArticle("旧村改造补偿标准说明");
        assertTrue(collected());
        d.click("ivCollect");
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(collected());
        assertFalse(serverCollection().contains("\"project_id\":\"2\""));
    }
}
