/*
 * Gives the screen its offset by reading the horizontal pixel offset last stored by the wallpaper
 * callback.
 */
package ca.pelravex.steamboardlwpfree;

final class WallpaperOffsets implements OffsetProvider {

    final WallpaperGame owner;

    WallpaperOffsets(WallpaperGame owner) {
        this.owner = owner;
    }

    @Override
    public final float getOffset() {
        return LWP_Android.pixelOffset;
    }
}
