/*
 * Starts RotationService as Android would, with startService followed by Host.runServices. Each
 * test then drives it through display rotation, configuration-change broadcasts, accelerometer
 * events and taps on the views of its notification. The @Before hook grants the settings
 * permission in every test. The @After hook destroys the service, so its EventBus subscription,
 * receivers and sensor listener do not reach the next test. The display rotation is always set on
 * the default display before the event that makes the service read it.
 */
package com.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;

import com.lornenex.background.NotificationUtils;
import com.lornenex.background.RotationService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class RotationServiceTest {
    private final Host host = new Host();

    @Before
    public void grant() {
        host.grantWriteSettings();
    }

    @After
    public void stopServices() {
        host.stopServices();
    }

    private RotationService start() throws Exception {
        host.app.startService(new Intent(host.app, RotationService.class));
        host.runServices();
        // The live service instance is taken from Host's controller map, which is keyed by class
        // name.
        return (RotationService) host.running.get(RotationService.class.getName()).get();
    }

    private void displayRotation(int rotation) {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(rotation);
    }

    private void configurationChanged() {
        host.app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        // Receivers run on the main looper, so it is idled before any setting is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startedServicePostsTheForegroundNotificationOfTheDisplaysOrientation() throws Exception {
        // The rotation is set before start, so the first notification must already highlight the
        // button for rotation 2, ic_portrait_reverse.
        displayRotation(2);
        Settings.System.putInt(host.app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        RotationService service = start();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("420", notification.getChannelId());
        // While auto-rotate is on, the icon is ic_screen_unlock; after a lock it becomes
        // ic_screen_lock, as the next test shows.
        assertEquals(R.drawable.ic_screen_unlock, notification.getSmallIcon().getResId());
        assertEquals(R.layout.notification, notification.contentView.getLayoutId());
        assertEquals("ic_portrait_reverse", host.highlighted(notification));
    }

    @Test
    public void noNotificationWhileNotificationControlsAreOff() throws Exception {
        Shared.updateNotificationControls(host.app, false);
        start();
        // With the controls stored as off, no notification is posted under the id the service
        // uses.
        assertNull(host.notification());
    }

    @Test
    public void orientationButtonLocksWritesAndHighlightsIt() throws Exception {
        start();
        host.tap("ic_portrait_reverse");

        assertEquals(0, host.setting(Settings.System.ACCELEROMETER_ROTATION));
        // Tapping the portrait reverse button both locks rotation (0) and writes its rotation
        // value, 2.
        assertEquals(2, host.setting(Settings.System.USER_ROTATION));
        assertEquals("ic_portrait_reverse", host.highlighted(host.notification()));
        assertEquals(R.drawable.ic_screen_lock, host.notification().getSmallIcon().getResId());
    }

    @Test
    public void autoRotateButtonTogglesTheLockAndHighlightsTheDisplaysOrientation() throws Exception {
        displayRotation(1);
        start();
        host.tap("ic_auto_rotate");

        // Starting from unset settings, the first tap writes 1 and highlights the display's
        // orientation, landscape for rotation 1.
        assertEquals(1, host.setting(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals("ic_landscape", host.highlighted(host.notification()));
        host.tap("ic_auto_rotate");
        // A second tap toggles auto-rotate back to 0.
        assertEquals(0, host.setting(Settings.System.ACCELEROMETER_ROTATION));
    }

    @Test
    public void notificationBodyOpensMainActivity() throws Exception {
        start();
        host.tap("ic_notification");

        assertEquals(MainActivity.class.getName(), shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void displayChangeWritesTheRotationButNotAfterTheServicesOwnWrite() throws Exception {
        start();
        displayRotation(1);
        configurationChanged();
        // Rotation 1 on the display is written to USER_ROTATION after the broadcast.
        assertEquals(1, host.setting(Settings.System.USER_ROTATION));

        host.tap("ic_landscape_reverse");
        configurationChanged();
        // The first change after the tap keeps the tapped 3, even though the display is still at
        // 1.
        assertEquals(3, host.setting(Settings.System.USER_ROTATION));
        configurationChanged();
        // The next change writes the display's 1 again, so only the one following the service's
        // own write is skipped.
        assertEquals(1, host.setting(Settings.System.USER_ROTATION));
    }

    @Test
    public void sensorReadingRebuildsTheNotificationForTheDisplaysOrientation() throws Exception {
        ShadowSensorManager sensors = shadowOf(host.app.getSystemService(SensorManager.class));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor must exist before start, or the service has nothing to listen to.
        sensors.addSensor(accelerometer);
        start();

        displayRotation(3);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {9.8f, 0, 0}).setTimestamp(1).build());
        // The highlight follows the display rotation of 3 set before the event, not the reading's
        // values.
        assertEquals("ic_landscape_reverse", host.highlighted(host.notification()));
    }

    @Test
    public void forcedWhiteTintPicksTheForcedLayout() throws Exception {
        NotificationUtils.forceWhiteTint(host.app, true);
        start();
        // Forcing the white tint makes the service pick the notification_forced layout.
        assertEquals(R.layout.notification_forced, host.notification().contentView.getLayoutId());

        NotificationUtils.forceWhiteTint(host.app, false);
        host.tap("ic_portrait");
        // The layout is chosen again on each rebuild, so after clearing the tint a tap brings back
        // the normal layout.
        assertEquals(R.layout.notification, host.notification().contentView.getLayoutId());
    }

    @Test
    public void stoppedServiceLeavesNoReceiverSubscriptionSensorListenerOrNotification() throws Exception {
        ShadowSensorManager sensors = shadowOf(host.app.getSystemService(SensorManager.class));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Receivers are counted before start, so the check after stop compares against the app's
        // own baseline.
        int receivers = shadowOf(host.app).getRegisteredReceivers().size();
        RotationService service = start();
        host.app.stopService(new Intent(host.app, RotationService.class));
        // stopService only queues the stop; runServices then destroys the service.
        host.runServices();

        assertFalse(EventBus.getDefault().isRegistered(service));
        assertEquals(receivers, shadowOf(host.app).getRegisteredReceivers().size());
        assertTrue(sensors.getListeners().isEmpty());
        assertNull(host.notification());
    }
}
