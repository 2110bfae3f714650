/*
 * Drives the app from launch with AppDriver d. It covers the guide pager on a fresh install,
 * direct entry with a stored user, removal of a user whose token was replaced by a later login,
 * and the permission flow. In the permission flow the app first opens system settings on refusal,
 * then goes on once after the grant. Tests that launch a second time clear AppCache's current user
 * first, so that launch behaves like a restart.
 */
package com.brideren.cubefish.v2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.brideren.cubefish.v2.AppTest;
import com.brideren.cubefish.v2.app.AppCache;
import com.brideren.cubefish.v2.tools.AppDriver;
import com.brideren.cubefish.v2.utils.DatabaseUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The launch and the guide. */
public class StartTest extends AppTest {

    private String top() {
        return d.top().getClass().getSimpleName();
    }

    /** The users the app keeps in its database (read off the main thread, as Room wants). */
    private static int storedUsers() throws Exception {
        // The one-element array carries the count out of the lambda. join waits for the thread, so
        // the value is complete before it is returned.
        int[] n = new int[1];
        Thread t = new Thread(() -> n[0] = DatabaseUtils.INSTANCE.getUserDao().getUsers().size());
        t.start();
        t.join();
        return n[0];
    }

    @Test
    public void freshInstallShowsGuidePagesThenLogin() throws Exception {
        d.launch();
        assertEquals("GuideActivity", top());
        ViewPager pages = (ViewPager) d.view("civVp");
        // The guide has four pages. The start button is hidden until the last page, index 3, is
        // shown.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(View.GONE, d.view("btnStart").getVisibility());
        pages.setCurrentItem(3);
        // Gives the pager's page change time to make the button visible before the check.
        d.waitFor(300);
        assertEquals(View.VISIBLE, d.view("btnStart").getVisibility());
        assertTrue(d.texts().contains("立即体验"));
        d.click("btnStart");
        assertEquals("LoginActivity", top());
    }

    @Test
    public void storedUserWithValidTokenOpensMainScreen() throws Exception {
        loginDemo();
        // With the cached user cleared, the launch has to fall back on the user stored in the
        // database.
        AppCache.INSTANCE.setCurrUser(null); // the app starts again
        d.launch();
        assertEquals("MainActivity", top());
        assertEquals("13800000000", AppCache.INSTANCE.currUser().getPhone());
    }

    @Test
    public void invalidTokenClearsStoredUserAndOpensLogin() throws Exception {
        loginDemo();
        assertEquals(1, storedUsers());
        // A second login for the same phone on the server replaces the token the app stored. The
        // launch must then drop the stored user, which the count of 0 confirms.
        post("csgx/applogin/login.do", "phone", "13800000000", "password", "123456"); // a new login elsewhere
        AppCache.INSTANCE.setCurrUser(null);
        d.launch();
        assertEquals("LoginActivity", top());
        assertEquals(0, storedUsers());
    }

    @Test
    public void refusedPermissionsOpenSettingsAndGrantedOnesGoOnOnce() throws Exception {
        // Denied first, so the splash screen has to ask for the permissions.
        shadowOf(d.app).denyPermissions(AppDriver.PERMISSIONS);
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
        ShadowPackageManager pm = shadowOf(d.app.getPackageManager());
        // Registers a settings activity with a filter for ACTION_APPLICATION_DETAILS_SETTINGS, the
        // default category and the package scheme, so the app's intent to open settings resolves
        // under Robolectric.
        pm.addActivityIfNotPresent(settings);
        IntentFilter details = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("package");
        pm.addIntentFilterForActivity(settings, details);
        Activity splash = d.open("com.brideren.cubefish.v2.ui.splash.SplashActivity");
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(3, asked.requestedPermissions.length);

        // -1 is PERMISSION_DENIED, here for all three permissions.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1});
        assertEquals("您拒绝了授权，请手动授权后才能正常使用", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(d.app).getNextStartedActivity().getAction());
        assertEquals("SplashActivity", top());

        // the user grants them: the result comes, then the screen resumes
        d.grantPermissions();
        // Pausing before the result and resuming after it copies the return from the system
        // dialog, where the result arrives while the screen is paused.
        d.stack.get(d.stack.size() - 1).pause();
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        d.stack.get(d.stack.size() - 1).resume();
        AppDriver.settle(1500);
        // Checks for exactly one start of GuideActivity. The second call is null even though both
        // the result and the resume could have moved on.
        assertEquals("GuideActivity", started());
        assertNull(started());
    }
}
