package com.brideren.cubefish.v2.old.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class JumpManager {

    /**
     * Starts target with the bundle as its extras (none when null).
     */
    public static void jumpToActivity(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
