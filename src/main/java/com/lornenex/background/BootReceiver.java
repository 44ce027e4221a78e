/*
 * Starts RotationService when this receiver gets a broadcast, but only if the boot-start
 * preference read through Shared allows it.
 */
package com.lornenex.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.lornenex.Shared;

public class BootReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        if (!Shared.shouldStartOnBoot(context)) return;
        Intent i = new Intent(context, RotationService.class);
        // From API 26 a background start must be a foreground-service start; below that,
        // ContextCompat falls back to an ordinary startService call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(i);
        } else {
            ContextCompat.startForegroundService(context, i);
        }
    }
}
