package ca.pelravex.steamboardlwpfree.assets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The atlas and its regions. BoardScreen loads them; the actors read them, some under other names
 * that BoardScreen points at the loaded regions.
 */
public final class Assets {
    public static TextureAtlas atlas;

    /** Loaded by BoardScreen from itempage.atlas. */
    public static TextureAtlas.AtlasRegion backPage, glowOrange, glowBlue, smPipeSide, smPipeUp,
            elbowRtBm, elbowRtTp, elbowLtBm, elbowLtTp, colorBox, colorBoxLand, sideGearSm,
            smallGearSmm, smallGearSm, endTubeLeft, endTubeRight, insideTubeBar, insideTubeMetal,
            clearTube, cornerPipeRtUp, cornerPipeRtDown, cornerPipeLtUp, cornerPipeLtDown, blueTube,
            endTubeLeftLand, endTubeRightLand, insideTubeBarLand, insideTubeMetalLand,
            clearTubeLand, cornerPipeRtUpLand, cornerPipeRtDownLand, cornerPipeLtUpLand,
            cornerPipeLtDownLand, blueTubeLand, gasMask, ringLight, fuseGlow, compassDot,
            compassPin, compassBack, centerLtGrad, centerDkGrad, topBack, bottomBack, sideGear,
            bigGear, normalGear, midGear, secArm, minArm, hourArm, clockFace, centerPart, sideBar,
            boxGradPort, boxGradLand, cpuFan, cpuLine, cpuCoil;
    public static Animation<TextureRegion> boardGlow;

    /** The names the actors read. */
    public static TextureRegion backdropTexture, bannerLogoTexture, bannerTexture, bigGearTexture,
            boltTexture, bottomBackdropTexture, bracketTexture, bridgeSprite, centerHub,
            centerWheelRing, cloud, cogLarge, cogLargeTexture, cogMedium, cogSmall, cogSmallTexture,
            columnStrip, emblemTexture, foregroundTexture, gearLarge, gearMedium, gearSmall,
            hubTexture, iconSprite, indicatorLight, laneTexture, leftBraceBottom, leftBraceTop,
            leftStrutBottom, leftStrutTop, markerIcon, midGearTexture, pinTexture, pistonHead,
            pistonRod, pistonSleeve, pole, postTexture, railCapTexture, railTexture,
            rightBraceBottom, rightBraceTop, rightStrutBottom, rightStrutTop, smallBoltTexture,
            smallGearTexture, spinningWheel, spokeTexture, stepTexture, track, trackEndLeft,
            trackEndRight;
    public static Animation<TextureRegion> sparkleAnimation, spriteAnimation;
}
