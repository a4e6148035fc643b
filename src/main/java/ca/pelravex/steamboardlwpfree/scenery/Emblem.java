/*
 * Draws a centrepiece of gears. act steps one angle up and another down by 3 degrees per call.
 * draw rotates three gears by the first angle and the big gear by the second, so they turn in
 * opposite directions. The gears sit between a dark gradient drawn first and a centre cap drawn
 * last on top.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

public final class Emblem extends Actor {

    public PortraitStage host;

    public float spinA, spinB;

    public Emblem(PortraitStage s) {
        super();
        host = s;

        setWidth(480f);
        setHeight(800f);

        spinA = 0;
        spinB = 0;
    }

    @Override
    public void act(float deltaTime) {

        // The step is per act call and is not scaled by deltaTime. The angle reaches 360 before it
        // resets: 357 becomes 360 and stays, then 363 resets to 0.
        spinA += 3f;
        if (spinA > 360f) {
            spinA = 0f;
        }
        spinB -= 3f;
        if (spinB < -360f) {
            spinB = 0f;
        }

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.draw(Assets.centerDkGrad, 126f, 286f, 228f, 228f);
        batch.draw(Assets.midGear, 185f, 220f, 55f, 55f, 111f, 111f, 1, 1, spinA);
        batch.draw(Assets.midGear, 88f, 408f, 55f, 55f, 111f, 111f, 1, 1, spinA);
        batch.draw(Assets.normalGear, 282f, 400f, 62f, 62f, 124f, 124f, 1, 1, spinA);
        batch.draw(Assets.bigGear, 166f, 326f, 74f, 74f, 148f, 148f, 1, 1, spinB);
        batch.draw(Assets.centerPart, 150f, 310f, 180f, 180f);

    }

}
