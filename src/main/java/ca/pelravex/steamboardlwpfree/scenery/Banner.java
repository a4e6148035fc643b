/*
 * Draws two fixed 260 by 130 images, centred across the 480-wide stage, one against the top edge
 * and one against the bottom. The top image is Assets.topBack, flipped vertically in the
 * constructor.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

public final class Banner extends Actor {

    public PortraitStage host;

    public static TextureRegion flippedLogo;

    public Banner(PortraitStage s) {
        super();
        host = s;

        setWidth(480f);
        setHeight(800f);
        setPosition(0, 0);

        // The region is shared with Assets and flip toggles it. Each Banner constructed reverses
        // Assets.topBack again.
        flippedLogo = Assets.topBack;
        flippedLogo.flip(false, true);

    }

    @Override
    public void act(float deltaTime) {


    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // x 110 plus half of 260 gives 240, the stage centre, and y 670 plus 130 reaches 800, the
        // top edge.
        batch.draw(flippedLogo, 110f, 670f, 260f, 130f);

        batch.draw(Assets.bottomBack, 110f, 0f, 260f, 130f);


    }

}
