/*
 * Quick Settings tile that, on a tap, calls setRotationState with true and then setOrientation
 * with the "action_portrait_reverse" key.
 */
package com.lornenex.tiles;

import android.annotation.TargetApi;
import android.os.Build;
import android.service.quicksettings.TileService;

import com.lornenex.Shared;
import com.lornenex.background.NotificationUtils;

@TargetApi(Build.VERSION_CODES.N)
public class PortraitReverseService extends TileService {
    @Override
    public void onClick() {
        // Both calls are skipped when Shared.appHasPermission returns false.
        if (Shared.appHasPermission(getApplicationContext())) {
            NotificationUtils.setRotationState(this, true);
            NotificationUtils.setOrientation(getApplicationContext(), "action_portrait_reverse");
        }
    }
}
