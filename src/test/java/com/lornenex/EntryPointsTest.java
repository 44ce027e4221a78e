/*
 * Checks the entry points that Android drives rather than the Dart screen: the boot broadcast and
 * the four quick settings tiles. Each test builds a fresh Host, so modifying system settings stays
 * denied until grantWriteSettings is called. Settings are read back through Host.setting, which
 * gives -1 for a key never written.
 */
package com.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.service.quicksettings.TileService;

import com.lornenex.background.RotationService;
import com.lornenex.tiles.LandscapeReverseService;
import com.lornenex.tiles.LandscapeService;
import com.lornenex.tiles.PortraitReverseService;
import com.lornenex.tiles.PortraitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {
    private final Host host = new Host();

    private void boot() {
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so it must be idled before the
        // started-service queue is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootStartsTheServiceOnlyWhenStartOnBootIsOn() {
        boot();
        // With start-on-boot never stored, the broadcast must start no service at all.
        assertNull(shadowOf(host.app).getNextStartedService());

        Shared.updateStartOnBoot(host.app, true);
        boot();
        assertEquals(RotationService.class.getName(), shadowOf(host.app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * The order matters: index 0 to 3 is the USER_ROTATION value each tile is expected to write,
     * so TILES[1] must write 1.
     */
    private static final Class<?>[] TILES = {PortraitService.class, LandscapeService.class, PortraitReverseService.class, LandscapeReverseService.class};

    private void tapTile(int rotation) {
        // Auto-rotate is switched on before each tap, so a tile's write of 0 shows up as a change
        // rather than a leftover value.
        Settings.System.putInt(host.app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        Robolectric.buildService(TILES[rotation].asSubclass(TileService.class)).create().get().onClick();
    }

    @Test
    public void tileLocksRotationAtItsOrientation() {
        host.grantWriteSettings();
        for (int rotation = 0; rotation < 4; rotation++) {
            tapTile(rotation);
            assertEquals(0, host.setting(Settings.System.ACCELEROMETER_ROTATION));
            assertEquals(rotation, host.setting(Settings.System.USER_ROTATION));
        }
    }

    @Test
    public void tileWithoutPermissionDoesNothing() {
        tapTile(1);
        assertEquals(1, host.setting(Settings.System.ACCELEROMETER_ROTATION));
        // Auto-rotate keeps the 1 set before the tap, and USER_ROTATION is still -1, meaning it
        // was never written.
        assertEquals(-1, host.setting(Settings.System.USER_ROTATION));
    }
}
