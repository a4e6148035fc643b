package ca.pelravex.steamboardlwpfree;

/**
 * Supplies the horizontal swipe offset that WallpaperScreen subtracts from its camera x.
 */
public interface OffsetProvider {

    /**
     * Called to determine position offset
     *
     * @return Returns the pixel offset when swiping
     */
    float getOffset();
}
