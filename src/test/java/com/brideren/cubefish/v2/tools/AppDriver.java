package com.brideren.cubefish.v2.tools;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v7.widget.RecyclerView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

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
        for (long end = System.currentTimeMillis() + 30000; top().getClass().getName().equals(name) && !top().isFinishing()
                && System.currentTimeMillis() < end; ) waitFor(100);
        return top();
    }

    /** Starts an activity: a full class name, or one relative to the app's ui package. */
    public Activity open(String className) throws Exception {
        try {
            Class.forName(className, false, AppDriver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            className = app.getPackageName() + ".ui." + className;
        }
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
                Activity done = top();
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (stack.isEmpty()) continue;
                // the screen that started it for a result gets that result, before it resumes
                ShadowActivity below = shadowOf(top());
                ShadowActivity.IntentForResult asked = below.peekNextStartedActivityForResult();
                if (asked != null && asked.intent.getComponent() != null && asked.intent.getComponent().getClassName().equals(done.getClass().getName())) {
                    below.getNextStartedActivityForResult();
                    below.receiveResult(asked.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                stack.get(stack.size() - 1).restart().resume();
                settle(200);
                continue;
            }
            break;
        }
        frame();
        show();
    }

    /** Draws a frame of the top screen, as a device draws one after each change: a pager's smooth scroll lands on its page. */
    private void frame() {
        if (top() != null) top().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /** The view with this id name (ID#N: the Nth shown one), in a popup, a dialog or the screen: a shown one before a hidden one. */
    public View view(String idName) {
        String name = idName.contains("#") ? idName.substring(0, idName.indexOf('#')) : idName;
        int n = idName.contains("#") ? Integer.parseInt(idName.substring(idName.indexOf('#') + 1)) : 1;
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> all = new ArrayList<>();
        for (View root : roots()) views(root, v -> v.getId() == id, all);
        all = usersOrder(all);
        if (n == 1 && !all.isEmpty()) return all.get(0);
        all.removeIf(v -> !v.isShown());
        if (all.size() < n) throw new IllegalArgumentException("no view " + idName + " on " + top());
        return all.get(n - 1);
    }

    /** The views as a user finds them: those on the screen first (not on a pager's page beside it), then other shown ones, then hidden ones. */
    private static List<View> usersOrder(List<View> views) {
        views.sort(Comparator.comparingInt(v -> !v.isShown() ? 2 : v.getGlobalVisibleRect(new Rect()) ? 0 : 1)); // stable
        return views;
    }

    public void type(String idName, String text) throws Exception {
        TextView v = (TextView) view(idName);
        v.setText(text);
        log("[app] type " + idName + ": " + text);
        settle(100);
    }

    public void click(String idName) throws Exception {
        press("click " + idName, reach(view(idName)));
    }

    /** A finger's reach: a view that takes no click itself gives it to the clickable view inside it under its centre (a pager's shown page). */
    private static View reach(View v) {
        Rect r = new Rect();
        if (v.isClickable() || !(v instanceof ViewGroup) || !v.getGlobalVisibleRect(r)) return v;
        View in = under((ViewGroup) v, r.centerX(), r.centerY());
        return in == null ? v : in;
    }

    /** The clickable view under this point of the screen, inside g: the topmost, as a touch finds it; null if none. */
    private static View under(ViewGroup g, int x, int y) {
        Rect r = new Rect();
        for (int i = g.getChildCount() - 1; i >= 0; i--) {
            View c = g.getChildAt(i);
            if (!c.isShown() || !c.getGlobalVisibleRect(r) || !r.contains(x, y)) continue;
            if (c.isClickable()) return c;
            View in = c instanceof ViewGroup ? under((ViewGroup) c, x, y) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** Clicks the last item of a list (the add tile that ends a list of pictures): itself, or its first clickable part. */
    public void last(String idName) throws Exception {
        last(idName, (ViewGroup) view(idName));
    }

    public void last(String name, ViewGroup list) throws Exception {
        View v = list.getChildAt(list.getChildCount() - 1);
        while (!v.isClickable() && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) v = ((ViewGroup) v).getChildAt(0);
        press("last " + name, v);
    }

    /** Clicks the first shown view with this text that a user could tap: itself, its clickable parent or its list row. */
    public void tap(String text) throws Exception {
        View v = tappable(shown(text));
        if (v == null) throw new IllegalArgumentException("no text " + text + " to tap on " + top());
        press("tap " + text, v);
    }

    /** The first of these views that a user could tap: itself, its clickable parent or its row in a list; null if none. */
    public static View tappable(List<View> found) {
        for (View v : found) {
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p.getParent() instanceof AdapterView || p.isClickable()) return p;
            }
        }
        return null;
    }

    /** A click as a finger's: a list's row that takes no click itself through its list. */
    public static boolean perform(View v) {
        if (v.isClickable() || !(v.getParent() instanceof AdapterView)) return v.performClick();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        return list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
    }

    /** Clicks a link (a ClickableSpan) inside a text, by (a part of) the link's text. */
    public void link(String text) throws Exception {
        for (View v : shown(null)) {
            CharSequence t = ((TextView) v).getText();
            if (!(t instanceof Spanned)) continue;
            for (ClickableSpan span : ((Spanned) t).getSpans(0, t.length(), ClickableSpan.class)) {
                if (!t.subSequence(((Spanned) t).getSpanStart(span), ((Spanned) t).getSpanEnd(span)).toString().contains(text)) continue;
                log("[app] link " + text);
                span.onClick(v);
                settle(500);
                follow();
                return;
            }
        }
        throw new IllegalArgumentException("no link " + text + " on " + top());
    }

    /** The keyboard's action key in a text field. */
    public void enter(String idName) throws Exception {
        TextView v = (TextView) view(idName);
        log("[app] enter " + idName);
        v.onEditorAction(v.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle(500);
        follow();
    }

    /** Answers the image picker the top screen opened (the system one, or the one behind a picker screen) with new pictures. */
    public void pick(int count) throws Exception {
        ShadowActivity picker = shadowOf(top());
        ShadowActivity.IntentForResult asked = picker.getNextStartedActivityForResult();
        if (asked == null || !Intent.ACTION_GET_CONTENT.equals(asked.intent.getAction())) throw new IllegalStateException("no image picker open on " + top());
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pick", ".png", app.getCacheDir());
            BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            img.getGraphics().fillRect(10, 5, 20, 20);
            ImageIO.write(img, "png", f);
            if (clip == null) clip = ClipData.newRawUri("photo", Uri.fromFile(f));
            else clip.addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        Intent picked = new Intent().setData(clip.getItemAt(0).getUri());
        picked.setClipData(clip);
        log("[app] pick " + count);
        picker.receiveResult(asked.intent, Activity.RESULT_OK, picked);
        settle(500);
        follow();
    }

    /** Scrolls a list (by id, or the first shown one for "") to its end, as a user's fling would (a load-more asks for the next page). */
    public void scroll(String idName) throws Exception {
        List<View> lists = new ArrayList<>();
        if (idName.isEmpty()) for (View root : roots()) views(root, v -> v.isShown() && (v instanceof RecyclerView || v instanceof AbsListView), lists);
        View v = idName.isEmpty() && !lists.isEmpty() ? usersOrder(lists).get(0) : view(idName);
        log("[app] scroll " + idName);
        if (v instanceof RecyclerView) ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        else if (v instanceof AbsListView) ((AbsListView) v).setSelection(((AbsListView) v).getCount() - 1);
        else if (v instanceof ScrollView) ((ScrollView) v).fullScroll(View.FOCUS_DOWN);
        else throw new IllegalArgumentException(idName + " is no list");
        settle(500);
        follow();
    }

    /** Pulls the view's content down from its top and lets go (a pull-to-refresh). */
    public void pull(String idName) throws Exception {
        View v = view(idName);
        log("[app] pull " + idName);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 60, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 600, 0));
        settle(500);
        follow();
    }

    /** A click as a user's tap: a disabled view takes none. */
    private void press(String what, View v) throws Exception {
        if (!v.isEnabled()) {
            log("[app] " + what + ": disabled, nothing happens");
            return;
        }
        log("[app] " + what + ": " + perform(v));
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

    /** Runs a comma-separated list of actions (see act). */
    public void run(String actions) throws Exception {
        for (String a : actions.split(",")) act(a);
    }

    /** Runs one action: open:Class, type:id=text, click:id[#n], last:id[#n], tap:text, link:text, enter:id, pick[:n], scroll[:id], pull:id, back, wait:ms. */
    public void act(String a) throws Exception {
        a = a.trim();
        if (a.isEmpty()) return;
        String arg = a.contains(":") ? a.substring(a.indexOf(':') + 1) : "";
        if (a.startsWith("open:")) open(arg);
        else if (a.startsWith("type:")) type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        else if (a.startsWith("click:")) click(arg);
        else if (a.startsWith("tap:")) tap(arg);
        else if (a.startsWith("last:")) last(arg);
        else if (a.startsWith("link:")) link(arg);
        else if (a.startsWith("enter:")) enter(arg);
        else if (a.equals("pick") || a.startsWith("pick:")) pick(arg.isEmpty() ? 1 : Integer.parseInt(arg));
        else if (a.equals("scroll") || a.startsWith("scroll:")) scroll(arg);
        else if (a.startsWith("pull:")) pull(arg);
        else if (a.equals("back")) back();
        else if (a.startsWith("wait:")) waitFor(Long.parseLong(arg));
        else throw new IllegalArgumentException("unknown action " + a);
    }

    /** The texts a user sees now: the screen, a dialog and popups on it, the latest toast. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        List<View> roots = roots();
        Collections.reverse(roots);
        for (View root : roots) collect(root, texts);
        String toast = toast();
        if (toast != null) texts.add("toast: " + toast);
        return texts;
    }

    /** The latest toast's text, also of one that carries its own view (utilcode's ToastUtils). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View m = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return m instanceof TextView ? ((TextView) m).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The windows a user sees, the topmost first: the top screen's popups, a dialog, the top screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() == null) return roots;
        View screen = top().getWindow().getDecorView();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            if (w.getClass().getName().startsWith("android.widget.PopupWindow") && w.isShown()
                    && w.getApplicationWindowToken() == screen.getWindowToken()) roots.add(w);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
        roots.add(screen);
        return roots;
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

    /** The shown views with this text, in popups, a dialog, then the screen, those on the screen first. */
    public List<View> shown(String text) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) withText(root, text, found);
        return usersOrder(found);
    }

    /** The texts shown under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The shown text views under v, in screen order: those with this text, or all for null. */
    public static void withText(View v, String text, List<View> out) {
        views(v, t -> t.isShown() && t instanceof TextView && (text == null || text.equals(String.valueOf(((TextView) t).getText()))), out);
    }

    /** The views under v (and v) that match, in screen order. */
    private static void views(View v, Predicate<View> match, List<View> out) {
        if (match.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), match, out);
        }
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof WebView) {
            // this host draws no page: its text, tags left out
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) v).getLastLoadDataWithBaseURL();
            String html = page == null ? "" : page.data.replaceAll("(?is)<(head|style|script)\\b.*?</\\1>", " ");
            String text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("[\\s\uFFFC]+", " ").trim();
            if (!text.isEmpty()) texts.add(text);
        }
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
