/*
 * Plays the Android system around LWP_Android in Robolectric tests. It creates the service and its
 * engine, attaches the engine, creates a surface of the given size and waits for a first frame.
 * Tests then reach the libGDX GL thread through onGlThread and nextFrame, which post work and
 * block on a latch. An uncaught error from any thread is kept in glError and fails the next
 * onGlThread call. stop ends the wallpaper and must be called when a test is done.
 */
package ca.pelravex.steamboardlwpfree;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Binds LWP_Android and drives its engine the way the system does. */
final class WallpaperHost {
    final LWP_Android service;
    final WallpaperService.Engine engine;
    final SurfaceHolder holder;
    private final AtomicReference<Throwable> glError = new AtomicReference<>();

    WallpaperHost(int width, int height) throws Exception {
        // The handler is set for the whole JVM; compareAndSet keeps only the first error, which is
        // the one reported.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> glError.compareAndSet(null, e));
        service = Robolectric.setupService(LWP_Android.class);
        engine = service.onCreateEngine();
        // The system attaches each engine; a bare wrapper answers isPreview() with false.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        // allocateInstance builds the wrapper without running any constructor, so all its fields
        // keep their default values.
        Object wrapper = ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(
                Class.forName(WallpaperService.class.getName() + "$IWallpaperEngineWrapper"));
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
        holder = engine.getSurfaceHolder();
        // The calls follow the system's order: onCreate, then onSurfaceCreated, then
        // onSurfaceChanged inside resize.
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        resize(width, height);
    }

    void resize(int width, int height) {
        // RGB_565 matches the 5-6-5 config that the EGL shadow reports.
        engine.onSurfaceChanged(holder, PixelFormat.RGB_565, width, height);
        // Returns only after a whole frame at the new size.
        nextFrame();
    }

    /** Takes the surface away and ends the service, which stops its GL thread. */
    void stop() {
        engine.onSurfaceDestroyed(holder);
        service.onDestroy();
    }

    /** Runs the task on the GL thread at the start of the next frame and waits for it. */
    void onGlThread(Runnable task) {
        CountDownLatch done = new CountDownLatch(1);
        // The latch is released even when the task throws, so the wait does not hang.
        Gdx.app.postRunnable(() -> {
            try {
                task.run();
            } finally {
                done.countDown();
            }
        });
        try {
            // Twenty seconds without a frame fails the test instead of hanging it.
            assertTrue("no frame came", done.await(20, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // An error from this frame or any earlier one fails the test here.
        assertNull("error on the GL thread", glError.get());
    }

    /** Waits until a whole frame has rendered after this call. */
    void nextFrame() {
        // The first task runs at the start of some frame, before that frame renders. The second
        // runs at the start of the next frame, so the frame in between has fully rendered.
        onGlThread(() -> { });
        onGlThread(() -> { });
    }

    WallpaperScreen screen() {
        // Works only while the listener is a Game showing a WallpaperScreen.
        return (WallpaperScreen) ((Game) Gdx.app.getApplicationListener()).getScreen();
    }
}
