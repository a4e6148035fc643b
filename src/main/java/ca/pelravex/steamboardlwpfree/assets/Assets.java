/*
 * Keeps the texture atlas, the regions taken from it and the glow animation in mutable static
 * fields that every board actor reads. Nothing here fills them, so each field stays null until it
 * is assigned, and it must be set before an actor draws it. The tests assign empty regions to the
 * few fields they watch.
 */
package ca.pelravex.steamboardlwpfree.assets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The atlas and its regions. BoardScreen loads them; the actors read them.
 */
public final class Assets {
    /**
     * Null until loaded; LiveWallpaperTest expects it to be set once the wallpaper has started.
     */
    public static TextureAtlas atlas;

    /** Loaded by BoardScreen from itempage.atlas. */
    public static TextureRegion backdropTexture, indicatorLight, glowBlue, smPipeSide, columnStrip,
            elbowRtBm, elbowRtTp, elbowLtBm, elbowLtTp, colorBox, colorBoxLand, sideGearSm,
            smallGearSmm, smallGearSm, trackEndLeft, trackEndRight, pistonHead, pistonRod, track,
            rightStrutTop, rightStrutBottom, leftStrutTop, leftStrutBottom, pistonSleeve,
            endTubeLeftLand, endTubeRightLand, railCapTexture, postTexture, bracketTexture,
            rightBraceTop, rightBraceBottom, leftBraceTop, leftBraceBottom, railTexture, gasMask,
            ringLight, fuseGlow, compassDot, compassPin, compassBack, centerLtGrad, centerDkGrad,
            topBack, bottomBack, sideGear, bigGear, normalGear, midGear, secArm, minArm, hourArm,
            clockFace, centerPart, sideBar, boxGradPort, boxGradLand, cpuFan, cpuLine, cpuCoil;
    /**
     * The tests build it from nine frames of 0.1 s each.
     */
    public static Animation<TextureRegion> boardGlow;
}
