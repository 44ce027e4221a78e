/*
 * Hosts the Flutter UI and routes Dart calls on one method channel to the preference helpers in
 * Shared, the orientation helpers in NotificationUtils and the start and stop of RotationService.
 * onCreate registers the plugins, installs the channel handler and, on Android O and later,
 * creates the notification channel. Each resume then either starts the service or asks for the
 * write-settings permission. Starting the service depends on two things: that permission and the
 * notification-controls preference.
 */
package com.lornenex;

import android.app.FragmentManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.lornenex.background.NotificationUtils;
import com.lornenex.background.OnChangeOrientationEvent;
import com.lornenex.background.RotationNotificationManager;
import com.lornenex.background.RotationService;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends FlutterActivity {
    private static final String CHANNEL = "app.example/lornenex";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plugins are registered after super.onCreate, which sets up the Flutter view that the
        // channel below is bound to.
        GeneratedPluginRegistrant.registerWith(this);

        createMethodChannel();
        createNotificationChannel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the service starts once the user returns from settings with
        // permission granted, unless notification controls are off. While permission is still
        // missing, the dialog reappears on each resume.
        handlePermission();
    }

    private MethodChannel createMethodChannel() {
        MethodChannel methodChannel = new MethodChannel(getFlutterView(), CHANNEL);
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                // Each branch replies exactly once through result. Unknown method names get
                // notImplemented. A missing "status" argument counts as true in every branch that
                // reads it.
                if (methodCall.method.equals("hasPermission")) {
                    result.success(Shared.appHasPermission(getApplicationContext()));
                } else if (methodCall.method.equals("showPermissionDialog")) {
                    showPermissionDialog();
                    result.success(true);
                } else if (methodCall.method.equals("updateStartOnBoot")) {
                    Boolean status = methodCall.argument("status");
                    Shared.updateStartOnBoot(getApplicationContext(), status != null ? status.booleanValue() : true);
                    result.success(Shared.shouldStartOnBoot(getApplicationContext()));
                } else if (methodCall.method.equals("shouldStartOnBoot")) {
                    result.success(Shared.shouldStartOnBoot(getApplicationContext()));
                } else if (methodCall.method.equals("updateNotificationControls")) {
                    Boolean status = methodCall.argument("status");
                    // The preference is saved before the service call because startRotationService
                    // reads it. For example, with status true and a stored false, the reversed
                    // order would read false and not start the service. apply updates the
                    // in-memory preferences at once, so the reply reads back the new value.
                    Shared.updateNotificationControls(getApplicationContext(), status != null ? status.booleanValue() : true);
                    if (status != null ? status.booleanValue() : true) {
                        startRotationService();
                    } else {
                        stopRotationService();
                    }
                    result.success(Shared.isNotificationControlsEnabled(getApplicationContext()));
                } else if (methodCall.method.equals("isNotificationControlsEnabled")) {
                    result.success(Shared.isNotificationControlsEnabled(getApplicationContext()));
                } else if (methodCall.method.equals("getCurrentOrientation")) {
                    result.success(NotificationUtils.getCurrentOrientation(getApplicationContext()));
                } else if (methodCall.method.equals("setOrientation")) {
                    // String.valueOf turns any argument into text. For example, "portrait" becomes
                    // "action_portrait", and a missing argument becomes "action_null".
                    String action = "action_" + String.valueOf((Object) methodCall.argument("orientation"));
                    NotificationUtils.setOrientation(getApplicationContext(), action);
                    // The same action string is applied directly and also posted on the default
                    // EventBus, so subscribers elsewhere see the change.
                    EventBus.getDefault().post(new OnChangeOrientationEvent(action));

                    result.success(action);
                } else if (methodCall.method.equals("isRotationLocked")) {
                    result.success(NotificationUtils.isRotationLocked(getApplicationContext()));
                } else if (methodCall.method.equals("setRotationState")) {
                    Boolean status = methodCall.argument("status");
                    NotificationUtils.setRotationState(getApplicationContext(), status != null ? status.booleanValue() : true);
                    result.success(NotificationUtils.isRotationLocked(getApplicationContext()));
                } else {
                    result.notImplemented();
                }
            }
        });

        return methodChannel;
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // on each onCreate does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = getString(R.string.channel_name);
            String channelDescription = getString(R.string.channel_description);

            NotificationChannel notificationChannel = new NotificationChannel(RotationNotificationManager.CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(channelDescription);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    private void handlePermission() {
        // Below API 23 there is no runtime write-settings grant to check, so the service is
        // started directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Shared.appHasPermission(getApplicationContext())) {
                startRotationService();
            } else {
                showPermissionDialog();
            }
        } else {
            startRotationService();
        }
    }

    public void showPermissionDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        // A new fragment is shown on each call under the tag "PermissionDialog".
        PermissionDialogFragment df = new PermissionDialogFragment();
        df.show(fragmentManager, "PermissionDialog");
    }

    /**
     * Calling startService on a running service does not create a second instance. Repeated
     * resumes only deliver the intent again. The service runs only while notification controls
     * are on, so it is not started while they are off.
     */
    public void startRotationService() {
        if (Shared.isNotificationControlsEnabled(getApplicationContext())) {
            startService(new Intent(MainActivity.this, RotationService.class));
        }
    }

    /**
     * This does not check the notification-controls preference. Stopping a service that is not
     * running has no effect.
     */
    public void stopRotationService() {
        stopService(new Intent(MainActivity.this, RotationService.class));
    }
}
