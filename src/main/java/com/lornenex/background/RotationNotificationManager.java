/*
 * Builds the custom rotation notification and receives clicks on its buttons. The constructor
 * creates one broadcast PendingIntent for each orientation action and one for the lock toggle,
 * then registers this object on the owning Service for those actions; RotationService unregisters
 * it in onDestroy. A click arrives in onReceive, which posts an OnChangeOrientationEvent that
 * RotationService handles before it calls updateNotification. createNotification reads the current
 * display rotation instead. Both methods highlight the active orientation button, post the result
 * under NOTIFICATION_ID and return a freshly built copy for startForeground.
 */
package com.lornenex.background;

import static com.lornenex.background.RotationService.ACTION_LANDSCAPE;
import static com.lornenex.background.RotationService.ACTION_LANDSCAPE_REVERSE;
import static com.lornenex.background.RotationService.ACTION_PORTRAIT;
import static com.lornenex.background.RotationService.ACTION_PORTRAIT_REVERSE;
import static com.lornenex.background.RotationService.ACTION_TOGGLE_LOCK;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.lornenex.MainActivity;
import com.lornenex.R;

import org.greenrobot.eventbus.EventBus;

public class RotationNotificationManager extends BroadcastReceiver {

    /**
     * Notification channel ID used when building the notification.
     */
    public static String CHANNEL_ID = "420";

    /**
     * Opens MainActivity when the notification body is tapped.
     */
    private final PendingIntent activityIntent;

    /**
     * Broadcasts fired by the four orientation buttons and the auto-rotate button. Their actions
     * match the filter registered in the constructor, so clicks come back to onReceive.
     */
    private final PendingIntent portraitIntent;
    private final PendingIntent portraitReverseIntent;
    private final PendingIntent landscapeIntent;
    private final PendingIntent landscapeReverseIntent;
    private final PendingIntent lockToggleIntent;

    /**
     * The owning service supplies the contexts and is where this receiver is registered.
     */
    private final Service service;

    public RotationNotificationManager(Service service) {
        this.service = service;
        // Main activity intent
        Intent activityIntent = new Intent(service.getApplicationContext(), MainActivity.class);
        this.activityIntent = PendingIntent.getActivity(service.getApplicationContext(), 0, activityIntent, 0);

        portraitIntent = NotificationUtils.constructRotationIntent(service.getApplicationContext(), ACTION_PORTRAIT);
        portraitReverseIntent = NotificationUtils.constructRotationIntent(service.getApplicationContext(), ACTION_PORTRAIT_REVERSE);
        landscapeIntent = NotificationUtils.constructRotationIntent(service.getApplicationContext(), ACTION_LANDSCAPE);
        landscapeReverseIntent = NotificationUtils.constructRotationIntent(service.getApplicationContext(), ACTION_LANDSCAPE_REVERSE);
        lockToggleIntent = NotificationUtils.constructRotationIntent(service.getApplicationContext(), ACTION_TOGGLE_LOCK);

        // The filter must list the same five actions as the PendingIntents above; if an action
        // were missing, its button would still broadcast but onReceive would never see it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PORTRAIT);
        filter.addAction(ACTION_PORTRAIT_REVERSE);
        filter.addAction(ACTION_LANDSCAPE);
        filter.addAction(ACTION_LANDSCAPE_REVERSE);
        filter.addAction(ACTION_TOGGLE_LOCK);
        // Registering here gives the manager a live receiver from construction on, so its owner
        // has to unregister it before being destroyed.
        service.registerReceiver(this, filter);
    }

