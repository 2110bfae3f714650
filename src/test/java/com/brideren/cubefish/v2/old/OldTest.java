package com.brideren.cubefish.v2.old;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.brideren.cubefish.v2.AppTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The history screens: reached from My projects / My Q&A; what the tests set up and read back on the server. */
abstract class OldTest extends AppTest {
    private static int next = (int) (System.nanoTime() % 90000000);

    /** The old screens sit on the process-wide EventBus: a test's screens must not answer the next test's events. */
    @After
    public void closeScreens() {
        for (int i = d.stack.size() - 1; i >= 0; i--) d.stack.get(i).destroy();
    }

    /** The My tab's entry, then its toolbar link ("历史项目" / "历史问答"). */
    void openHistory(String entry, String link) throws Exception {
        d.tap(entry);
        d.waitFor(500);
        d.tap(link);
        d.waitFor(1500);
    }

    /** Answers the image picker a screen of `host` opened with these many new pictures, as the picker gives them back. */
    void pickPhotos(Activity host, int count) throws Exception {
        Activity picker = d.top();
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pick", ".png");
            f.deleteOnExit();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
            if (clip == null) clip = ClipData.newRawUri("photo", Uri.fromFile(f));
            else clip.addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, picked);
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        int code = shadowOf(picker).getResultCode();
        Intent data = shadowOf(picker).getResultIntent();
        d.waitFor(300);
        shadowOf(host).receiveResult(request.intent, code, data);
        d.waitFor(500);
    }

    /** The text of the latest toast (the old screens' toasts carry their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null && t.getView().findViewById(android.R.id.message) instanceof TextView)
            return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    /** A new user (password 123456) with no old credentials. */
    String freshUser() throws Exception {
        String phone = String.format("137%08d", next++ % 100000000);
        post("csgx/appsms/smsPhone", "phone=" + phone);
        post("csgx/appregister/registeruser", "phone=" + phone + "&password=123456&name="
                + URLEncoder.encode("新用户", "UTF-8") + "&code=" + server.smsCode(phone));
        return phone;
    }

    /** The rows of a table of the server's store. */
    static List<JsonObject> rows(String table) throws Exception {
        Object store = store();
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            JsonObject root = root(store);
            if (root.has(table)) for (JsonElement e : root.getAsJsonArray(table)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Adds a row to a table of the server's store with the next free "id". */
    static JsonObject add(String table, JsonObject row) throws Exception {
        Object store = store();
        synchronized (store) {
            int id = 0;
            for (JsonElement e : root(store).getAsJsonArray(table)) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            row.addProperty("id", id + 1);
            root(store).getAsJsonArray(table).add(row);
        }
        return row;
    }

    /** A row from key/value pairs (strings and numbers). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], (String) kv[i + 1]);
        }
        return o;
    }

    /** The shown views whose text is this, in screen order. */
    List<View> shown(String text) {
        List<View> out = new ArrayList<>();
        find(d.top().getWindow().getDecorView(), text, out);
        return out;
    }

    private static void find(View v, String text, List<View> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, out);
    }

    static JsonObject row(String table, String key, String value) throws Exception {
        for (JsonObject r : rows(table)) if (r.has(key) && r.get(key).getAsString().equals(value)) return r;
        throw new AssertionError("no " + table + " row with " + key + " " + value);
    }

    private static JsonObject root(Object store) throws Exception {
        Field db = store.getClass().getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(store);
    }

    private static Object store() throws Exception {
        Field f = server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        return f.get(server);
    }

    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.contains("\"code\":0")) throw new AssertionError(path + ": " + body);
    }
}
