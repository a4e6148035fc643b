/*
 * Runs two indicator lights on the portrait stage. A ring light steps clockwise through twelve
 * spots around the stage centre, roughly every half second. A fuse glow sits on one of four
 * stacked lamps near the top-right corner and moves to a randomly chosen lamp about every two
 * seconds. act advances both from separate timers, and draw only reads step and lane to choose
 * fixed positions.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

public final class Tracker extends Actor {

    public PortraitStage host;

    /**
     * lane runs from 1 to 4 and step from 1 to 12; both start at 1.
     */
    private int lane;
    private int step;

    private float stepTimer;
    private float laneTimer;

    public final Random random;

    public Tracker(PortraitStage s) {
        super();
        host = s;

        lane = 1;
        step = 1;

        stepTimer = 0f;
        laneTimer = 0f;

        random = new Random();

    }

    @Override
    public void act(float deltaTime) {

        stepTimer += deltaTime;
        laneTimer += deltaTime;

        // Each branch resets stepTimer to 0, which fails every later test in the same call, so
        // step advances at most once per call. Any time beyond the half second is dropped, so a
        // full lap of twelve steps takes a little over 6 seconds.
        if (stepTimer > .5 && step == 1) {
            step = 2;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 2) {
            step = 3;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 3) {
            step = 4;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 4) {
            step = 5;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 5) {
            step = 6;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 6) {
            step = 7;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 7) {
            step = 8;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 8) {
            step = 9;
            stepTimer = 0f;
        }
        if (stepTimer > .5 && step == 9) {
            step = 10;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 10) {
            step = 11;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 11) {
            step = 12;
            stepTimer = 0f;
        }

        if (stepTimer > .5 && step == 12) {
            step = 1;
            stepTimer = 0f;
        }



        // A number from 1 to 4 is drawn on every call. Once laneTimer passes 2, exactly one branch
        // matches, so lane is set and the timer is reset in that same call. The new lane can equal
        // the old one.
        int randomlane = random.nextInt(4) + 1;

        if (laneTimer > 2 && randomlane == 1) {
            lane = 1;
            laneTimer = 0f;
        }

        if (laneTimer > 2 && randomlane == 2) {
            lane = 2;
            laneTimer = 0f;
        }

        if (laneTimer > 2 && randomlane == 3) {
            lane = 3;
            laneTimer = 0f;
        }

        if (laneTimer > 2 && randomlane == 4) {
            lane = 4;
            laneTimer = 0f;
        }


    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // The twelve 40 by 40 spots surround the point (240, 400). They start just right of the
        // top, run down the right side, cross the bottom and climb back up the left.
        if (step == 1) {
            batch.draw(Assets.ringLight, 260f, 532f, 40f, 40f);
        }
        if (step == 2) {
            batch.draw(Assets.ringLight, 330f, 492f, 40f, 40f);
        }
        if (step == 3) {
            batch.draw(Assets.ringLight, 372f, 422f, 40f, 40f);
        }
        if (step == 4) {
            batch.draw(Assets.ringLight, 372f, 340f, 40f, 40f);
        }
        if (step == 5) {
            batch.draw(Assets.ringLight, 330f, 270f, 40f, 40f);
        }
        if (step == 6) {
            batch.draw(Assets.ringLight, 260f, 228f, 40f, 40f);
        }
        if (step == 7) {
            batch.draw(Assets.ringLight, 178f, 228f, 40, 40f);
        }
        if (step == 8) {
            batch.draw(Assets.ringLight, 108f, 270f, 40, 40f);
        }
        if (step == 9) {
            batch.draw(Assets.ringLight, 68f, 340f, 40, 40f);
        }
        if (step == 10) {
            batch.draw(Assets.ringLight, 68f, 422f, 40, 40f);
        }
        if (step == 11) {
            batch.draw(Assets.ringLight, 108f, 492f, 40, 40f);
        }
        if (step == 12) {
            batch.draw(Assets.ringLight, 178f, 532f, 40f, 40f);
        }

        // Lanes 1 to 4 run from top to bottom in a column at x 444, about 25 units apart.
        if (lane == 1) {
            batch.draw(Assets.fuseGlow, 444f, 774f, 20f, 20f);
        }
        if (lane == 2) {
            batch.draw(Assets.fuseGlow, 444f, 748f, 20f, 20f);
        }
        if (lane == 3) {
            batch.draw(Assets.fuseGlow, 444f, 724f, 20f, 20f);
        }
        if (lane == 4) {
            batch.draw(Assets.fuseGlow, 444f, 698f, 20f, 20f);
        }

    }

}
