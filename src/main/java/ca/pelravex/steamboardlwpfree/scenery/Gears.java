/*
 * Turns small decorative gears near the portrait stage's edges. act steps two angles by 3 degrees
 * per call in opposite directions. draw rotates each gear about its own centre, since each origin
 * is half its size, by one of those angles. Neighbouring gears use opposite angles, so they appear
 * to mesh.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

public final class Gears extends Actor {

    public PortraitStage host;

    public float spinA, spinB;

    public Gears (PortraitStage s) {
        super();
        host = s;

        setWidth(480f);
        setHeight(800f);

        spinA = 0;
        spinB = 0;
    }

    @Override
    public void act(float deltaTime) {

        // little animation
        spinA += 3f;
        spinB -= 3f;
        if (spinA > 360f) {
            spinA = 0f;
        }
        if (spinB < -360f) {
            spinB = 0f;
        }

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.draw(Assets.sideGear, 4, 352f, 48f, 48f, 96f, 96f, 1, 1, spinA);
        batch.draw(Assets.sideGear, 380, 352f, 48f, 48f, 96f, 96f, 1, 1, spinB);


        // Four clusters of three gears follow: top-left, top-right, bottom-left and bottom-right.
        // In each cluster, the two smallest gears share spinB and the larger one uses spinA.
        batch.draw(Assets.smallGearSmm, 50f, 638f, 18f, 18f, 36f, 36f, 1, 1, spinB);
        batch.draw(Assets.smallGearSm, 35f, 550f, 28f, 28f, 56f, 56f, 1, 1, spinB);
        batch.draw(Assets.sideGearSm, 68f, 584f, 40f, 40f, 80f, 80f, 1, 1, spinA);

        batch.draw(Assets.smallGearSmm, 400f, 638f, 18f, 18f, 36f, 36f, 1, 1, spinB);
        batch.draw(Assets.smallGearSm, 390f, 550f, 28f, 28f, 56f, 56f, 1, 1, spinB);
        batch.draw(Assets.sideGearSm, 332f, 584f, 40f, 40f, 80f, 80f, 1, 1, spinA);

        batch.draw(Assets.smallGearSmm, 50f, 128f, 18f, 18f, 36f, 36f, 1, 1, spinB);
        batch.draw(Assets.smallGearSm, 35f, 194f, 28f, 28f, 56f, 56f, 1, 1, spinB);
        batch.draw(Assets.sideGearSm, 68f, 138f, 40f, 40f, 80f, 80f, 1, 1, spinA);

        batch.draw(Assets.smallGearSmm, 400f, 128f, 18f, 18f, 36f, 36f, 1, 1, spinB);
        batch.draw(Assets.smallGearSm, 390f, 194f, 28f, 28f, 56f, 56f, 1, 1, spinB);
        batch.draw(Assets.sideGearSm, 332f, 138f, 40f, 40f, 80f, 80f, 1, 1, spinA);

    }

}
