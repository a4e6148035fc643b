/*
 * Loads the board's texture regions into the shared Assets fields. Each frame it clears the
 * screen, then draws and advances either the portrait stage or the landscape stage, chosen by
 * comparing the stored width and height. Resizing rebuilds the stage for the new orientation and
 * fits its viewport to the new size. Subclasses call render for the board and may call throttle
 * afterwards to keep the loop near 30 frames per second. show reloads the view settings through
 * SettingsStore, whose store must already be set.
 */
package ca.pelravex.steamboardlwpfree;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BoardScreen implements Screen {

	Game game;
	public OffsetProvider offsets;
	int width, height;
	OrthographicCamera camera;
	SpriteBatch batch;
	private PortraitStage portraitBoard;
	private LandscapeStage landscapeBoard;
	public boolean android;


	public BoardScreen(Game game, OffsetProvider offsets) {
		// Every region below is looked up in this one atlas by name, so each name must match a
		// region packed into it; a missing name leaves its field null.
		Assets.atlas = new TextureAtlas(Gdx.files.internal("itempage.atlas"));
		Assets.backdropTexture = Assets.atlas.findRegion("backpage");
		Assets.indicatorLight = Assets.atlas.findRegion("gloworange");
		Assets.glowBlue = Assets.atlas.findRegion("glowblue");
		Assets.smPipeSide = Assets.atlas.findRegion("smpipeside");
		Assets.columnStrip = Assets.atlas.findRegion("smpipeup");
		Assets.elbowRtBm = Assets.atlas.findRegion("elbowrtbm");
		Assets.elbowRtTp = Assets.atlas.findRegion("elbowrttp");
		Assets.elbowLtBm = Assets.atlas.findRegion("elbowltbm");
		Assets.elbowLtTp = Assets.atlas.findRegion("elbowlttp");
		Assets.colorBox = Assets.atlas.findRegion("colorbox");
		Assets.colorBoxLand = Assets.atlas.findRegion("colorboxland");
		Assets.sideGearSm = Assets.atlas.findRegion("sidegearsm");
		Assets.smallGearSmm = Assets.atlas.findRegion("smallgearsmm");
		Assets.smallGearSm = Assets.atlas.findRegion("smallgearsm");
		Assets.trackEndLeft = Assets.atlas.findRegion("endtubeleft");
		Assets.trackEndRight = Assets.atlas.findRegion("endtuberight");
		Assets.pistonHead = Assets.atlas.findRegion("insidetubebar");
		Assets.pistonRod = Assets.atlas.findRegion("insidetubemetal");
		Assets.track = Assets.atlas.findRegion("cleartube");
		Assets.rightStrutTop = Assets.atlas.findRegion("cornerpipertup");
		Assets.rightStrutBottom = Assets.atlas.findRegion("cornerpipertdown");
		Assets.leftStrutTop = Assets.atlas.findRegion("cornerpipeltup");
		Assets.leftStrutBottom = Assets.atlas.findRegion("cornerpipeltdown");
		Assets.pistonSleeve = Assets.atlas.findRegion("bluetube");
		Assets.endTubeLeftLand = Assets.atlas.findRegion("endtubeleftland");
		Assets.endTubeRightLand = Assets.atlas.findRegion("endtuberightland");
		Assets.railCapTexture = Assets.atlas.findRegion("insidetubebarland");
		Assets.postTexture = Assets.atlas.findRegion("insidetubemetalland");
		Assets.bracketTexture = Assets.atlas.findRegion("cleartubeland");
		Assets.rightBraceTop = Assets.atlas.findRegion("cornerpipertupland");
		Assets.rightBraceBottom = Assets.atlas.findRegion("cornerpipertdownland");
		Assets.leftBraceTop = Assets.atlas.findRegion("cornerpipeltupland");
		Assets.leftBraceBottom = Assets.atlas.findRegion("cornerpipeltdownland");
		Assets.railTexture = Assets.atlas.findRegion("bluetubeland");
		Assets.gasMask= Assets.atlas.findRegion("gasmask");
		Assets.ringLight = Assets.atlas.findRegion("ringlight");
		Assets.fuseGlow = Assets.atlas.findRegion("fuseglow");
		Assets.compassDot = Assets.atlas.findRegion("compassdot");
		Assets.compassPin = Assets.atlas.findRegion("compasspin");
		Assets.compassBack = Assets.atlas.findRegion("compassback");
		Assets.centerLtGrad = Assets.atlas.findRegion("centerltgrad");
		Assets.centerDkGrad = Assets.atlas.findRegion("centerdkgrad");
		Assets.topBack = Assets.atlas.findRegion("topback");
		Assets.bottomBack = Assets.atlas.findRegion("bottomback");
		Assets.sideGear = Assets.atlas.findRegion("sidegear");
		Assets.bigGear = Assets.atlas.findRegion("biggear");
		Assets.normalGear = Assets.atlas.findRegion("normalgear");
		Assets.midGear = Assets.atlas.findRegion("midgear");
		Assets.secArm = Assets.atlas.findRegion("secarm");
		Assets.minArm = Assets.atlas.findRegion("minarm");
		Assets.hourArm = Assets.atlas.findRegion("hourarm");
		Assets.clockFace = Assets.atlas.findRegion("clockface");
		Assets.centerPart = Assets.atlas.findRegion("centerpart");
		Assets.sideBar = Assets.atlas.findRegion("sidebar");
		Assets.boxGradPort = Assets.atlas.findRegion("boxgradport");
		Assets.boxGradLand = Assets.atlas.findRegion("boxgradland");

		Assets.cpuFan = Assets.atlas.findRegion("cpufan");
		Assets.cpuLine = Assets.atlas.findRegion("cpuline");
		Assets.cpuCoil = Assets.atlas.findRegion("cpucoil");

		// Nine frames at 0.1 seconds each, so one pass of the glow takes 0.9 seconds.
		Assets.boardGlow = new Animation(.1f, Assets.atlas.findRegion("boardglow1"), Assets.atlas.findRegion("boardglow2"),Assets.atlas.findRegion("boardglow3"),Assets.atlas.findRegion("boardglow4"),Assets.atlas.findRegion("boardglow5"),Assets.atlas.findRegion("boardglow6"),Assets.atlas.findRegion("boardglow7"),Assets.atlas.findRegion("boardglow8"),Assets.atlas.findRegion("boardglow9"));

		this.game = game;
		this.offsets = offsets;
		// These are only the starting size; resize overwrites both, and render compares them to
		// choose the orientation.
		width = Gdx.graphics.getWidth(); // determines screen resolution of device
		height = Gdx.graphics.getHeight();
		camera = new OrthographicCamera();
		camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
		batch = new SpriteBatch();
		portraitBoard = new PortraitStage();
		landscapeBoard = new LandscapeStage();
		// True only under the Android backend; WallpaperScreen uses it to switch between swipe
		// scrolling with throttling and desktop key handling.
		this.android = Gdx.app.getType() == Application.ApplicationType.Android;
	}

	@Override
	public void show() {
		// load reads from SettingsStore.prefs, so that store must be non-null by the time the
		// screen is shown.
		SettingsStore.load();
	}

	private void drawFrame(float dt) {
		// Clears to a fixed opaque color before either stage draws over it.
		Gdx.gl.glClearColor(0.10980392f, 0.08627451f, 0.039215688f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		camera.update();
		// Portrait when taller than wide. A square size passes neither test, so neither stage is
		// drawn and only the cleared color shows.
		if (width < height){
			// Draw comes before act, so each frame shows the stage as the previous act left it,
			// and this dt only takes effect on the next frame.
			portraitBoard.draw();
			portraitBoard.act(dt);
		}
		if (width > height){
			landscapeBoard.draw();
			landscapeBoard.act(dt);
		}
	}
	@Override
	public void render(float dt) {
		camera.update();
		drawFrame(dt);
	}
	/* Resize the elements to the new dimensions. */
	@Override
	public void resize(int width, int height) {
		boolean alreadyResized = false;
		// A fresh sprite batch replaces the old one on every resize.
		batch.dispose();
		batch = new SpriteBatch();

		// Stored before the branches so that render and subclasses see the new size, even when
		// width equals height and no stage is rebuilt.
		this.width = width;
		this.height = height;

		// PORTRAIT SCREEN conditions for initialization-----------------------------
		if (width < height){
			// A new stage replaces the previous one, disposed first, on every portrait resize.
			portraitBoard.dispose();
			portraitBoard = new PortraitStage();
			// The class-level viewport and camera are updated here, as well as the new instance's
			// own viewport below.
			PortraitStage.viewport.update(width, height);
			PortraitStage.camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
			// The true flag centres the stage's camera in the viewport.
			portraitBoard.getViewport().update(width,height,true);
			alreadyResized = true;
		}

		// LANDSCAPE SCREEN conditions for initialization----------------------------
		if (width > height) {
			if(alreadyResized){
				portraitBoard.dispose();
			}
			// A new stage replaces the previous one, disposed first, on every landscape resize.
			landscapeBoard.dispose();
			// Example: turning a 1080x1920 screen to 1920x1080 runs only this branch, so the
			// landscape stage is rebuilt and the portrait stage is left as it was.
			landscapeBoard = new LandscapeStage();
			LandscapeStage.viewport.update(width, height);
			LandscapeStage.camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
			landscapeBoard.getViewport().update(width,height,true);
		}

	}
	@Override
	public void resume () {
	}
	@Override
	public void hide () {
	}

	@Override
	public void pause () {

	}
	@Override
	public void dispose () {

		// Releases the batch and both stages, including whichever stage was not on screen.
		batch.dispose();
		landscapeBoard.dispose();
		portraitBoard.dispose();
	}



	/**
	 * At 30 frames per second, frameMillis is 1000/30 = 33.33, which truncates to 33 milliseconds.
	 */
	private final float targetFps = 30f;
	private final long frameMillis = (long) (1000f / targetFps);
	/**
	 * Stays zero until the first throttle call, so that call sees a huge delta and does not sleep.
	 */
	private long lastFrameTime;
	private long frameDelta;
	// Sleeps off the rest of the frame time to cap the frame rate
	public final void throttle() {
		// Example: 20 ms since the last frame ended gives a frameDelta of 20, so the thread sleeps
		// 13 ms; 40 ms gives no sleep.
		frameDelta = System.currentTimeMillis() - lastFrameTime;
		if (frameDelta < frameMillis) {
			try {
				Thread.sleep(frameMillis - frameDelta);
			} catch (InterruptedException e) {
				// An interrupted sleep is printed, and the frame goes ahead early.
				e.printStackTrace();
			}
		}
		// Taken after the sleep, so the next delta covers all the time spent outside throttle,
		// including rendering.
		lastFrameTime = System.currentTimeMillis();
	}
}
