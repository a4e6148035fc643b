/*
 * Animates two pistons that shuttle sideways at 6 world units per second, a left one between x 25
 * and 91 and a right one between 389 and 455, each drawn twice, at y 611 and y 165, from the same
 * position. act turns each slider around at the ends of its track and then moves it. draw builds
 * the rod, sleeve and head images from the current x, then lays the fixed track, strut and end-cap
 * images over them. The actor spans the whole 480 by 800 portrait world.
 */
package ca.pelravex.steamboardlwpfree.scenery;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class SliderActor extends Actor {
    public PortraitStage stage;
    public float speed;
    public int leftDirection;
    public int rightDirection;
    public float timer;
    public float baseX;
    private Rectangle leftSlider;
    private Rectangle rightSlider;

    public SliderActor(PortraitStage stageIn) {

        this.stage = stageIn;

        // Both sliders share this speed, so the left one crosses its 27 to 91 run in about 10.7
        // seconds.
        this.speed = 6f;

        // The left slider starts moving right and the right slider starts moving left, so the two
        // begin out of step.
        this.leftDirection = 0;
        this.rightDirection = 1;

        this.timer = 0.0f;

        this.baseX = 26f;

        // Only x changes after construction; draw uses hardcoded y values and sizes.
        this.leftSlider = new Rectangle(27, 611, 9, 24);
        this.rightSlider = new Rectangle(453, 611, 9, 24);

        this.setWidth(480f);
        this.setHeight(800f);
        this.setPosition(0, 0);
    }

    @Override
    public final void act(float delta) {

        // direction 0 moves right, 1 moves left; reverse at the ends of each track
        if (this.leftSlider.x + this.speed * delta >= 91) {
            if (this.leftDirection != 1) {
                this.leftDirection = 1;
            }
        } else if (this.leftSlider.x - this.speed * delta <= 25) {
            if (this.leftDirection != 0) {
                this.leftDirection = 0;
            }
        }
        if (this.leftDirection == 0) {
            this.leftSlider.x += this.speed * delta;
        }
        if (this.leftDirection == 1) {
            this.leftSlider.x -= this.speed * delta;
        }

        // The right slider turns around the same way over the range 389 to 455.
        if (this.rightSlider.x + this.speed * delta >= 455) {
            if (this.rightDirection != 1) {
                this.rightDirection = 1;
            }
        } else if (this.rightSlider.x - this.speed * delta <= 389) {
            if (this.rightDirection != 0) {
                this.rightDirection = 0;
            }
        }
        if (this.rightDirection == 0) {
            this.rightSlider.x += this.speed * delta;
        }
        if (this.rightDirection == 1) {
            this.rightSlider.x -= this.speed * delta;
        }


    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {

        super.draw(batch, parentAlpha);

        // The right head is drawn 9 units left of rightSlider.x, and the rod and sleeve start at
        // the head's left edge.
        batch.draw(Assets.pistonRod, this.rightSlider.x - 9, 619, 456, 8);
        batch.draw(Assets.pistonSleeve, this.rightSlider.x - 9, 611, (389 - this.rightSlider.x), 24);
        batch.draw(Assets.pistonHead, this.rightSlider.x - 9, 611, 9, 24);

        batch.draw(Assets.pistonRod, this.rightSlider.x - 9, 173, 456, 8);
        batch.draw(Assets.pistonSleeve, this.rightSlider.x - 9, 165, (389 - this.rightSlider.x), 24);
        batch.draw(Assets.pistonHead, this.rightSlider.x - 9, 165, 9, 24);

        // The left rod runs from x 24 to leftSlider.x + 2, and the sleeve runs from the head's
        // right edge to a fixed x of 109, so the sleeve is 73 wide at x 27 and 9 wide at x 91.
        batch.draw(Assets.pistonRod, 24, 619, this.leftSlider.x - 22, 8);
        batch.draw(Assets.pistonSleeve, this.leftSlider.x + 9, 611, (100 - this.leftSlider.x), 24);
        batch.draw(Assets.pistonHead, this.leftSlider.x, 611, 9, 24);

        batch.draw(Assets.pistonRod, 24, 173, this.leftSlider.x - 22, 8);
        batch.draw(Assets.pistonSleeve, this.leftSlider.x + 9, 165, (100 - this.leftSlider.x), 24);
        batch.draw(Assets.pistonHead, this.leftSlider.x, 165, 9, 24);

        // The fixed frame pieces are drawn after the pistons, so the tracks, struts and end caps
        // cover the ends of the moving parts.
        batch.draw(Assets.track, 380, 611, 74, 24);
        batch.draw(Assets.track, 380, 165, 74, 24);

        batch.draw(Assets.rightStrutTop, 328, 556, 26, 77);
        batch.draw(Assets.rightStrutBottom, 328, 167, 26, 77);

        batch.draw(Assets.trackEndRight, 454, 609, 26, 28);
        batch.draw(Assets.trackEndRight, 454, 163, 26, 28);

        batch.draw(Assets.trackEndLeft, 354, 609, 26, 28);
        batch.draw(Assets.trackEndLeft, 354, 163, 26, 28);

        batch.draw(Assets.track, 26, 611, 74, 24);
        batch.draw(Assets.track, 26, 165, 74, 24);

        batch.draw(Assets.leftStrutTop, 126, 556, 26, 77);
        batch.draw(Assets.leftStrutBottom, 126, 167, 26, 77);

        batch.draw(Assets.trackEndRight, 100, 609, 26, 28);
        batch.draw(Assets.trackEndRight, 100, 163, 26, 28);

        batch.draw(Assets.trackEndLeft, 0, 609, 26, 28);
        batch.draw(Assets.trackEndLeft, 0, 163, 26, 28);

    }

}
