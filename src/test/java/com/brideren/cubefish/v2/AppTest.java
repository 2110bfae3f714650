package com.brideren.cubefish.v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.brideren.cubefish.v2.app.AppCache;
import com.brideren.cubefish.v2.tools.AppDriver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

/** A fresh install with its permissions granted, pointed at the backend replacement on loopback; what the tests share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static StubServer server;
    private static int next = (int) (System.nanoTime() % 90000000);
    protected AppDriver d;

    @Before
    public void startApp() throws Exception {
        if (server == null) server = StubServer.start(0);
        // one process per test: no user left in memory by the one before
        AppCache.INSTANCE.setCurrUser(null);
        AppCache.INSTANCE.setCurrNoticeCity(null);
        // nor the file roots (under the test's own folders) that FileProvider keeps per authority
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        d = new AppDriver().grantPermissions().useServer(server.url());
    }

    /** Launch, the guide's start button, then log in: ends on the main screen with its home page loaded. */
    protected void login(String phone, String password) throws Exception {
        d.launch();
        d.click("btnStart");
        logIn(phone, password);
    }

    /** On the login screen: logs in and waits for the main screen's home page. */
    protected void logIn(String phone, String password) throws Exception {
        d.type("etPhone", phone);
        d.type("etPassword", password);
        d.click("btnLogin");
        untilShows("商学院");
    }

    protected void loginDemo() throws Exception {
        login("13800000000", "123456");
    }

    /** Lets the app run until cond holds (the server's answer came, a screen opened), at most 10 s. */
    protected void until(BooleanSupplier cond) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !cond.getAsBoolean() && System.currentTimeMillis() < end; ) d.waitFor(100);
    }

    protected void untilOn(String screen) throws Exception {
        until(() -> d.top().getClass().getSimpleName().equals(screen));
    }

    protected void untilShows(String... texts) throws Exception {
        until(() -> d.texts().containsAll(Arrays.asList(texts)));
    }

    /** Clicks tab i of the main screen's tab bar (0 首页, 1 号外, 2 公告榜, 3 我的). */
    protected void tab(int i) throws Exception {
        com.brideren.cubefish.v2.databinding.ActivityMainBinding b = binding(d.top());
        ((ViewGroup) b.tabs).getChildAt(i).performClick();
        d.waitFor(800);
    }

    /** The add tile that ends a list of picked images, then the picker's answer: one new picture. */
    protected void addPhoto(RecyclerView images) throws Exception {
        d.last("images", images);
        d.pick(1);
    }

    /** Takes the screen the app asked to start, without starting it: its class's simple name. */
    protected String started() {
        Intent i = startedIntent();
        if (i == null || i.getComponent() == null) return null;
        String name = i.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    protected Intent startedIntent() {
        Intent i = shadowOf(d.app).getNextStartedActivity();
        return i != null ? i : shadowOf(d.top()).getNextStartedActivity();
    }

    /** Clicks the view (or its clickable parent) and returns the intent without a screen that this started: a call, a dial, a browser. */
    protected static Intent clickForIntent(View v) throws Exception {
        AppDriver.perform(AppDriver.tappable(List.of(v)));
        AppDriver.settle(300);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The data binding a screen opened through DataBindingUtil.setContentView keeps on its root view. */
    @SuppressWarnings("unchecked")
    protected static <T> T binding(Activity a) {
        return (T) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** Clicks what shows text under root and a user could tap (a list row through its list, else the nearest clickable parent). */
    protected static void tapIn(View root, String text) {
        List<View> found = new ArrayList<>();
        AppDriver.withText(root, text, found);
        View v = AppDriver.tappable(found);
        if (v == null) throw new IllegalArgumentException("nothing to tap at " + text + " in " + AppDriver.texts(root));
        AppDriver.perform(v);
    }

    /** A phone number no test has used in this run. */
    protected static String freshPhone() {
        return String.format("139%08d", next++ % 100000000);
    }

    /** Registers a new user on the server with the SMS code it sends. */
    protected static void register(String phone, String password) throws Exception {
        post("csgx/appsms/smsPhone.do", "phone", phone);
        post("csgx/appregister/registeruser.do", "phone", phone, "code", server.smsCode(phone), "password", password, "name", "新用户");
    }

    /** A new user (password 123456) with this many points. */
    protected static String freshUser(int points) throws Exception {
        String phone = freshPhone();
        register(phone, "123456");
        server.inStore(db -> user(phone).addProperty("intergal", points));
        return phone;
    }

    /** POSTs a form to the server as another client would; the answer's JSON text. */
    protected static String post(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Authorised call of a main-API endpoint as this user, as the app would make it. */
    protected static void call(String phone, String path, String... keyValues) throws Exception {
        List<String> form = new ArrayList<>(Arrays.asList("token", user(phone).get("token").getAsString()));
        form.addAll(Arrays.asList(keyValues));
        post(path, form.toArray(new String[0]));
    }

    /** The rows of a table of the server's store. */
    protected static List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        server.inStore(db -> {
            if (db.has(table)) for (JsonElement e : db.getAsJsonArray(table)) out.add(e.getAsJsonObject());
        });
        return out;
    }

    /** The first row of the table whose key holds this value, or null. */
    protected static JsonObject row(String table, String key, Object value) {
        for (JsonObject r : rows(table)) if (r.has(key) && r.get(key).getAsString().equals(String.valueOf(value))) return r;
        return null;
    }

    protected static JsonObject user(String phone) {
        return row("users", "phone", phone);
    }
}
