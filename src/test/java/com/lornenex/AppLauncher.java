package com.lornenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays Android and the Dart screen for the app under Robolectric. Launches
 * MainActivity from the manifest's launcher entry, sends each call of -Dcalls ("method key=value;
 * ...") on the app's channel and prints what the user sees. -Dgrant=true first lets the app
 * modify system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private final Host host = new Host();
    private int dialogsShown;
    private int toastsShown;

    @Test
    public void launch() throws Exception {
        if (Boolean.getBoolean("grant")) {
            host.grantWriteSettings();
        }
        MainActivity activity = host.launch().get();
        show();
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            List<Object> arguments = new ArrayList<>();
            for (int i = 1; i < words.length; i++) {
                String[] pair = words[i].split("=", 2);
                arguments.add(pair[0]);
                String value = pair.length > 1 ? pair[1] : "";
                arguments.add(value.equals("true") || value.equals("false") ? (Object) Boolean.valueOf(value) : value);
            }
            Object reply = Host.call(activity, words[0], arguments.toArray());
            System.out.println(words[0] + " -> " + reply);
            show();
        }
        Notification notification = host.notification();
        if (notification == null) {
            System.out.println("notification: none");
        } else {
            System.out.println("notification: layout " + host.app.getResources().getResourceEntryName(notification.contentView.getLayoutId())
                + ", on blue " + host.highlighted(notification) + ", icon "
                + host.app.getResources().getResourceEntryName(notification.getSmallIcon().getResId()));
        }
        System.out.println("USER_ROTATION=" + host.setting(Settings.System.USER_ROTATION)
            + " ACCELEROMETER_ROTATION=" + host.setting(Settings.System.ACCELEROMETER_ROTATION));
        host.stopServices();
    }

    /** Runs the services the app asked for, then prints each dialog and toast shown since the last look. */
    private void show() throws Exception {
        host.runServices();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (; dialogsShown < dialogs.size(); dialogsShown++) {
            ShadowAlertDialog dialog = shadowOf((AlertDialog) dialogs.get(dialogsShown));
            System.out.println("dialog: " + dialog.getTitle() + " - " + dialog.getMessage());
        }
        if (toastsShown < ShadowToast.shownToastCount()) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
