/*
 * Plays a looping glow animation at one of eight fixed spots, moving it to a randomly chosen spot
 * each time the frame timer passes its threshold. The same timer feeds the animation, so each move
 * restarts the animation from its first frame.
 */
package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

/**
*Sparkle animation shown at random spots.
*/
public final class Sparkles extends Actor {

	public LandscapeStage host;
	/**
	 * Seconds since the animation started at the current spot; x and y are that spot's lower-left
	 * corner, starting at spot 0.
	 */
	float frameTime;
	float x, y;
	public final Random random;

	public Sparkles(LandscapeStage g) {
		this.host = g;
		this.frameTime = 0f;
		this.x = 171;
		this.y = 213;
		this.random = new Random();

		setWidth(800);
		setHeight(480);
	}

	public final void act(float delta) {
		this.frameTime += delta;

		if (this.frameTime > 1.8000001f) {
			//choose a random location to display the sparkly animation at
			int spots = 8;
			// nextInt(8) yields 0 to 7, so exactly one branch runs and resets frameTime; the same
			// spot can be chosen again.
			int spot = random.nextInt(spots);
			if (spot == 0) {
				this.x = 171;
				this.y = 213;
				this.frameTime = 0f;
			}
			if (spot == 1) {
				this.x = 128;
				this.y = 379;
				this.frameTime = 0f;
			}
			if (spot == 2) {
				this.x = 128;
				this.y = 79;
				this.frameTime = 0f;
			}
			if (spot == 3) {
				this.x = -10;
				this.y = 34;
				this.frameTime = 0f;
			}
			if (spot == 4) {
				this.x = 220;
				this.y = 4;
				this.frameTime = 0f;
			}
			if (spot == 5) {
				this.x = 295;
				this.y = 35;
				this.frameTime = 0f;
			}
			if (spot == 6) {
				this.x = 472;
				this.y = 11;
				this.frameTime = 0f;
			}
			if (spot == 7) {
				this.x = 519;
				this.y = 3;
				this.frameTime = 0f;
			}
		}
	}

	public final void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);
		batch.draw(Assets.boardGlow.getKeyFrame(frameTime, true), x, y);
	}

}
