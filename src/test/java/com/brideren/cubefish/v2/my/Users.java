package com.brideren.cubefish.v2.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.brideren.cubefish.v2.tools.AppDriver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.robolectric.shadows.ShadowActivity;
import server.StubServer;

/** What the My-section tests set up and read back: users registered on the app's screens, the server's stored rows, a picked photo. */
final class Users {
    private static int next = (int) (System.nanoTime() % 100000000);

    private Users() {
    }

    /** A phone number no one has used in this run. */
    static String newPhone() {
        return String.format("137%08d", next++ % 100000000);
    }

    /** Registers a new user (password 123456) on the register screens, from the login screen, and ends back on it. */
    static String register(AppDriver d, StubServer server) throws Exception {
        String phone = newPhone();
        d.launch();
        for (int i = 0; i < 50 && d.top().getClass().getSimpleName().equals("SplashActivity"); i++) d.waitFor(200);
        d.click("btnStart");
        d.click("tvRegister");
        d.type("etPhone", phone);
        d.click("btnNext");
        d.waitFor(800);
        d.type("etCode", server.smsCode(phone));
        d.type("etUserName", "新用户");
        d.type("etPassword", "123456");
        d.type("etPassword2", "123456");
        d.click("btnSubmit");
        d.waitFor(1000);
        return phone;
    }

    /** On the login screen: logs in and waits for the main screen. */
    static void logIn(AppDriver d, String phone) throws Exception {
        d.type("etPhone", phone);
        d.type("etPassword", "123456");
        d.click("btnLogin");
        d.waitFor(1500);
    }

    static JsonObject user(StubServer server, String phone) throws Exception {
        for (JsonObject u : rows(server, "users")) if (u.get("phone").getAsString().equals(phone)) return u;
        return null;
    }

    /** The rows of a table of the server's store. */
    static List<JsonObject> rows(StubServer server, String table) throws Exception {
        Object store = field(server, "store");
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            JsonObject root = (JsonObject) field(store, "db");
            if (root.has(table)) for (JsonElement e : root.getAsJsonArray(table)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Sets one of the server's single values ("version", ...) and returns the one it replaced. */
    static JsonElement setConfig(StubServer server, String key, JsonElement value) throws Exception {
        Object store = field(server, "store");
        synchronized (store) {
            JsonObject config = ((JsonObject) field(store, "db")).getAsJsonObject("config");
            JsonElement old = config.get(key);
            config.add(key, value);
            return old;
        }
    }

    /** Answers the image picker the top screen opened with one new picture. */
    static void pickPhoto(AppDriver d) throws Exception {
        Activity a = d.top();
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        File f = File.createTempFile("pick", ".png");
        f.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", f);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        d.waitFor(300);
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
