/*
 * Checks the four service rows as the demo user. Customer service lists hotlines, calls one and
 * loads its QR image. The update check downloads a newer APK and starts the installer. Feedback is
 * stored for the user, and About shows the version and its page. The update test swaps the
 * server's version config and restores it in a finally block, so later tests see the old value
 * even when an assertion fails.
 */
package com.brideren.cubefish.v2.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.tools.AppDriver;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The My tab's service rows: customer service, checking for an update, feedback, about us. */
public class ServiceTest extends AppTest {

    @Test
    public void customServiceListsHotlinesCallsOneAndShowsTheQrCode() throws Exception {
        loginDemo();
        d.tap("客服中心");
        d.waitFor(1500);
        assertTrue(d.texts().containsAll(List.of("客服小王", "010-80000000", "客服小李", "010-80000001")));
        RecyclerView list = (RecyclerView) d.view("recycler");
        // The call button's id comes from the first match on screen and is looked up inside the
        // second row. The call must therefore dial the second listed hotline.
        list.getChildAt(1).findViewById(d.view("RBtnCall").getId()).performClick();
        AppDriver.settle(300);
        Intent call = shadowOf(d.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-80000001", call.getDataString());
        ImageView qr = (ImageView) d.view("sdvQR");
        // Polls up to 30 times at 100 ms until the QR view holds a bitmap.
        for (int i = 0; i < 30 && !(qr.getDrawable() instanceof BitmapDrawable); i++) AppDriver.settle(100);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void onlyANewerVersionIsDownloadedAndOpensTheInstaller() throws Exception {
        loginDemo();
        d.tap("检查更新");
        d.waitFor(800);
        assertTrue(d.texts().contains("toast: App已经是最新版本了"));
        JsonElement newer = new JsonParser().parse("{\"version_num\":\"9\",\"version_type\":\"1\",\"version_info\":\"修复已知问题\",\"url\":\"/files/app.apk\"}");
        // A one-element array lets the lambda pass the old config value out, since a lambda can
        // capture only effectively final locals.
        JsonElement[] old = new JsonElement[1];
        server.inStore(db -> {
            old[0] = db.getAsJsonObject("config").get("version");
            db.getAsJsonObject("config").add("version", newer);
        });
        try {
            d.tap("检查更新");
            d.waitFor(800);
            assertTrue(d.texts().containsAll(List.of("更新", "修复已知问题")));
            // the dialog's own button: the driver's tap would take the installer intent it starts
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent install = null;
            // Polls up to 50 times at 100 ms for a started activity. The download has to finish
            // before the installer intent appears.
            for (int i = 0; i < 50 && install == null; i++) {
                AppDriver.settle(100);
                install = shadowOf(d.app).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            byte[] served;
            try (InputStream in = new URL(server.url() + "files/app.apk").openStream()) {
                served = in.readAllBytes();
            }
            // The file the app saved as update.apk in its cache must match the served APK byte for
            // byte.
            assertArrayEquals(served, Files.readAllBytes(new File(d.app.getCacheDir(), "update.apk").toPath()));
        } finally {
            server.inStore(db -> db.getAsJsonObject("config").add("version", old[0]));
        }
    }

    @Test
    public void feedbackIsStoredAndTheFieldCleared() throws Exception {
        loginDemo();
        d.tap("问题反馈");
        // The nanoTime suffix makes the text unique, so the stored-row check finds this run's
        // feedback and not an earlier one.
        String text = "希望增加夜间模式 " + System.nanoTime();
        d.type("etContent", text);
        d.click("btnSubmit");
        d.waitFor(1000);
        assertTrue(d.texts().contains("toast: 提交成功"));
        assertEquals("", ((TextView) d.view("etContent")).getText().toString());
        int uid = user("13800000000").get("id").getAsInt();
        assertTrue(rows("feedbacks").stream().anyMatch(f -> f.get("_user").getAsInt() == uid && f.get("content").getAsString().equals(text)));
    }

    @Test
    public void aboutShowsTheVersionAndThePage() throws Exception {
        loginDemo();
        d.tap("关于我们");
        d.waitFor(1000);
        assertEquals("版本号 2.0.8", ((TextView) d.view("tvVersion")).getText().toString());
        // The About page is loaded as HTML data, so the check reads the last data given to the
        // WebView.
        String page = shadowOf((WebView) d.view("webView")).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("本平台为城市更新从业者提供资讯、政策、报建与专家服务。"));
    }
}
