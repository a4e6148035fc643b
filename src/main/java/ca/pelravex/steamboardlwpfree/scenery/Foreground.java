/*
 * Draws one colour box over the band from y 180 to 620 across the full width. The drawing
 * coordinates are fixed numbers that repeat the bounds set in the constructor, rather than reading
 * the actor's position.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

public final class Foreground extends Actor {

    public PortraitStage host;

    public Foreground(PortraitStage s) {
        super();
        host = s;

        setWidth(480f);
        setHeight(440f);
        setPosition(0, 180f);
    }

    @Override
    public void act(float deltaTime) {


    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.draw(Assets.colorBox, 0, 180f, 480f, 440f);

    }

}
