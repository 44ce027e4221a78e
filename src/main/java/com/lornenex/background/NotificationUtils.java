/*
 * Static helpers that read and write the system rotation settings, map between display rotations
 * and the service's orientation action strings, pick the lock icon, and keep the forced white tint
 * flag in app preferences. RotationService and RotationNotificationManager call them. An action
 * string goes through setOrientation into Settings.System.USER_ROTATION, and getCurrentOrientation
 * turns the live display rotation back into one of those strings. When a settings call throws
 * SecurityException, MainActivity is opened instead of the exception reaching the caller.
 */
package com.lornenex.background;

import static com.lornenex.background.RotationService.ACTION_LANDSCAPE;
import static com.lornenex.background.RotationService.ACTION_LANDSCAPE_REVERSE;
import static com.lornenex.background.RotationService.ACTION_PORTRAIT;
import static com.lornenex.background.RotationService.ACTION_PORTRAIT_REVERSE;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

import com.lornenex.MainActivity;
import com.lornenex.R;
import com.lornenex.Shared;

@SuppressWarnings("deprecation")
public class NotificationUtils {

    /**
     * Shared by notify() and startForeground(), so both replace the same notification instead of
     * posting a second one.
     */
    static final int NOTIFICATION_ID = 101;

    static PendingIntent constructRotationIntent(Context context, String action) {
        // Request code 100 is used for every action, but the PendingIntents stay distinct because
        // their actions differ. FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the
        // same action before making a new one. setPackage keeps the broadcast inside this app.
        return PendingIntent.getBroadcast(context, 100, new Intent(action).setPackage(context.getPackageName()),
            PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public static boolean isRotationLocked(Context applicationContext) {
        try {
            // Locked means the accelerometer setting is anything other than 1. A missing setting
            // defaults to 0, so it counts as locked.
            return Settings.System.getInt(applicationContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1;
        } catch (SecurityException e) {
            // If reading is refused, MainActivity is opened and the lock is reported as off.
            showMainActivity(applicationContext);
            return false;
        }
    }

    /**
     * A true rotationState means locked and writes 0 to ACCELEROMETER_ROTATION, which turns
     * auto-rotate off; false writes 1. If Shared reports no permission, a toast is shown and
     * nothing is written.
     */
    public static void setRotationState(Context context, boolean rotationState) {
        if (!Shared.appHasPermission(context)) {
            Toast.makeText(context, R.string.app_permission_error, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            Settings.System.putInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, rotationState ? 0 : 1);
        } catch (SecurityException e) {
            showMainActivity(context);
        }
    }

    public static void setOrientation(Context context, String orientation) {
        // Any string not matched below, including ACTION_PORTRAIT, keeps ROTATION_0.
        int rotation = Surface.ROTATION_0;
        switch (orientation) {
            case ACTION_PORTRAIT_REVERSE:
                rotation = Surface.ROTATION_180;
                break;
            case ACTION_LANDSCAPE:
                rotation = Surface.ROTATION_90;
                break;
            case ACTION_LANDSCAPE_REVERSE:
                rotation = Surface.ROTATION_270;
                break;
        }
        try {
            // USER_ROTATION is the rotation the system uses while accelerometer rotation is off,
            // so this write shows on screen when rotation is locked.
            Settings.System.putInt(context.getContentResolver(), Settings.System.USER_ROTATION, rotation);
        } catch (SecurityException e) {
            showMainActivity(context);
        }
    }

    public static String getCurrentOrientation(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Example: a display reporting ROTATION_90 gives ACTION_LANDSCAPE, and an unexpected value
        // falls back to ACTION_PORTRAIT.
        int rotation = manager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return ACTION_PORTRAIT;
            case Surface.ROTATION_90:
                return ACTION_LANDSCAPE;
            case Surface.ROTATION_180:
                return ACTION_PORTRAIT_REVERSE;
            case Surface.ROTATION_270:
                return ACTION_LANDSCAPE_REVERSE;
        }
        return ACTION_PORTRAIT;
    }

    /**
     * Returns the lock drawable for true (locked) and the unlock drawable for false.
     */
    static int getRotationStateIcon(boolean rotationState) {
        if (rotationState) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return R.drawable.ic_screen_lock;
            } else {
                return R.drawable.ic_screen_lock;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return R.drawable.ic_screen_unlock;
            } else {
                return R.drawable.ic_screen_unlock;
            }
        }
    }

    private static final String FORCE_TINT_KEY = "FORCE_TINT_KEY";

    public static boolean isWhiteTintForced(Context context) {
        // Read from a private preferences file named after the package; it is false until
        // forceWhiteTint has stored a value.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
            .getBoolean(FORCE_TINT_KEY, false);
    }

    public static void forceWhiteTint(Context context, boolean tintState) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
            .edit().putBoolean(FORCE_TINT_KEY, tintState).commit();
    }

    private static void showMainActivity(Context applicationContext) {
        // Any RuntimeException from starting the activity is swallowed, so the settings helpers
        // that call this still return normally.
        try {
            Intent intent = new Intent(applicationContext, MainActivity.class);
            // Starting an activity from a non-Activity context, such as the service, needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applicationContext.startActivity(intent);
        } catch (RuntimeException ignore) {}
    }
}
