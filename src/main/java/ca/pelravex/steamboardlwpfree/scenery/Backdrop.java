/*
 * Paints the backdrop texture over the full 480 by 800 area of the portrait stage. It has no
 * per-frame state, so act does nothing and draw produces the same image every time.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

public final class Backdrop extends Actor {

    public PortraitStage host;

    public Backdrop(PortraitStage s) {
        super();
        host = s;

        setWidth(480f);
        setHeight(800f);
        setPosition(0, 0);
    }

    @Override
    public void act(float deltaTime) {


    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.draw(Assets.backdropTexture, 0, 0, 480f, 800f);

    }

}