    public Notification createNotification() {

        // Uses the display's real rotation, so the highlight follows the device even when no
        // button was pressed, as when the service's orientation listener calls this.
        String orientation = NotificationUtils.getCurrentOrientation(service.getApplicationContext());
        RemoteViews contentView = createViewWithIntents(orientation);

        NotificationManager notificationManager = (NotificationManager) service.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // notify() and the return value each get a separate build of the same view; the
            // returned one goes to startForeground under the same ID.
            notificationManager.notify(NotificationUtils.NOTIFICATION_ID, buildNotification(contentView));
        }
        return buildNotification(contentView);
    }

    /**
     * The small icon shows the lock state read at each build, and that read can open MainActivity
     * if the setting is refused. VISIBILITY_SECRET keeps the notification off a secure lock
     * screen.
     */
    private Notification buildNotification(RemoteViews contentView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(service.getApplicationContext(), CHANNEL_ID).setCustomContentView(contentView)
                    .setSmallIcon(!NotificationUtils.isRotationLocked(service.getApplicationContext()) ? R.drawable.ic_screen_unlock : R.drawable.ic_screen_lock)
                    .setVisibility(Notification.VISIBILITY_SECRET)
                    .setOngoing(false)
                    .build();
        } else {
            // Channels do not exist below API 26, so the compat builder ignores CHANNEL_ID there,
            // and PRIORITY_HIGH sets how prominent the notification is.
            return new NotificationCompat.Builder(service.getApplicationContext(), CHANNEL_ID).setContent(contentView).setCustomContentView(contentView)
                    .setSmallIcon(!NotificationUtils.isRotationLocked(service.getApplicationContext()) ? R.drawable.ic_screen_unlock : R.drawable.ic_screen_lock)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVisibility(Notification.VISIBILITY_SECRET)
                    .setOngoing(false)
                    .build();
        }
    }

    private RemoteViews createViewWithIntents(String orientation) {
        // The forced-tint preference selects the alternate layout, and the view IDs below are
        // looked up in whichever layout is chosen.
        RemoteViews notificationView = new RemoteViews(service.getPackageName(), NotificationUtils.isWhiteTintForced(service.getApplicationContext()) ? R.layout.notification_forced : R.layout.notification);
        // One orientation button gets the blue background and the other three turn transparent.
        // Example: ACTION_LANDSCAPE colors ic_landscape and clears ic_portrait,
        // ic_portrait_reverse and ic_landscape_reverse.
        switch (orientation) {
            case ACTION_PORTRAIT:
                notificationView.setInt(R.id.ic_portrait, "setBackgroundResource", R.color.blue);
                notificationView.setInt(R.id.ic_portrait_reverse, "setBackgroundResource", R.color.transparent);
                notificationView.setInt(R.id.ic_landscape, "setBackgroundResource", R.color.transparent);
                notificationView.setInt(R.id.ic_landscape_reverse, "setBackgroundResource", R.color.transparent);
                break;
            case ACTION_PORTRAIT_REVERSE:
                notificationView.setInt(R.id.ic_portrait, "setBackgroundResource", R.color.transparent);
                notificationView.setInt(R.id.ic_portrait_reverse, "setBackgroundResource", R.color.blue);
                notificationView.setInt(R.id.ic_landscape, "setBackgroundResource", R.color.transparent);
                notificationView.setInt(R.id.ic_landscape_reverse, "setBackgroundResource", R.color.transparent);
                break;
            case ACTION_LANDSCAPE:
                notificationView.setInt(R.id.ic_portrait, "setBackgroundResource", R.color.transparent);
                notificationView.setInt(R.id.ic_portrait_reverse, "setBackgroundResource", R.color.transparent);
                notificationView.setInt(R.id.ic_landscape, "setBackgroundResource", R.color.blue);
                notificationView.setInt(R.id.ic_landscape_reverse, "setBackgroundResource", R.color.transparent);
                break;

            case ACTION_LANDSCAPE_REVERSE:
                notificationView.setInt(R.id.ic_portrait, "setBackgroundResource", R.color.transparent);
                notificationView.setInt(R.id.ic_portrait_reverse, "setBackgroundResource", R.color.transparent);
                notificationView.setInt(R.id.ic_landscape, "setBackgroundResource", R.color.transparent);
                notificationView.setInt(R.id.ic_landscape_reverse, "setBackgroundResource", R.color.blue);
                break;
            case ACTION_TOGGLE_LOCK:
                // The toggle action names no orientation, so the view is rebuilt from the
                // display's rotation. getCurrentOrientation never returns ACTION_TOGGLE_LOCK, so
                // the recursion goes one level deep.
                return createViewWithIntents(NotificationUtils.getCurrentOrientation(service
                        .getApplicationContext()));
            default:
                // An unrecognised string leaves the backgrounds defined in the layout unchanged.
                break;
        }

        // When RotationService.onEvent calls this, the lock setting has already been written, so
        // the icon shows the new state.
        notificationView.setImageViewResource(R.id.ic_auto_rotate, NotificationUtils.getRotationStateIcon(NotificationUtils.isRotationLocked(service.getApplicationContext())));

        // Click targets are attached again on each rebuild because every new RemoteViews starts
        // from the bare layout.
        notificationView.setOnClickPendingIntent(R.id.ic_notification, activityIntent);
        notificationView.setOnClickPendingIntent(R.id.ic_auto_rotate, lockToggleIntent);

        notificationView.setOnClickPendingIntent(R.id.ic_portrait, portraitIntent);
        notificationView.setOnClickPendingIntent(R.id.ic_portrait_reverse, portraitReverseIntent);
        notificationView.setOnClickPendingIntent(R.id.ic_landscape, landscapeIntent);
        notificationView.setOnClickPendingIntent(R.id.ic_landscape_reverse, landscapeReverseIntent);

        return notificationView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The clicked button's action becomes the event's orientation, which RotationService's
        // @Subscribe method receives from the default bus.
        EventBus.getDefault().post(new OnChangeOrientationEvent(intent.getAction()));
    }

    /**
     * Same as createNotification, but it highlights the orientation passed in rather than the
     * measured one, because the display may not have turned yet.
     */
    public Notification updateNotification(String orientation) {
        RemoteViews contentView = createViewWithIntents(orientation);
        NotificationManager notificationManager = (NotificationManager) service.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(NotificationUtils.NOTIFICATION_ID, buildNotification(contentView));
        }
        return buildNotification(contentView);
    }
}
