/*
 * Long-running service that owns the rotation notification, applies the orientation and lock
 * choices made from it, and keeps the notification in step with the device. onCreate registers on
 * EventBus, creates the RotationNotificationManager and a sensor listener, and listens for
 * configuration changes; onDestroy undoes those registrations. Button clicks reach onEvent as
 * OnChangeOrientationEvent objects. The isChangingOrientation flag lets the configuration receiver
 * tell a rotation caused by onEvent apart from any other.
 */
package com.lornenex.background;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.lornenex.Shared;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RotationService extends Service {

    /**
     * System broadcast sent when the device configuration changes, including the screen
     * orientation.
     */
    private static final String CONFIG_CHANGED = "android.intent.action.CONFIGURATION_CHANGED";
    /**
     * Action strings used by the notification buttons, the receiver filter and the orientation
     * mapping in NotificationUtils.
     */
    public static final String ACTION_PORTRAIT = "action_portrait";
    public static final String ACTION_PORTRAIT_REVERSE = "action_portrait_reverse";
    public static final String ACTION_LANDSCAPE = "action_landscape";
    public static final String ACTION_LANDSCAPE_REVERSE = "action_landscape_reverse";
    public static final String ACTION_TOGGLE_LOCK = "action_toggle_lock";

    private RotationNotificationManager manager;
    private OrientationEventListener mOrientationListener;
    /**
     * Set by onEvent when its own USER_ROTATION write should cause a configuration change; the
     * receiver uses it up on the next change.
     */
    private boolean isChangingOrientation;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // For a change that onEvent did not cause, the current display rotation is written
            // back as USER_ROTATION, so the stored setting matches what the screen shows. The flag
            // is cleared in both cases, so no more than one change is skipped.
            if (!isChangingOrientation)
                NotificationUtils.setOrientation(getApplicationContext(), NotificationUtils.getCurrentOrientation(getApplicationContext()));

            isChangingOrientation = false;
        }
    };

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        manager = new RotationNotificationManager(this);
        mOrientationListener = createOrientationListener();

        IntentFilter filter = new IntentFilter();
        filter.addAction(CONFIG_CHANGED);
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (Shared.isNotificationControlsEnabled(getApplicationContext())) {
            startForeground(NotificationUtils.NOTIFICATION_ID, manager.createNotification());
        }
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then runs again.
        return START_STICKY;
    }

    @Subscribe
    public void onEvent(OnChangeOrientationEvent event) {
        isChangingOrientation = true;
        // The toggle flips the current lock, while any orientation choice turns auto-rotate off so
        // that the USER_ROTATION written next takes effect.
        if (event.getOrientation().equals(ACTION_TOGGLE_LOCK)) {
            NotificationUtils.setRotationState(getApplicationContext(), !NotificationUtils.isRotationLocked(getApplicationContext()));
        } else {
            NotificationUtils.setRotationState(getApplicationContext(), true);
        }
        NotificationUtils.setOrientation(getApplicationContext(), event.getOrientation());
        // While auto-rotate is on, or when the display already has the rotation just written, no
        // configuration change follows, so none is skipped.
        isChangingOrientation = NotificationUtils.isRotationLocked(getApplicationContext())
            && Settings.System.getInt(getContentResolver(), Settings.System.USER_ROTATION, 0)
                != ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();

        if (Shared.isNotificationControlsEnabled(getApplicationContext())) {
            // updateNotification highlights the requested orientation at once, before the display
            // reports the new rotation.
            startForeground(NotificationUtils.NOTIFICATION_ID, manager.updateNotification(event.getOrientation()));
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding.
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregisters the configuration receiver from onCreate and the notification manager, which
        // registered itself in its constructor.
        unregisterReceiver(receiver);
        unregisterReceiver(manager);
        mOrientationListener.disable();
        EventBus.getDefault().unregister(this);
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    private OrientationEventListener createOrientationListener() {
        // Called on orientation sensor updates at the SENSOR_DELAY_NORMAL rate; it reposts the
        // notification from the measured display rotation so the highlight follows physical turns.
        OrientationEventListener orientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (manager != null && Shared.isNotificationControlsEnabled(getApplicationContext())) {
                    startForeground(NotificationUtils.NOTIFICATION_ID, manager.createNotification());
                }
            }
        };
        // Without a usable orientation sensor the listener stays disabled, and the notification is
        // rebuilt only from onStartCommand and onEvent.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
        return orientationEventListener;
    }
}
