package com.lornenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Does the part of the host that Android and the Dart screen play for the app: grants the
 * settings permission, runs the services the app asks for, sends channel calls and reads what the
 * notification shows. Used by AppLauncher and the tests alike.
 */
final class Host {
    static final Object NOT_IMPLEMENTED = "not implemented";
    private static final String[] BUTTONS = {"ic_portrait", "ic_landscape", "ic_portrait_reverse", "ic_landscape_reverse"};

    final Application app = RuntimeEnvironment.getApplication();
    final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();

    /** As Android installs the app: it may not modify system settings until the user allows it. */
    Host() {
        shadowOf(app).denyPermissions(android.Manifest.permission.WRITE_SETTINGS);
        setWriteSettingsMode(AppOpsManager.MODE_DEFAULT);
    }

    /** What the system's settings screen does when the user lets the app modify system settings. */
    void grantWriteSettings() {
        setWriteSettingsMode(AppOpsManager.MODE_ALLOWED);
    }

    private void setWriteSettingsMode(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
            Process.myUid(), app.getPackageName(), mode);
    }

    /** Launches MainActivity as Android does from the manifest's launcher entry. */
    ActivityController<? extends MainActivity> launch() throws ClassNotFoundException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends MainActivity> activity = Robolectric.buildActivity(
            Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch).setup();
        runServices();
        return activity;
    }

    /** Sends one call of the Dart side on the app's channel and gives its reply once the app is idle. */
    static Object call(MainActivity activity, String method, Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        Object[] reply = new Object[1];
        activity.getFlutterView().invokeMethod("app.example/lornenex", new MethodCall(method, arguments),
            new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    reply[0] = result;
                }

                @Override
                public void notImplemented() {
                    reply[0] = NOT_IMPLEMENTED;
                }
            });
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0];
    }

    /** As Android does: creates and starts each service the app started, destroys each it stopped. */
    void runServices() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication shadowApp = shadowOf(app);
        for (Intent intent = shadowApp.getNextStartedService(); intent != null; intent = shadowApp.getNextStartedService()) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = running.get(name);
            if (controller == null) {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                running.put(name, controller);
            }
            controller.withIntent(intent).startCommand(0, running.size());
        }
        for (Intent intent = shadowApp.getNextStoppedService(); intent != null; intent = shadowApp.getNextStoppedService()) {
            ServiceController<? extends Service> controller = running.remove(intent.getComponent().getClassName());
            if (controller != null) {
                controller.destroy();
            }
        }
    }

    /** Destroys the services still running, so none stays subscribed to EventBus. */
    void stopServices() {
        for (ServiceController<? extends Service> controller : running.values()) {
            controller.destroy();
        }
        running.clear();
    }

    Notification notification() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);
    }

    /** The name of the orientation button that the notification shows on blue, or null. */
    String highlighted(Notification notification) {
        View view = shown(notification);
        String found = null;
        for (String button : BUTTONS) {
            View background = find(view, button);
            if (background.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) background.getBackground()).getColor() == app.getColor(R.color.blue)) {
                found = button;
            }
        }
        return found;
    }

    /** A tap on one of the notification's views, as the user makes it. */
    void tap(String viewName) {
        find(shown(notification()), viewName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The notification's content, inflated as the system shows it. */
    private View shown(Notification notification) {
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    private View find(View content, String idName) {
        return content.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
    }

    int setting(String name) {
        return Settings.System.getInt(app.getContentResolver(), name, -1);
    }
}
