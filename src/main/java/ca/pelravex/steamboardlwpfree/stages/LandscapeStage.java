/*
 * Builds the 800 by 480 landscape scene: it picks a fit, fill or stretch viewport from
 * SettingsStore.landView, centres a camera on the world and adds ten layer actors in back-to-front
 * order. The viewport and camera are static, so every instance shares them, and the most recent
 * constructor or act call decides what they hold. Both helper methods write the static viewport as
 * well as returning it, and the shared-camera helper needs camera to be assigned first. After the
 * actors run, act rebuilds both viewports from the current setting on every frame.
 */
package ca.pelravex.steamboardlwpfree.stages;

import ca.pelravex.steamboardlwpfree.SettingsStore;
import ca.pelravex.steamboardlwpfree.actors.Backdrop;
import ca.pelravex.steamboardlwpfree.actors.BottomBackdrop;
import ca.pelravex.steamboardlwpfree.actors.CenterWheel;
import ca.pelravex.steamboardlwpfree.actors.Gears;
import ca.pelravex.steamboardlwpfree.actors.MarkerTrail;
import ca.pelravex.steamboardlwpfree.actors.Rails;
import ca.pelravex.steamboardlwpfree.actors.ScrollingStrip;
import ca.pelravex.steamboardlwpfree.actors.SideSprites;
import ca.pelravex.steamboardlwpfree.actors.SpinningWheels;
import ca.pelravex.steamboardlwpfree.actors.Sparkles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public final class LandscapeStage extends Stage {
    /**
     * Screen size in pixels, captured in the constructor and passed to every viewport update,
     * including the ones in act.
     */
    static int width;
    static int height;
    /**
     * Holds whichever viewport a helper built last; after the constructor and after each act it is
     * the shared-camera one.
     */
    public static Viewport viewport;
    public static OrthographicCamera camera;
    public CenterWheel centerWheelLayer;
    public ScrollingStrip scrollingStripLayer;
    public SideSprites sideSpritesLayer;
    public SpinningWheels spinningWheelsLayer;
    public Backdrop backdropLayer;
    public Sparkles sparklesLayer;
    public Gears gearsLayer;
    public Rails sliderLayer;
    public BottomBackdrop bottomBackdropLayer;
    public MarkerTrail markerTrailLayer;

    public LandscapeStage() {
        // This call runs before width and height are assigned below, so the viewport is updated
        // with whatever values they hold at that moment.
        super(createViewportWithNewCamera());

        LandscapeStage.width = Gdx.graphics.getWidth();
        LandscapeStage.height = Gdx.graphics.getHeight();

        // The camera must exist before createViewportWithSharedCamera runs, because that helper
        // wraps it.
        camera = new OrthographicCamera();

        viewport = createViewportWithSharedCamera();
        viewport.update(width, height, true);
        viewport.apply();

        // The update has set viewportWidth to 800 and viewportHeight to 480, so this puts the
        // camera at (400, 240), the centre of the world.
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);

        // Each layer receives this stage in its constructor.
        this.centerWheelLayer = new CenterWheel(this);
        this.scrollingStripLayer = new ScrollingStrip(this);
        this.sideSpritesLayer = new SideSprites(this);
        this.spinningWheelsLayer = new SpinningWheels(this);
        this.backdropLayer = new Backdrop(this);
        this.sparklesLayer = new Sparkles(this);
        this.gearsLayer = new Gears(this);
        this.sliderLayer = new Rails(this);
        this.bottomBackdropLayer = new BottomBackdrop(this);
        this.markerTrailLayer = new MarkerTrail(this);

        // Actors draw in the order added, so centerWheelLayer is at the back and markerTrailLayer is
        // on top.
        this.addActor(this.centerWheelLayer);
        this.addActor(this.scrollingStripLayer);
        this.addActor(this.sideSpritesLayer);
        this.addActor(this.spinningWheelsLayer);
        this.addActor(this.backdropLayer);
        this.addActor(this.sparklesLayer);
        this.addActor(this.gearsLayer);
        this.addActor(this.sliderLayer);
        this.addActor(this.bottomBackdropLayer);
        this.addActor(this.markerTrailLayer);

    }

    // "0" = fit, "1" = fill, anything else = stretch
    private static Viewport createViewportWithNewCamera() {

        int setting;
        // landView must not be null, because contentEquals is called on it.
        String option = SettingsStore.landView;

        if (option.contentEquals("0")) {
            setting = 0;
        } else if (option.contentEquals("1")) {
            setting = 1;
        } else {
            setting = 2;
        }

        // Only one of the three branches runs, so each call creates one viewport with its own
        // fresh camera, stores it in the static field and returns it.
        if (setting == 0) {
            viewport = new FitViewport(800, 480, new OrthographicCamera());
            viewport.update(width, height, true);
            viewport.apply();
        }

        if (setting == 1) {
            viewport = new FillViewport(800, 480, new OrthographicCamera());
            viewport.update(width, height, true);
            viewport.apply();
        }

        if (setting == 2) {
            viewport = new StretchViewport(800, 480, new OrthographicCamera());
            viewport.update(width, height, true);
            viewport.apply();
        }

        return viewport;

    }


    /**
     * Uses the same selection as createViewportWithNewCamera but wraps the static camera, so
     * camera must already be assigned.
     */
    private static Viewport createViewportWithSharedCamera() {

        int setting;
        String option = SettingsStore.landView;

        if (option.contentEquals("0")) {
            setting = 0;
        } else if (option.contentEquals("1")) {
            setting = 1;
        } else {
            setting = 2;
        }

        if (setting == 0) {
            viewport = new FitViewport(800, 480, camera);
            viewport.update(width, height, true);
            viewport.apply();
        }

        if (setting == 1) {
            viewport = new FillViewport(800, 480, camera);
            viewport.update(width, height, true);
            viewport.apply();
        }

        if (setting == 2) {
            viewport = new StretchViewport(800, 480, camera);
            viewport.update(width, height, true);
            viewport.apply();
        }

        return viewport;

    }

    /**
     * After super.act advances the actors, both helpers run again; each builds a new viewport from
     * the current landView and updates it with the width and height stored at construction, and
     * the static viewport ends on the shared-camera one.
     */
    @Override
    public final void act(float delta) {
        super.act(delta);
        createViewportWithNewCamera().update(width, height, true);
        createViewportWithSharedCamera().update(width, height, true);
    }

}
