/*
 * Starts StubServer on the port in app.port, puts its URL in the app.server property, runs
 * LaunchApp.run through JUnit, prints any failure traces, then stops the server and exits with 0
 * on success or 1 otherwise.
 */
package com.brideren.cubefish.v2.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import server.StubServer;

/** The start command: runs the backend replacement on loopback, then the app in Robolectric (LaunchApp). */
public final class RunApp {
    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("app.port", 0));
        // Set before the JUnit run, because LaunchApp reads this property only when run starts.
        System.setProperty("app.server", server.url());
        System.out.println("[app] server " + server.url());
        Result r = new JUnitCore().run(Request.method(LaunchApp.class, "run"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println(r.wasSuccessful() ? "[app] done" : "[app] FAILED");
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
