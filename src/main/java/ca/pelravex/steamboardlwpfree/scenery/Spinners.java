/*
 * Rotates a row of three gears along the bottom edge and the same three along the top edge. All
 * six use one angle, which act raises by 3 degrees per call and resets to 0 once it passes 360.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

public final class Spinners extends Actor {

    public PortraitStage host;

    public float angle;

    public Spinners(PortraitStage s) {
        super();
        host = s;

        setWidth(480f);
        setHeight(800f);

        angle = 0;
    }

    @Override
    public void act(float deltaTime) {

        // little animation
        angle += 3f;
        if (angle > 360f) {
            angle = 0f;
        }

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // A negative y places these gears partly below the stage. Likewise, the top row's big gear
        // spans 682 to 830 and runs past the 800 top edge.
        batch.draw(Assets.bigGear, 166f, -30f, 74f, 74f, 148f, 148f, 1, 1, angle);
        batch.draw(Assets.midGear, 96f, -16f, 55f, 55f, 111f, 111f, 1, 1, angle);
        batch.draw(Assets.normalGear, 268f, -22f, 62f, 62f, 124f, 124f, 1, 1, angle);

        batch.draw(Assets.bigGear, 166f, 682f, 74f, 74f, 148f, 148f, 1, 1, angle);
        batch.draw(Assets.midGear, 96f, 704f, 55f, 55f, 111f, 111f, 1, 1, angle);
        batch.draw(Assets.normalGear, 268f, 698f, 62f, 62f, 124f, 124f, 1, 1, angle);

    }

}
