package com.brideren.cubefish.v2.tools;

import android.app.Application;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric creates the app once per test in one process, LeakCanary installs once per process: watch nothing. */
@Implements(value = LeakCanary.class, isInAndroidSdk = false)
public class ShadowLeakCanary {
    @Implementation
    protected static RefWatcher install(Application application) {
        return RefWatcher.DISABLED;
    }
}
