package com.brideren.cubefish.v2;

import android.support.v4.content.FileProvider;
import com.brideren.cubefish.v2.app.AppCache;
import com.brideren.cubefish.v2.tools.AppDriver;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.StubServer;

/** A fresh install with its permissions granted, pointed at the backend replacement on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static StubServer server;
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

    /** Launch, the guide's start button, then log in: ends on the main screen. */
    protected void login(String phone, String password) throws Exception {
        d.launch();
        d.click("btnStart");
        d.type("etPhone", phone);
        d.type("etPassword", password);
        d.click("btnLogin");
        d.waitFor(1500);
    }

    protected void loginDemo() throws Exception {
        login("13800000000", "123456");
    }
}
