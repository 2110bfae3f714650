package com.brideren.cubefish.v2.tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (surefire's patterns skip it): RunApp runs it. Points the app at the server (app.server)
 * through SetServerActivity, starts the launcher activity with the permissions granted, then runs the
 * actions of app.actions, then those of standard input (one a line) until it ends, printing each
 * screen's texts and saving a PNG of it under app.out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void run() throws Exception {
        AppDriver d = new AppDriver().grantPermissions();
        d.verbose = true;
        if (Boolean.getBoolean("app.log")) { org.robolectric.shadows.ShadowLog.stream = System.out; com.facebook.common.logging.FLog.setMinimumLoggingLevel(2); }
        d.screenshotsTo(new File(System.getProperty("app.out", "target/screens")));
        String server = System.getProperty("app.server", "");
        if (!server.isEmpty()) d.useServer(server);
        d.launch();
        d.run(System.getProperty("app.actions", ""));
        System.out.println("[app] actions from standard input, one a line, until it ends");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) d.act(line);
    }
}
