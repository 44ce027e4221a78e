/*
 * Drives MainActivity through Host: it is launched from the launcher entry, and Dart calls are
 * sent with Host.call, whose reply is read only after the main looper idles. The tests cover the
 * permission dialog shown on every resume without the settings permission, and the rotation
 * service started on resume once the permission is granted. They also cover the stored
 * start-on-boot and notification-controls flags and the values written to USER_ROTATION and
 * ACCELEROMETER_ROTATION. The @After hook destroys whatever services Host started, so no service
 * carries into the next test.
 */
package com.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.lornenex.background.RotationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Host host = new Host();

    @After
    public void stopServices() {
        host.stopServices();
    }

    @Test
    public void launchAnswersOnTheChannelAndCreatesTheNotificationChannel() throws Exception {
        MainActivity activity = host.launch().get();

        // Host denies the settings permission by default, so a plain launch must answer FALSE.
        assertEquals(Boolean.FALSE, Host.call(activity, "hasPermission"));
        // This is the same channel id that RotationServiceTest expects on the foreground
        // notification.
        NotificationChannel channel = host.app.getSystemService(NotificationManager.class).getNotificationChannel("420");
        assertEquals(host.app.getString(R.string.channel_name), channel.getName().toString());
        assertEquals(host.app.getString(R.string.channel_description), channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
    }

    @Test
    public void resumeWithoutPermissionShowsTheDialogEachTimeAndItsButtonOpensTheSettings() throws Exception {
        ActivityController<? extends MainActivity> activity = host.launch();
        // Without the permission, resume adds the dialog fragment under the tag
        // "PermissionDialog", and launch's runServices finds no service to start.
        assertNotNull(activity.get().getFragmentManager().findFragmentByTag("PermissionDialog"));
        assertTrue(host.running.isEmpty());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's startActivity is only recorded once the looper idles, so
        // getNextStartedActivity would otherwise be empty.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The data URI is "package:" plus the app's package name, which is com.lornenex here.
        assertEquals(Uri.parse("package:com.lornenex"), settings.getData());

        int shown = ShadowDialog.getShownDialogs().size();
        activity.pause().resume();
        // A pause and resume shows exactly one more dialog, so the dialog is not shown only once.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void resumeWithPermissionStartsTheRotationService() throws Exception {
        host.grantWriteSettings();
        // launch already runs the services the app asked for, so running can be checked right
        // away.
        host.launch();

        assertTrue(host.running.containsKey(RotationService.class.getName()));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void permissionCallsAnswerThePermissionAndShowTheDialog() throws Exception {
        MainActivity activity = host.launch().get();
        int shown = ShadowDialog.getShownDialogs().size();

        // The dialog can be shown on request. Granting afterwards changes hasPermission with no
        // relaunch, so the permission is read on each call.
        assertEquals(Boolean.TRUE, Host.call(activity, "showPermissionDialog"));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        host.grantWriteSettings();
        assertEquals(Boolean.TRUE, Host.call(activity, "hasPermission"));
    }

    @Test
    public void startOnBootIsOffUntilStoredAndAMissingStatusCountsAsTrue() throws Exception {
        MainActivity activity = host.launch().get();

        assertEquals(Boolean.FALSE, Host.call(activity, "shouldStartOnBoot"));
        // With no status argument, MethodCall.argument gives null. The TRUE reply, stored and
        // echoed back, shows a missing status counts as true.
        assertEquals(Boolean.TRUE, Host.call(activity, "updateStartOnBoot"));
        assertEquals(Boolean.FALSE, Host.call(activity, "updateStartOnBoot", "status", false));
        // An explicit false overrides that stored true and reads back as FALSE.
        assertEquals(Boolean.FALSE, Host.call(activity, "shouldStartOnBoot"));
    }

    @Test
    public void notificationControlsStopAndStartTheServiceAndAreOnByDefault() throws Exception {
        host.grantWriteSettings();
        ActivityController<? extends MainActivity> controller = host.launch();
        MainActivity activity = controller.get();
        assertEquals(Boolean.TRUE, Host.call(activity, "isNotificationControlsEnabled"));

        assertEquals(Boolean.FALSE, Host.call(activity, "updateNotificationControls", "status", false));
        // The service stop is only queued by the app, so runServices is needed to destroy it
        // before running is checked.
        host.runServices();
        assertTrue(host.running.isEmpty());
        // While the controls are off, a resume must not start the service again, even with the
        // permission granted.
        controller.pause().resume();
        host.runServices();
        assertTrue(host.running.isEmpty());
        assertEquals(Boolean.FALSE, Host.call(activity, "isNotificationControlsEnabled"));

        // Turning the controls back on restarts the service, which appears in running after
        // runServices.
        assertEquals(Boolean.TRUE, Host.call(activity, "updateNotificationControls"));
        host.runServices();
        assertTrue(host.running.containsKey(RotationService.class.getName()));
    }

    @Test
    public void currentOrientationFollowsTheDisplaysRotation() throws Exception {
        MainActivity activity = host.launch().get();
        // Display rotation 0 to 3 maps to these names in this order, matching the tile order in
        // EntryPointsTest.
        String[] actions = {"action_portrait", "action_landscape", "action_portrait_reverse", "action_landscape_reverse"};
        for (int rotation = 0; rotation < 4; rotation++) {
            shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(rotation);
            assertEquals(actions[rotation], Host.call(activity, "getCurrentOrientation"));
        }
    }

    @Test
    public void setOrientationWritesTheRotationAndReachesTheRunningService() throws Exception {
        host.grantWriteSettings();
        MainActivity activity = host.launch().get();

        // Locking to landscape writes USER_ROTATION 1 and ACCELEROMETER_ROTATION 0. The running
        // service's notification then highlights ic_landscape, which shows the call reached the
        // service.
        assertEquals("action_landscape", Host.call(activity, "setOrientation", "orientation", "landscape"));
        assertEquals(1, host.setting(Settings.System.USER_ROTATION));
        assertEquals(0, host.setting(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals("ic_landscape", host.highlighted(host.notification()));
    }

    @Test
    public void setOrientationWithoutAKnownOrientationWritesRotationZero() throws Exception {
        MainActivity activity = host.launch().get();
        // A preset of 3 makes the expected write of 0 visible.
        Settings.System.putInt(host.app.getContentResolver(), Settings.System.USER_ROTATION, 3);

        // With no orientation argument the reply is "action_null", and rotation 0 is written.
        assertEquals("action_null", Host.call(activity, "setOrientation"));
        assertEquals(0, host.setting(Settings.System.USER_ROTATION));
    }

    @Test
    public void rotationStateIsWrittenAndReadBack() throws Exception {
        host.grantWriteSettings();
        MainActivity activity = host.launch().get();

        // A status of false unlocks rotation: ACCELEROMETER_ROTATION becomes 1 and the reply
        // echoes false.
        assertEquals(Boolean.FALSE, Host.call(activity, "setRotationState", "status", false));
        assertEquals(1, host.setting(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals(Boolean.FALSE, Host.call(activity, "isRotationLocked"));
        // A missing status counts as true and locks rotation, writing 0.
        assertEquals(Boolean.TRUE, Host.call(activity, "setRotationState"));
        assertEquals(0, host.setting(Settings.System.ACCELEROMETER_ROTATION));
    }

    @Test
    public void rotationStateWithoutPermissionShowsAToastAndChangesNothing() throws Exception {
        MainActivity activity = host.launch().get();

        Host.call(activity, "setRotationState", "status", false);
        assertEquals(host.app.getString(R.string.app_permission_error), ShadowToast.getTextOfLatestToast());
        // Without the permission only the toast appears, and the setting stays unwritten at -1.
        assertEquals(-1, host.setting(Settings.System.ACCELEROMETER_ROTATION));
    }

    @Test
    public void unknownCallIsNotImplemented() throws Exception {
        // An unknown method reaches the handler's notImplemented, which Host turns into its
        // NOT_IMPLEMENTED marker.
        assertEquals(Host.NOT_IMPLEMENTED, Host.call(host.launch().get(), "foo"));
    }
}
