/*
 * Board screen for the wallpaper. It renders the board; then on Android it moves its own camera by
 * the swipe offset and caps the frame rate, while on desktop Escape quits. Its camera and batch
 * are created in show, and the camera is rebuilt on each resize.
 */
package ca.pelravex.steamboardlwpfree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public final class WallpaperScreen extends BoardScreen {

    private OrthographicCamera viewCamera;
    private SpriteBatch wallBatch;
    private Vector3 scratch;

    public WallpaperScreen (Game game, OffsetProvider offsets) {
        super(game, offsets);
    }

    @Override
    public final void show () {
        SettingsStore.load();
        wallBatch = new SpriteBatch();
        scratch = new Vector3();
        resetCamera();
    }

    @Override
    public final void dispose () {
        wallBatch.dispose();
    }

    @Override
    public final void resize (int width, int height) {
        super.resize(width, height);
        // The camera is rebuilt from the stored size, so this call must come after super.resize
        // has stored the new width and height.
        resetCamera();
    }

    @Override
    public final void render (float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if(!android)
            super.render(delta);

        if(android) {
            super.render(delta);
            if (offsets != null)
                viewCamera.position.x = (width / 2) - offsets.getOffset();
        }
        viewCamera.update();
        wallBatch.setProjectionMatrix(viewCamera.combined);
        wallBatch.begin();


        wallBatch.end();
        if(android) {
            // Throttling runs only on Android, which keeps the wallpaper near 30 frames per
            // second.
            throttle();
        }
        else if(Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) //Close the game when escape is pressed
        {
            Gdx.app.exit();
        }


    }

    private void resetCamera () {
        viewCamera = new OrthographicCamera(width,height);
        viewCamera.setToOrtho(false, width, height);
        viewCamera.position.set(width / 2, height / 2, 0);
    }


}
