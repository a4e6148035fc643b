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

/**
 * Draws the portrait or the landscape board, chosen by comparing the current width with the
 * height.
 */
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
		// Every region is looked up by name in itempage.atlas. findRegion returns null for a name
		// the atlas lacks.
		Assets.atlas = new TextureAtlas(Gdx.files.internal("itempage.atlas"));
		Assets.backPage = Assets.atlas.findRegion("backpage");
		Assets.glowOrange = Assets.atlas.findRegion("gloworange");
		Assets.glowBlue = Assets.atlas.findRegion("glowblue");
		Assets.smPipeSide = Assets.atlas.findRegion("smpipeside");
		Assets.smPipeUp = Assets.atlas.findRegion("smpipeup");
		Assets.elbowRtBm = Assets.atlas.findRegion("elbowrtbm");
		Assets.elbowRtTp = Assets.atlas.findRegion("elbowrttp");
		Assets.elbowLtBm = Assets.atlas.findRegion("elbowltbm");
		Assets.elbowLtTp = Assets.atlas.findRegion("elbowlttp");
		Assets.colorBox = Assets.atlas.findRegion("colorbox");
		Assets.colorBoxLand = Assets.atlas.findRegion("colorboxland");
		Assets.sideGearSm = Assets.atlas.findRegion("sidegearsm");
		Assets.smallGearSmm = Assets.atlas.findRegion("smallgearsmm");
		Assets.smallGearSm = Assets.atlas.findRegion("smallgearsm");
		Assets.endTubeLeft = Assets.atlas.findRegion("endtubeleft");
		Assets.endTubeRight = Assets.atlas.findRegion("endtuberight");
		Assets.insideTubeBar = Assets.atlas.findRegion("insidetubebar");
		Assets.insideTubeMetal = Assets.atlas.findRegion("insidetubemetal");
		Assets.clearTube = Assets.atlas.findRegion("cleartube");
		Assets.cornerPipeRtUp = Assets.atlas.findRegion("cornerpipertup");
		Assets.cornerPipeRtDown = Assets.atlas.findRegion("cornerpipertdown");
		Assets.cornerPipeLtUp = Assets.atlas.findRegion("cornerpipeltup");
		Assets.cornerPipeLtDown = Assets.atlas.findRegion("cornerpipeltdown");
		Assets.blueTube = Assets.atlas.findRegion("bluetube");
		Assets.endTubeLeftLand = Assets.atlas.findRegion("endtubeleftland");
		Assets.endTubeRightLand = Assets.atlas.findRegion("endtuberightland");
		Assets.insideTubeBarLand = Assets.atlas.findRegion("insidetubebarland");
		Assets.insideTubeMetalLand = Assets.atlas.findRegion("insidetubemetalland");
		Assets.clearTubeLand = Assets.atlas.findRegion("cleartubeland");
		Assets.cornerPipeRtUpLand = Assets.atlas.findRegion("cornerpipertupland");
		Assets.cornerPipeRtDownLand = Assets.atlas.findRegion("cornerpipertdownland");
		Assets.cornerPipeLtUpLand = Assets.atlas.findRegion("cornerpipeltupland");
		Assets.cornerPipeLtDownLand = Assets.atlas.findRegion("cornerpipeltdownland");
		Assets.blueTubeLand = Assets.atlas.findRegion("bluetubeland");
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

		// Nine glow frames shown for 0.1 s each, so one full cycle lasts 0.9 s.
		Assets.boardGlow = new Animation(.1f, Assets.atlas.findRegion("boardglow1"), Assets.atlas.findRegion("boardglow2"),Assets.atlas.findRegion("boardglow3"),Assets.atlas.findRegion("boardglow4"),Assets.atlas.findRegion("boardglow5"),Assets.atlas.findRegion("boardglow6"),Assets.atlas.findRegion("boardglow7"),Assets.atlas.findRegion("boardglow8"),Assets.atlas.findRegion("boardglow9"));

		// The actors read the loaded regions under these names.
		Assets.backdropTexture = Assets.backPage;
		Assets.foregroundTexture = Assets.colorBox;
		Assets.bottomBackdropTexture = Assets.colorBox;
		Assets.bannerTexture = Assets.topBack;
		Assets.bannerLogoTexture = Assets.bottomBack;
		Assets.bridgeSprite = Assets.bottomBack;
		Assets.hubTexture = Assets.centerDkGrad;
		Assets.centerHub = Assets.centerDkGrad;
		Assets.emblemTexture = Assets.centerPart;
		Assets.centerWheelRing = Assets.centerPart;
		Assets.bigGearTexture = Assets.bigGear;
		Assets.gearLarge = Assets.bigGear;
		Assets.smallGearTexture = Assets.normalGear;
		Assets.gearSmall = Assets.normalGear;
		Assets.midGearTexture = Assets.midGear;
		Assets.gearMedium = Assets.midGear;
		Assets.spokeTexture = Assets.sideGear;
		Assets.spinningWheel = Assets.sideGear;
		Assets.cogLargeTexture = Assets.sideGearSm;
		Assets.cogLarge = Assets.sideGearSm;
		Assets.cogSmallTexture = Assets.smallGearSm;
		Assets.cogMedium = Assets.smallGearSm;
		Assets.pinTexture = Assets.smallGearSmm;
		Assets.cogSmall = Assets.smallGearSmm;
		Assets.columnStrip = Assets.smPipeUp;
		Assets.cloud = Assets.smPipeSide;
		Assets.indicatorLight = Assets.glowOrange;
		Assets.pole = Assets.glowBlue;
		Assets.stepTexture = Assets.ringLight;
		Assets.markerIcon = Assets.ringLight;
		Assets.laneTexture = Assets.fuseGlow;
		Assets.iconSprite = Assets.fuseGlow;
		Assets.pistonRod = Assets.insideTubeMetal;
		Assets.pistonSleeve = Assets.blueTube;
		Assets.pistonHead = Assets.insideTubeBar;
		Assets.track = Assets.clearTube;
		Assets.rightStrutTop = Assets.cornerPipeRtUp;
		Assets.rightStrutBottom = Assets.cornerPipeRtDown;
		Assets.leftStrutTop = Assets.cornerPipeLtUp;
		Assets.leftStrutBottom = Assets.cornerPipeLtDown;
		Assets.trackEndRight = Assets.endTubeRight;
		Assets.trackEndLeft = Assets.endTubeLeft;
		Assets.postTexture = Assets.insideTubeMetalLand;
		Assets.railTexture = Assets.blueTubeLand;
		Assets.railCapTexture = Assets.insideTubeBarLand;
		Assets.bracketTexture = Assets.clearTubeLand;
		Assets.rightBraceTop = Assets.cornerPipeRtUpLand;
		Assets.rightBraceBottom = Assets.cornerPipeRtDownLand;
		Assets.leftBraceTop = Assets.cornerPipeLtUpLand;
		Assets.leftBraceBottom = Assets.cornerPipeLtDownLand;
		Assets.boltTexture = Assets.endTubeRightLand;
		Assets.smallBoltTexture = Assets.endTubeLeftLand;
		Assets.sparkleAnimation = Assets.boardGlow;
		Assets.spriteAnimation = Assets.boardGlow;

		this.game = game;
		this.offsets = offsets;
		width = Gdx.graphics.getWidth(); // determines screen resolution of device
		height = Gdx.graphics.getHeight();
		camera = new OrthographicCamera();
		// The camera has no viewport size yet (0 by 0), so this centres it at 0,0.
		camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
		batch = new SpriteBatch();
		portraitBoard = new PortraitStage();
		landscapeBoard = new LandscapeStage();
		// Decides whether WallpaperScreen applies the swipe offset and the throttle, or checks
		// Escape to exit.
		this.android = Gdx.app.getType() == Application.ApplicationType.Android;
	}

	@Override
	public void show() {
		SettingsStore.load();
	}

	private void drawFrame(float dt) {
		Gdx.gl.glClearColor(0.10980392f, 0.08627451f, 0.039215688f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		camera.update();
		// A square surface (width equal to height) draws neither board. Each stage is drawn before
		// it acts, so a frame shows the state from the previous update.
		if (width < height){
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
		batch.dispose();
		batch = new SpriteBatch();

		this.width = width;
		this.height = height;

		// PORTRAIT SCREEN conditions for initialization-----------------------------
		if (width < height){
			// A new stage replaces the previous one, disposed first, on every portrait resize.
			portraitBoard.dispose();
			portraitBoard = new PortraitStage();
			PortraitStage.viewport.update(width, height);
			// This camera's viewport is still 0 by 0, so the position set here is 0,0.
			PortraitStage.camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
			// Passing true centres the stage camera on the viewport's world size.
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

		// Both stages exist from construction onward, so both are disposed here.
		batch.dispose();
		landscapeBoard.dispose();
		portraitBoard.dispose();
	}



	private final float targetFps = 30f;
	/**
	 * At 30 fps each frame gets 1000 / 30 = 33.3 ms, truncated to 33 ms.
	 */
	private final long frameMillis = (long) (1000f / targetFps);
	private long lastFrameTime;
	private long frameDelta;
	// Sleeps off the rest of the frame time to cap the frame rate
	public final void throttle() {
		// On the first call lastFrameTime is 0, so the delta is huge and no sleep happens.
		frameDelta = System.currentTimeMillis() - lastFrameTime;
		if (frameDelta < frameMillis) {
			try {
				// For example, a frame that took 20 ms sleeps for the remaining 13 ms.
				Thread.sleep(frameMillis - frameDelta);
			} catch (InterruptedException e) {
				// An interrupt only ends the sleep early; the frame still proceeds.
				e.printStackTrace();
			}
		}
		// Taken after the sleep, so the next delta covers the whole following frame including
		// rendering.
		lastFrameTime = System.currentTimeMillis();
	}
}
