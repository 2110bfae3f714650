package com.brideren.cubefish.v2.tools;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would under Robolectric: starts activities, follows the ones they start,
 * types, clicks, goes back, and tells what each screen shows. Used by the start command and the tests.
 */
public class AppDriver {
    public static final String[] PERMISSIONS = {"android.permission.CALL_PHONE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final Application app = RuntimeEnvironment.getApplication();
    public boolean verbose;
    private File out;
    private int shots;
    private String lastScreen;

    {
        // One process here: FileDownloader's service shares the app's process (as its 'process.non-separate'
        // setting makes it), not ':filedownloader'.
        try {
            com.liulishuo.filedownloader.util.FileDownloadHelper.holdContext(app);
            java.lang.reflect.Field f = com.liulishuo.filedownloader.util.FileDownloadProperties.class.getField("processNonSeparate");
            f.setAccessible(true);
            f.set(com.liulishuo.filedownloader.util.FileDownloadProperties.getImpl(), true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppDriver grantPermissions() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        return this;
    }

    /** Saves a PNG of each screen reached in this folder. */
    public AppDriver screenshotsTo(File dir) {
        out = dir;
        return this;
    }

    /** Points the app at the server through SetServerActivity, as a user would. */
    public AppDriver useServer(String url) throws Exception {
        open("com.brideren.cubefish.v2.ui.SetServerActivity");
        type("etServer", url);
        click("btnSet");
        back();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        start(main.setClassName(app, name));
        // the launcher picks the next screen after a database read (and a server check): wait for it
        for (int i = 0; i < 100 && top().getClass().getName().equals(name) && !top().isFinishing(); i++) waitFor(100);
        return top();
    }

    public Activity open(String className) throws Exception {
        return start(new Intent().setClassName(app, className));
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
        settle(400);
        follow();
        return top();
    }

    /** Starts what the app started, drops what it finished, and tells the screen it is on. */
    public void follow() throws Exception {
        for (int guard = 0; guard < 20; guard++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = shadowOf(top()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                log("[app] start " + next.getComponent().getClassName());
                Activity before = top();
                ActivityController<? extends Activity> prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                if (prev != null && !before.isFinishing()) prev.pause().stop();
                start(next);
                return;
            }
            if (next != null) {
                log("[app] intent " + next.getAction() + " " + next.getDataString());
                continue;
            }
            if (!stack.isEmpty() && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                settle(200);
                continue;
            }
            break;
        }
        show();
    }

    public View view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? d.findViewById(id) : null;
        if (v == null && top() != null) v = top().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + top());
        return v;
    }

    public void type(String idName, String text) throws Exception {
        TextView v = (TextView) view(idName);
        v.setText(text);
        log("[app] type " + idName + ": " + text);
        settle(100);
    }

    public void click(String idName) throws Exception {
        View v = view(idName);
        log("[app] click " + idName + ": " + v.performClick());
        settle(500);
        follow();
    }

    /** Clicks the view that shows this text, or its nearest clickable parent. */
    public void tap(String text) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
        if (v == null) v = find(top().getWindow().getDecorView(), text);
        if (v == null) throw new IllegalArgumentException("no text " + text + " on " + top());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        log("[app] tap " + text + ": " + v.performClick());
        settle(500);
        follow();
    }

    public void back() throws Exception {
        log("[app] back");
        top().onBackPressed();
        settle(300);
        follow();
    }

    public void waitFor(long millis) throws Exception {
        settle(millis);
        follow();
    }

    /** Runs a list of actions: open:Class, type:id=text, click:id, tap:text, back, wait:ms. */
    public void run(String actions) throws Exception {
        for (String a : actions.split(",")) {
            a = a.trim();
            if (a.isEmpty()) continue;
            String arg = a.contains(":") ? a.substring(a.indexOf(':') + 1) : "";
            if (a.startsWith("open:")) open(arg.contains(".") ? arg : app.getPackageName() + ".ui." + arg);
            else if (a.startsWith("type:")) type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            else if (a.startsWith("click:")) click(arg);
            else if (a.startsWith("tap:")) tap(arg);
            else if (a.equals("back")) back();
            else if (a.startsWith("wait:")) waitFor(Long.parseLong(arg));
            else throw new IllegalArgumentException("unknown action " + a);
        }
    }

    /** The texts a user sees now: the screen, a dialog on it, the latest toast. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) collect(top().getWindow().getDecorView(), texts);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), texts);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) texts.add("toast: " + toast);
        return texts;
    }

    private void show() throws Exception {
        if (top() == null || !verbose) return;
        if (out != null) settle(1500); // images and the server's answers arrive before the picture
        if (shadowOf(app).peekNextStartedActivity() != null || top().isFinishing()) {
            follow();
            return;
        }
        Activity a = top();
        String screen = a.getClass().getName() + ": " + texts();
        if (screen.equals(lastScreen)) return;
        lastScreen = screen;
        System.out.println("[app] screen " + screen);
        if (out != null) {
            View root = a.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp)); // a first frame starts the images' fade-in
            settle(400);
            bmp.eraseColor(0);
            root.draw(new Canvas(bmp));
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) d.getWindow().getDecorView().draw(new Canvas(bmp));
            out.mkdirs();
            File f = new File(out, String.format("%02d-%s.png", ++shots, a.getClass().getSimpleName()));
            try (OutputStream o = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("[app] png " + f);
        }
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() > 0) texts.add(t.toString().replace('\n', ' '));
            else if (v instanceof EditText && ((EditText) v).getHint() != null) texts.add("[" + ((EditText) v).getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    private void log(String s) {
        if (verbose) System.out.println(s);
    }

    /** Lets posted work and the server's answers arrive, and starts the services the app started. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS); // the app's clock moves with the real one
            startServices();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    /** Creates and starts each service the app asked for (Robolectric only records the request). */
    private static void startServices() {
        for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (s.getComponent() == null) continue;
            try {
                Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(android.app.Service.class), s).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
