/*
 * Starts the Android live wallpaper under Robolectric through WallpaperHost and checks four
 * things: swipe offsets move the camera, a landscape surface makes only the landscape board act,
 * one render acts the board once with its delta, and throttle spaces frames at least 33 ms apart.
 * Each test builds its own host. stopWallpaper ends that host so its GL thread does not run on
 * into the next test.
 */
package ca.pelravex.steamboardlwpfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.viewport.Viewport;

import gpu.GpuTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

@RunWith(GpuTestRunner.class)
public class LiveWallpaperTest {
    private WallpaperHost host;

    @After
    public void stopWallpaper() {
        host.stop();
    }

    @Test
    public void wallpaperFollowsSwipesAndSurfaceShape() throws Exception {
        host = new WallpaperHost(1080, 1920);

        assertTrue(Gdx.app instanceof AndroidLiveWallpaper);
        assertTrue(Gdx.app.getApplicationListener() instanceof WallpaperGame);
        WallpaperScreen screen = host.screen();
        assertTrue(screen.android);
        assertTrue(screen.offsets instanceof WallpaperOffsets);
        assertNotNull(Assets.atlas);

        // Offset 0.5 with -540 pixels must put the camera at x 1080. Offset 0 with 0 pixels must
        // put it at 540, half the 1080-pixel width. A frame is waited for each time so that the
        // render has applied the offset.
        host.engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -540, 0);
        host.nextFrame();
        assertEquals(-540f, LWP_Android.pixelOffset, 0f);
        assertEquals(1080f, cameraX(screen), 0f);
        host.engine.onOffsetsChanged(0f, 0, 0.25f, 0, 0, 0);
        host.nextFrame();
        assertEquals(0f, LWP_Android.pixelOffset, 0f);
        assertEquals(540f, cameraX(screen), 0f);

        // Each act rebuilds its stage's static viewport, so a new one shows which board acted.
        host.resize(1920, 1080);
        Viewport portrait = PortraitStage.viewport;
        Viewport landscape = LandscapeStage.viewport;
        host.nextFrame();
        assertNotSame(landscape, LandscapeStage.viewport);
        assertSame(portrait, PortraitStage.viewport);
    }

    @Test
    public void eachFrameActsTheBoardOnceWithTheFrameTime() throws Exception {
        host = new WallpaperHost(1080, 1920);
        // acted[1] is copied right after render in the same task, so later frames, which also act
        // the board, cannot add to the value checked.
        float[] acted = new float[2];
        host.onGlThread(() -> {
            PortraitStage board = ReflectionHelpers.getField(host.screen(), "portraitBoard");
            board.addActor(new Actor() {
                @Override
                public void act(float delta) {
                    acted[0] += delta;
                }
            });
            // One render of 0.25 s must give the added actor exactly 0.25, so the delta is neither
            // scaled nor passed twice.
            host.screen().render(.25f);
            acted[1] = acted[0];
        });
        assertEquals(.25f, acted[1], 0f);
    }

    @Test
    public void throttleKeepsFramesAtLeast33MillisecondsApart() throws Exception {
        host = new WallpaperHost(1080, 1920);
        long[] elapsed = new long[1];
        host.onGlThread(() -> {
            try {
                Thread.sleep(40); // a slow frame: the next throttle does not sleep
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The first throttle follows a 40 ms task and returns at once. The second comes
            // straight after and must wait until 33 ms have passed, so the span across both is at
            // least that.
            long start = System.currentTimeMillis();
            host.screen().throttle();
            host.screen().throttle(); // a frame that took no time
            elapsed[0] = System.currentTimeMillis() - start;
        });
        assertTrue(elapsed[0] + " ms", elapsed[0] >= 33);
    }

    private static float cameraX(WallpaperScreen screen) {
        OrthographicCamera camera = ReflectionHelpers.getField(screen, "viewCamera");
        return camera.position.x;
    }
}
