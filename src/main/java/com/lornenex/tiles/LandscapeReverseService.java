/*
 * Quick Settings tile that, on a tap, calls NotificationUtils.setRotationState with true and then
 * NotificationUtils.setOrientation with the "action_landscape_reverse" key.
 */
package com.lornenex.tiles;

import android.annotation.TargetApi;
import android.os.Build;
import android.service.quicksettings.TileService;

import com.lornenex.Shared;
import com.lornenex.background.NotificationUtils;

@TargetApi(Build.VERSION_CODES.N)
public class LandscapeReverseService extends TileService {
    @Override
    public void onClick() {
        // When the permission check fails, the tap does nothing.
        if (Shared.appHasPermission(getApplicationContext())) {
            NotificationUtils.setRotationState(this, true);
            NotificationUtils.setOrientation(getApplicationContext(), "action_landscape_reverse");
        }
    }
}
