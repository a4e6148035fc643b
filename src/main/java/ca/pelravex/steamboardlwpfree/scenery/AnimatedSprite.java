/*
 * Shows a looping glow animation that jumps to a new spot on the board about every 1.8 seconds.
 * act accumulates time and, once it passes the limit, picks one of eight fixed positions at random
 * and resets the clock. draw plays the animation frame for the accumulated time at the current
 * spot. Because one timer drives both the jump and the frame choice, each jump restarts the
 * animation from its start.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

public final class AnimatedSprite extends Actor {

    public PortraitStage host;

    /**
     * elapsed is both the seconds since the last jump and the animation time. posX and posY are
     * the frame's bottom-left corner, starting at the first of the eight spots.
     */
    float elapsed, posX, posY;

    public final Random random;

    public AnimatedSprite(PortraitStage s) {
        super();
        host = s;

        elapsed = 0f;
        posX = 214;
        posY = 610;

        random = new Random();

        setWidth(480f);
        setHeight(800f);
    }

    @Override
    public void act(float deltaTime) {
        elapsed += deltaTime;
        if (elapsed > 1.8000001f) {

            // nextInt(8) yields 0 to 7, so exactly one branch below runs, and each one resets
            // elapsed. The same spot can be picked twice in a row.
            int randomnumber = random.nextInt(8);

            if (randomnumber == 0) {
                posX = 214;
                posY = 610;
                elapsed = 0;
            }

            if (randomnumber == 1) {
                posX = 380;
                posY = 652;
                elapsed = 0;
            }

            if (randomnumber == 2) {
                posX = 80;
                posY = 654;
                elapsed = 0;
            }

            if (randomnumber == 3) {
                posX = 34;
                posY = 789;
                elapsed = 0;
            }

            if (randomnumber == 4) {
                posX = 5;
                posY = 561;
                elapsed = 0;
            }
            if (randomnumber == 5) {
                posX = 36;
                posY = 486;
                elapsed = 0;
            }
            if (randomnumber == 6) {
                posX = 11;
                posY = 309;
                elapsed = 0;
            }
            if (randomnumber == 7) {
                posX = 4;
                posY = 263;
                elapsed = 0;
            }

        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.draw(Assets.boardGlow.getKeyFrame(elapsed, true), posX, posY);
    }

}
