/*
 * Animates two pairs of sliding rails on the landscape stage. act moves two private rectangles up
 * and down at a fixed speed. draw reads only their y values to size and place posts, rails and
 * caps at two fixed x positions, then adds fixed brackets, braces and bolts around them. The
 * rectangle named rightRail drives the upper parts on both sides, and leftRail drives the lower
 * parts. Each rectangle bounces between its own limits, and a state field keeps its direction from
 * one frame to the next.
 */
package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

public final class Rails extends Actor {

    public LandscapeStage host;

    /**
     * Travel in units per second, scaled by deltaTime in act. At 6, the left rectangle takes about
     * 11 seconds to cross its 66-unit range.
     */
    public float speed;

    /**
     * Direction flags kept between frames: 1 means rising and 0 means falling, and act assigns no
     * other value.
     */
    public int leftState;
    public int rightState;

    public float offset;

    public float homeY;

    /**
     * Only the y of these rectangles ever changes or is read; it is the value that drives all the
     * moving artwork.
     */
    private Rectangle leftRail;
    private Rectangle rightRail;

    public Rails(LandscapeStage s) {
        super();
        host = s;

        speed = 6;

        leftState = 0;
        rightState = 0;

        offset = 0;
        homeY = 26;

        leftRail = new Rectangle(165f, 26f, 24f, 9f);
        rightRail = new Rectangle(453f, 455f, 24f, 9f);

        setWidth(480f);
        setHeight(800f);
        setPosition(0, 0);
    }

    @Override
    public void act(float deltaTime) {
        // The bounce keeps a memory of its direction. At or past the top limit of 91 the rail is
        // forced to fall. It switches to rising only when the next step would reach 25 or below.
        // In between, the previous direction is kept. Starting at y 26 with state 0, it first
        // drifts down to about 25, then climbs to about 91, and repeats.
        if (leftRail.y + speed * deltaTime < 91f) {
            if (leftRail.y - speed * deltaTime <= 25f && leftState != 1) {
                leftState = 1;
            }
        } else {
            if (leftState != 0) {
                leftState = 0;
            }
        }

        if (leftState == 1) {
            leftRail.y += speed * deltaTime;
        }
        if (leftState == 0) {
            leftRail.y -= speed * deltaTime;
        }


        // The upper rectangle follows the same rule between about 389 and 455. It starts exactly
        // at the top limit, so the else branch keeps it falling first.
        if (rightRail.y + speed * deltaTime < 455f) {
            if (rightRail.y - speed * deltaTime <= 389f && rightState != 1) {
                rightState = 1;
            }
        } else {
            if (rightState != 0) {
                rightState = 0;
            }
        }

        if (rightState == 1) {
            rightRail.y += speed * deltaTime;
        }
        if (rightState == 0) {
            rightRail.y -= speed * deltaTime;
        }

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // right side
        batch.draw(Assets.postTexture, 619f, rightRail.y - 9f, 8f, 456f);
        // The upper rail's height is 389 minus the rectangle's y, so it changes as the rectangle
        // moves. Post, rail and cap all start 9 units below that y.
        batch.draw(Assets.railTexture, 611f, rightRail.y - 9f, 24f, 389f - rightRail.y);
        batch.draw(Assets.railCapTexture, 611f, rightRail.y - 9f, 24f, 9f);

        // left side
        batch.draw(Assets.postTexture, 173f, rightRail.y - 9f, 8f, 456f);
        batch.draw(Assets.railTexture, 165f, rightRail.y - 9f, 24f, 389f - rightRail.y);
        batch.draw(Assets.railCapTexture, 165f, rightRail.y - 9f, 24f, 9f);

        // right side 2
        batch.draw(Assets.postTexture, 619f, 24f, 8f, leftRail.y - 22f);
        // The lower rail starts 7 units above its cap and always ends at y 107, because y + 7 plus
        // the height 100 - y gives 107. The post below it grows from y 24 to 2 units above the
        // cap's bottom.
        batch.draw(Assets.railTexture, 611f, leftRail.y + 7f, 24f, 100f - leftRail.y);
        batch.draw(Assets.railCapTexture, 611f, leftRail.y, 24f, 9f);

        // left side 2
        batch.draw(Assets.postTexture, 173f, 24f, 8f, leftRail.y - 22f);
        batch.draw(Assets.railTexture, 165f, leftRail.y + 7f, 24f, 100f - leftRail.y);
        batch.draw(Assets.railCapTexture, 165f, leftRail.y, 24f, 9f);

        //braces
        batch.draw(Assets.bracketTexture, 165f, 380f, 24f, 74f); // left side
        batch.draw(Assets.bracketTexture, 611f, 380f, 24f, 74f); // right side

        batch.draw(Assets.leftBraceTop, 167f, 328f, 77f, 26f);
        batch.draw(Assets.rightBraceTop, 556f, 328f, 77f, 26f);

        //bolts
        batch.draw(Assets.endTubeRightLand, 609f, 454f, 28f, 26f); //top right
        batch.draw(Assets.endTubeRightLand, 163f, 454f, 28f, 26f); //top left

        batch.draw(Assets.endTubeLeftLand, 609f, 354f, 28f, 26f); //top bottom right
        batch.draw(Assets.endTubeLeftLand, 163f, 354f, 28f, 26f); //top bottom left

        //bottom

        batch.draw(Assets.bracketTexture, 165f, 26f, 24f, 74f); // left side
        batch.draw(Assets.bracketTexture, 611f, 26f, 24f, 74f); // right side

        batch.draw(Assets.leftBraceBottom, 167f, 126f, 77f, 26f);
        batch.draw(Assets.rightBraceBottom, 556f, 126f, 77f, 26f);

        //bolts
        batch.draw(Assets.endTubeRightLand, 609f, 100f, 28f, 26f); //top right
        batch.draw(Assets.endTubeRightLand, 163f, 100f, 28f, 26f); //top left

        batch.draw(Assets.endTubeLeftLand, 609f, 0f, 28f, 26f); //top bottom right
        batch.draw(Assets.endTubeLeftLand, 163f, 0f, 28f, 26f); //top bottom left




    }
}
