/*
 * Builds the 480 by 800 portrait scene: it chooses a fit, fill or stretch viewport from
 * SettingsStore.portView, centres a camera on the world, creates its own SpriteBatch and adds ten
 * scenery actors in back-to-front order. Among those actors are the scrolling column and the
 * slider, which keep a reference to this stage. The viewport and camera are static, so every
 * instance shares them, and the most recent constructor or act call decides what they hold. Both
 * helpers assign the static viewport as well as returning it, and the shared-camera helper needs
 * camera to be set beforehand. dispose releases the extra batch along with the stage.
 */
package ca.pelravex.steamboardlwpfree.stages;

import ca.pelravex.steamboardlwpfree.SettingsStore;
import ca.pelravex.steamboardlwpfree.scenery.Backdrop;
import ca.pelravex.steamboardlwpfree.scenery.AnimatedSprite;
import ca.pelravex.steamboardlwpfree.scenery.Banner;
import ca.pelravex.steamboardlwpfree.scenery.Emblem;
import ca.pelravex.steamboardlwpfree.scenery.Foreground;
import ca.pelravex.steamboardlwpfree.scenery.Gears;
import ca.pelravex.steamboardlwpfree.scenery.ScrollingColumnActor;
import ca.pelravex.steamboardlwpfree.scenery.SliderActor;
import ca.pelravex.steamboardlwpfree.scenery.Spinners;
import ca.pelravex.steamboardlwpfree.scenery.Tracker;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public final class PortraitStage extends Stage {
    /**
     * Screen size in pixels, captured in the constructor and reused by every viewport update,
     * including the ones in act.
     */
    static int width;
    static int height;
    /**
     * The last viewport built by either helper; after construction and after each act it is the
     * shared-camera one.
     */
    public static Viewport viewport;
    public static OrthographicCamera camera;
    /**
     * Created in the constructor and freed in dispose, separate from the batch that Stage draws
     * with.
     */
    SpriteBatch batch;
    public ScrollingColumnActor scrollingColumn;
    public Banner bannerLayer;
    public Spinners spinnersLayer;
    public Backdrop backdropLayer;
    public AnimatedSprite animatedSpriteLayer;
    public Gears gearsLayer;
    public SliderActor sliderLayer;
    public Foreground foregroundLayer;
    public Tracker trackerLayer;
    private Emblem emblemLayer;

    public PortraitStage() {
        // This call runs before width and height are assigned below, so the viewport's update sees
        // their values at that moment.
        super(createViewportWithNewCamera());

        PortraitStage.width = Gdx.graphics.getWidth();
        PortraitStage.height = Gdx.graphics.getHeight();

        // The camera has to exist before createViewportWithSharedCamera runs, because that helper
        // wraps it.
        camera = new OrthographicCamera();

        viewport = createViewportWithSharedCamera();
        viewport.update(width, height, true);
        viewport.apply();

        // The update has set the world size to 480 by 800, so this puts the camera at (240, 400),
        // the centre of the world.
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);

        this.batch = new SpriteBatch();

        // Each layer is constructed with this stage; ScrollingColumnActor and SliderActor keep it
        // in their stage field.
        this.emblemLayer = new Emblem(this);
        this.scrollingColumn = new ScrollingColumnActor(this);
        this.bannerLayer = new Banner(this);
        this.spinnersLayer = new Spinners(this);
        this.backdropLayer = new Backdrop(this);
        this.animatedSpriteLayer = new AnimatedSprite(this);
        this.gearsLayer = new Gears(this);
        this.sliderLayer = new SliderActor(this);
        this.foregroundLayer = new Foreground(this);
        this.trackerLayer = new Tracker(this);

        // Actors draw in the order added, so emblemLayer is at the back and trackerLayer is on
        // top.
        this.addActor(this.emblemLayer);
        this.addActor(this.scrollingColumn);
        this.addActor(this.bannerLayer);
        this.addActor(this.spinnersLayer);
        this.addActor(this.backdropLayer);
        this.addActor(this.animatedSpriteLayer);
        this.addActor(this.gearsLayer);
        this.addActor(this.sliderLayer);
        this.addActor(this.foregroundLayer);
        this.addActor(this.trackerLayer);

    }

    // "0" = fit, "1" = fill, anything else = stretch
    private static Viewport createViewportWithNewCamera() {

        int setting;
        // portView must not be null, because contentEquals is called on it.
        String option = SettingsStore.portView;

        if (option.contentEquals("0")) {
            setting = 0;
        } else if (option.contentEquals("1")) {
            setting = 1;
        } else {
            setting = 2;
        }

        // One branch runs per call, creating one viewport with its own fresh camera, storing it in
        // the static field and returning it.
        if (setting == 0) {
            viewport = new FitViewport(480, 800, new OrthographicCamera());
            viewport.update(width, height, true);
            viewport.apply();
        }

        if (setting == 1) {
            viewport = new FillViewport(480, 800, new OrthographicCamera());
            viewport.update(width, height, true);
            viewport.apply();
        }

        if (setting == 2) {
            viewport = new StretchViewport(480, 800, new OrthographicCamera());
            viewport.update(width, height, true);
            viewport.apply();
        }

        return viewport;

    }


    /**
     * Mirrors createViewportWithNewCamera but wraps the static camera, so camera must already be
     * assigned.
     */
    private static Viewport createViewportWithSharedCamera() {

        int setting;
        String option = SettingsStore.portView;

        if (option.contentEquals("0")) {
            setting = 0;
        } else if (option.contentEquals("1")) {
            setting = 1;
        } else {
            setting = 2;
        }

        if (setting == 0) {
            viewport = new FitViewport(480, 800, camera);
            viewport.update(width, height, true);
            viewport.apply();
        }

        if (setting == 1) {
            viewport = new FillViewport(480, 800, camera);
            viewport.update(width, height, true);
            viewport.apply();
        }

        if (setting == 2) {
            viewport = new StretchViewport(480, 800, camera);
            viewport.update(width, height, true);
            viewport.apply();
        }

        return viewport;

    }

    /**
     * After super.act advances the actors, both helpers build fresh viewports from the current
     * portView, each updated with the width and height stored at construction.
     */
    @Override
    public final void act(float delta) {
        super.act(delta);
        createViewportWithNewCamera().update(width, height, true);
        createViewportWithSharedCamera().update(width, height, true);
    }

    /**
     * super.dispose handles the stage's own resources, and the batch created in the constructor is
     * freed here, so it must not be used afterwards.
     */
    @Override
    public final void dispose() {
        super.dispose();
        batch.dispose();
    }

}
