/*
 * Android game that records the swipe offsets from the wallpaper callbacks into
 * LWP_Android.pixelOffset for the screen to read; preview and icon-drop events are ignored.
 */
package ca.pelravex.steamboardlwpfree;

import com.badlogic.gdx.backends.android.AndroidWallpaperListener;

public final class WallpaperGame extends BaseGame implements AndroidWallpaperListener {

    @Override
    public final void create() {
        // Provide a means for the screen to read swipe location
        offsets = new WallpaperOffsets(this);
        // This must come after the assignment above, because the base create hands offsets to the
        // new screen.
        super.create();
    }

    @Override
    public final void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int pixelOffsetX, int pixelOffsetY) {
        LWP_Android.pixelOffset = pixelOffsetX;
    }

    @Override
    public final void previewStateChange(boolean isPreview) {
    }

    @Override
    public final void iconDropped(int x, int y) {
    }
}
