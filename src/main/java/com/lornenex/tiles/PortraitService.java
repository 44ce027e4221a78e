/*
 * Quick Settings tile that, on a tap, enables rotation state and then requests the
 * "action_portrait" orientation through NotificationUtils.
 */
package com.lornenex.tiles;

import android.annotation.TargetApi;
import android.os.Build;
import android.service.quicksettings.TileService;

import com.lornenex.Shared;
import com.lornenex.background.NotificationUtils;

@TargetApi(Build.VERSION_CODES.N)
public class PortraitService extends TileService {
    @Override
    public void onClick() {
        // Nothing happens on a tap unless the permission check returns true.
        if (Shared.appHasPermission(getApplicationContext())) {
            NotificationUtils.setRotationState(this, true);
            NotificationUtils.setOrientation(getApplicationContext(), "action_portrait");
        }
    }
}
