/*
 * Game root that shows a WallpaperScreen on create and passes it the offset provider, which stays
 * null unless a subclass sets it first.
 */
package ca.pelravex.steamboardlwpfree;

import com.badlogic.gdx.Game;

public class BaseGame extends Game {
    public OffsetProvider offsets = null; // Used only on Android.
    @Override
    public void create() {
        setScreen(new WallpaperScreen(this, offsets));
    }
    @Override
    public void dispose() {
        super.dispose();
        offsets = null;
        getScreen().dispose();
    }
}
