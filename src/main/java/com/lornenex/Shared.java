/*
 * Static helpers that read and write one app-private preferences file and report whether the app
 * may change system settings.
 */
package com.lornenex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

public class Shared {
    private static final String SHARED_PREFERENCES_NAME = "LornenexSharedPreferences";
    // Holds true when the service should start on boot. The key stays as it is, since saved
    // preferences use it.
    private static final String PREF_START_ON_BOOT = "disableStartOnBoot";
    public static final String PREF_NOTIFICATION_CONTROLS = "notificationControls";

    public static boolean appHasPermission(Context context) {
        // Before API 23 the permission is always reported as granted. From API 23 on, it is the
        // system's write-settings grant.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context));
    }

    public static void updateStartOnBoot(Context context, boolean status) {
        getSharedPreferences(context).edit().putBoolean(PREF_START_ON_BOOT, status).apply();
    }

    public static boolean shouldStartOnBoot(Context context) {
        // With no stored value, boot start defaults to off.
        return getSharedPreferences(context).getBoolean(PREF_START_ON_BOOT, false);
    }

    public static void updateNotificationControls(Context context, boolean status) {
        getSharedPreferences(context).edit().putBoolean(PREF_NOTIFICATION_CONTROLS, status).apply();
    }

    public static boolean isNotificationControlsEnabled(Context context) {
        // With no stored value, notification controls default to on. On a fresh install this lets
        // MainActivity start the service once permission is granted.
        return getSharedPreferences(context).getBoolean(PREF_NOTIFICATION_CONTROLS, true);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        // Every call uses the same named file in MODE_PRIVATE, so all the keys above share one
        // store.
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
