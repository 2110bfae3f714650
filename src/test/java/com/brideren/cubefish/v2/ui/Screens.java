package com.brideren.cubefish.v2.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import com.brideren.cubefish.v2.tools.AppDriver;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of the start, account, main-tab and news screens share. */
public final class Screens {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Screens() {
    }

    /** The data binding a screen opened through DataBindingUtil.setContentView keeps on its root view. */
    @SuppressWarnings("unchecked")
    public static <T> T binding(Activity a) {
        return (T) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** Lets the app run until cond holds (the server's answer came), at most 8 s. */
    public static void until(AppDriver d, BooleanSupplier cond) throws Exception {
        for (int i = 0; i < 80 && !cond.getAsBoolean(); i++) d.waitFor(100);
    }

    /** Lets the app run until it shows the screen of that simple class name. */
    public static void untilOn(AppDriver d, String screen) throws Exception {
        until(d, () -> d.top().getClass().getSimpleName().equals(screen));
    }

    /** Clicks tab i of the main screen's tab bar (0 首页, 1 号外, 2 公告榜, 3 我的). */
    public static void tab(AppDriver d, int i) throws Exception {
        com.brideren.cubefish.v2.databinding.ActivityMainBinding b = binding(d.top());
        ((ViewGroup) b.tabs).getChildAt(i).performClick();
        d.waitFor(800);
    }

    /** The texts shown under root. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks what shows text under root (a list row through its list, else the nearest clickable parent). */
    public static void tapIn(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new IllegalArgumentException("no text " + text + " in " + texts(root));
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p.getParent();
                int pos = list.getPositionForView(p);
                list.performItemClick(p, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (p.isClickable()) {
                p.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("nothing clickable at " + text);
    }

    /** Takes the screen the app asked to start, without starting it: its class's simple name. */
    public static String started(AppDriver d) {
        Intent i = startedIntent(d);
        if (i == null || i.getComponent() == null) return null;
        String name = i.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static Intent startedIntent(AppDriver d) {
        Intent i = shadowOf(d.app).getNextStartedActivity();
        return i != null ? i : shadowOf(d.top()).getNextStartedActivity();
    }

    /** A phone number no test has used in this run. */
    public static String freshPhone() {
        return String.format("139%08d", (System.currentTimeMillis() / 1000 * 100 + SEQ.incrementAndGet()) % 100000000);
    }

    /** POSTs a form to the server as another client would; the answer's JSON text. */
    public static String post(StubServer server, String path, String... keyValues) throws Exception {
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

    /** Registers a user on the server with the SMS code it sends. */
    public static void register(StubServer server, String phone, String password) throws Exception {
        post(server, "csgx/appsms/smsPhone.do", "phone", phone);
        post(server, "csgx/appregister/registeruser.do", "phone", phone, "code", server.smsCode(phone), "password", password, "name", "用户" + phone.substring(7));
    }
}
