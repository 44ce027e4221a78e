/*
 * Quick Settings tile that, on a tap, enables rotation state through NotificationUtils and then
 * requests the "action_landscape" orientation.
 */
package com.lornenex.tiles;

import android.annotation.TargetApi;
import android.os.Build;
import android.service.quicksettings.TileService;

import com.lornenex.Shared;
import com.lornenex.background.NotificationUtils;

@TargetApi(Build.VERSION_CODES.N)
public class LandscapeService extends TileService {
    @Override
    public void onClick() {
        // The permission check guards both calls; without it the tap has no effect.
        if (Shared.appHasPermission(getApplicationContext())) {
            NotificationUtils.setRotationState(this, true);
            NotificationUtils.setOrientation(getApplicationContext(), "action_landscape");
        }
    }
}
