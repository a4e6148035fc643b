/*
 * Animates a column of repeating strip images in two bands, a lower one recycling between y 21 and
 * 116 and an upper one between 681 and 776, both sliding down at 30 world units per second, plus
 * two indicator lights that step through four positions about once per second. act advances a
 * timer-driven phase and moves the strip rectangles, and draw reads the same rectangles and phase.
 * Each band keeps two rectangles that are recycled: when the upper one would drop to its floor, it
 * takes over the lower slot and a fresh rectangle starts above it.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ScrollingColumnActor extends Actor {
    public PortraitStage stage;
    private Rectangle firstStrip;
    private Rectangle secondStrip;
    private Rectangle thirdStrip;
    private Rectangle fourthStrip;
    /**
     * Scroll speed in world units per second; at a 0.016 s frame each strip moves 0.48 units.
     */
    private int speed;

    private float timer;
    /**
     * Indicator position from 1 to 4, which draw uses to place the two moving lights.
     */
    private int phase;

    public ScrollingColumnActor(PortraitStage stageIn) {

        this.speed = 30;

        this.stage = stageIn;

        this.phase = 1;
        this.timer = 0.0f;

        // Strips in each pair start 96 units apart, the height each one is drawn at, so they stack
        // without a gap; the third and fourth rectangles form the same kind of pair 660 units
        // higher.
        this.firstStrip = new Rectangle(0, -28, 64, 69);
        this.secondStrip = new Rectangle(0, 68, 64, 96);
        this.thirdStrip = new Rectangle(0, 632, 64, 69);
        this.fourthStrip = new Rectangle(0, 728, 64, 96);
    }

    @Override
    public final void act(float delta) {

        // advance the indicator phase 1 -> 2 -> 3 -> 4 -> 1 about once per second
        this.timer += delta;
        // Each step resets the timer to 0, so the later checks fail in the same call and the phase
        // advances by at most one per frame; for example, timer 1.02 in phase 1 gives phase 2 and
        // timer 0.
        if (this.timer > 1 && this.phase == 1) {
            this.phase = 2;
            this.timer = 0;
        }
        if (this.timer > 1 && this.phase == 2) {
            this.phase = 3;
            this.timer = 0;
        }
        if (this.timer > 1 && this.phase == 3) {
            this.phase = 4;
            this.timer = 0;
        }
        if (this.timer > 1 && this.phase == 4) {
            this.phase = 1;
            this.timer = 0;
        }

        // once the upper strip reaches the bottom, it becomes the lower one and a new strip starts above
        if (this.secondStrip.y - delta * this.speed <= 21) {

            // The old lower rectangle is dropped here, and both fields briefly refer to the same
            // rectangle until the next line replaces secondStrip.
            this.firstStrip = this.secondStrip;
            this.secondStrip = new Rectangle(0, 116, 64, 96);

        } else {

            this.firstStrip.y += -delta * this.speed;
            this.secondStrip.y += -delta * this.speed;

        }

        // The upper pair follows the same rule, recycling at 681 and restarting at 776.
        if (this.fourthStrip.y - delta * this.speed <= 681) {

            this.thirdStrip = this.fourthStrip;
            this.fourthStrip = new Rectangle(0, 776, 64, 96);

        } else {

            this.thirdStrip.y += -delta * this.speed;
            this.fourthStrip.y += -delta * this.speed;

        }

    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {

        super.draw(batch, parentAlpha);

        batch.draw(Assets.columnStrip, this.firstStrip.x, this.firstStrip.y, 64, 96);
        batch.draw(Assets.columnStrip, this.secondStrip.x, this.secondStrip.y, 64, 96);
        batch.draw(Assets.columnStrip, this.thirdStrip.x, this.thirdStrip.y, 64, 96);
        batch.draw(Assets.columnStrip, this.fourthStrip.x, this.fourthStrip.y, 64, 96);

        // As the phase goes from 1 to 4, the upper light climbs from 689 to 749 and the lower
        // light falls from 90 to 30 in 20-unit steps; the lights are drawn after the strips, so
        // they appear on top.
        if (this.phase == 1) {
            batch.draw(Assets.indicatorLight, 4, 689, 54, 16);
            batch.draw(Assets.indicatorLight, 4, 90, 54, 16);
        }
        if (this.phase == 2) {
            batch.draw(Assets.indicatorLight, 4, 709, 54, 16);
            batch.draw(Assets.indicatorLight, 4, 70, 54, 16);
        }
        if (this.phase == 3) {
            batch.draw(Assets.indicatorLight, 4, 729, 54, 16);
            batch.draw(Assets.indicatorLight, 4, 50, 54, 16);
        }
        if (this.phase == 4) {
            batch.draw(Assets.indicatorLight, 4, 749, 54, 16);
            batch.draw(Assets.indicatorLight, 4, 30, 54, 16);
        }
        // This light is drawn at the same spot in every phase.
        batch.draw(Assets.indicatorLight, 420, 90, 54, 16);

    }

}
