/*
 * Live-wallpaper service that starts WallpaperGame with the compass, accelerometer and wake lock
 * turned off. pixelOffset is a process-wide static holding the latest horizontal swipe offset;
 * WallpaperGame writes it and WallpaperOffsets reads it.
 */
package ca.pelravex.steamboardlwpfree;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class LWP_Android extends AndroidLiveWallpaperService {
    public static float pixelOffset=0f;
    @Override
    public void onCreateApplication () {
        super.onCreateApplication();
        final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useCompass = false;
        config.useWakelock = false;
        config.useAccelerometer=false;
        config.getTouchEventsForLiveWallpaper=true;
        initialize(new WallpaperGame(), config);
    }
}
