package com.brideren.cubefish.v2.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brideren.cubefish.v2.tools.AppDriver;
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/** What the home-section tests set up and read back: fresh users on the server, its stored rows, a picked photo. */
final class Accounts {
    private static int next = (int) (System.nanoTime() % 90000000);

    private Accounts() {
    }

    /** Registers a new user (password 123456) through the server's SMS and register endpoints, with this many points. */
    static String freshUser(StubServer server, int points) throws Exception {
        String phone = String.format("139%08d", next++ % 100000000);
        post(server, "csgx/appsms/smsPhone", "phone=" + phone);
        post(server, "csgx/appregister/registeruser", "phone=" + phone + "&password=123456&name="
                + URLEncoder.encode("新用户", "UTF-8") + "&code=" + server.smsCode(phone));
        setPoints(server, phone, points);
        return phone;
    }

    /** Launch, the guide's start button once the splash has chosen it, then log in: ends on the main screen. */
    static void login(AppDriver d, String phone) throws Exception {
        d.launch();
        until(d, () -> !d.top().getClass().getSimpleName().equals("SplashActivity"));
        d.click("btnStart");
        d.type("etPhone", phone);
        d.type("etPassword", "123456");
        d.click("btnLogin");
        untilShows(d, "商学院");
    }

    /** Lets the app run until cond holds, at most 10 s: server answers arrive, screens open. */
    static void until(AppDriver d, BooleanSupplier cond) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !cond.getAsBoolean() && System.currentTimeMillis() < end; ) d.waitFor(100);
    }

    static void untilShows(AppDriver d, String... texts) throws Exception {
        until(d, () -> d.texts().containsAll(Arrays.asList(texts)));
    }

    static void untilOn(AppDriver d, String screen) throws Exception {
        until(d, () -> d.top().getClass().getSimpleName().equals(screen));
    }

    static void setPoints(StubServer server, String phone, int points) throws Exception {
        Object store = store(server);
        synchronized (store) {
            user(server, phone).addProperty("intergal", points);
        }
    }

    static JsonObject user(StubServer server, String phone) throws Exception {
        for (JsonObject u : rows(server, "users")) if (u.get("phone").getAsString().equals(phone)) return u;
        throw new AssertionError("no user " + phone);
    }

    /** The rows of a table of the server's store. */
    static List<JsonObject> rows(StubServer server, String table) throws Exception {
        Object store = store(server);
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            JsonObject root = root(store);
            if (root.has(table)) for (JsonElement e : root.getAsJsonArray(table)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Adds rows to a table of the server's store (a test removes them again). */
    static void add(StubServer server, String table, List<JsonObject> added) throws Exception {
        Object store = store(server);
        synchronized (store) {
            for (JsonObject row : added) root(store).getAsJsonArray(table).add(row);
        }
    }

    static void remove(StubServer server, String table, Predicate<JsonObject> which) throws Exception {
        Object store = store(server);
        synchronized (store) {
            for (Iterator<JsonElement> it = root(store).getAsJsonArray(table).iterator(); it.hasNext(); ) {
                if (which.test(it.next().getAsJsonObject())) it.remove();
            }
        }
    }

    /** Answers the image picker the top screen opened with one new picture. */
    static void pickPhoto(AppDriver d) throws Exception {
        Activity a = d.top();
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        File f = File.createTempFile("pick", ".png");
        f.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        d.waitFor(300);
    }

    /** The shown views whose text is this, in screen order (a dialog's when one shows). */
    static List<View> views(AppDriver d, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> out = new ArrayList<>();
        find(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : d.top().getWindow().getDecorView(), text, out);
        return out;
    }

    /** Clicks the view (or its clickable parent) and returns the intent without a screen that this started: a call, a dial, a browser. */
    static Intent clickForIntent(View v) throws Exception {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.settle(300);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void find(View v, String text, List<View> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, out);
    }

    /** Authorised call of a main-API endpoint as this user, as the app would make it. */
    static void call(StubServer server, String phone, String path, String form) throws Exception {
        post(server, path, "token=" + user(server, phone).get("token").getAsString() + "&" + form);
    }

    private static JsonObject root(Object store) throws Exception {
        Field db = store.getClass().getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(store);
    }

    private static Object store(StubServer server) throws Exception {
        Field f = StubServer.class.getDeclaredField("store");
        f.setAccessible(true);
        return f.get(server);
    }

    private static void post(StubServer server, String path, String form) throws Exception {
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
