/*
 * Spins small gears around the board edges: act steps one forward and one reverse angle by 3
 * degrees per call, and draw renders two side gears at top and bottom centre plus four three-gear
 * clusters, each gear turned by one of the two angles.
 */
package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

/**
 * Small gears (cogs) at each corner
 */
public final class Gears extends Actor {

	public LandscapeStage host;

	public float angle, reverseAngle;

	public Gears(LandscapeStage g) {
		this.host = g;

		setWidth(800);
		setHeight(480);

		this.angle = 0;
		this.reverseAngle = 0;
	}

	/**
	 * Both angles move a fixed 3 degrees per call regardless of delta; each wraps to 0 only after
	 * passing 360 or -360.
	 */
	public final void act(float delta) {
		this.angle += 3f;
		this.reverseAngle -= 3f;

		if(this.angle > 360) this.angle = 0;
		if(this.reverseAngle < -360) this.reverseAngle = 0;
	}

	public final void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);
		//main wheels
		batch.draw(Assets.sideGear, 352, 4, 48, 48, 96, 96, 1, 1, this.angle);
		batch.draw(Assets.sideGear, 352, 380, 48, 48, 96, 96, 1, 1, this.reverseAngle);

		//bottom right wheels
		batch.draw(Assets.smallGearSmm, 638, 50, 18, 18, 36, 36, 1, 1, this.reverseAngle);
		// In each cluster the two smaller gears use reverseAngle and the larger one uses angle, so
		// they turn against each other.
		batch.draw(Assets.smallGearSm, 550, 35, 28, 28, 56, 56, 1, 1, this.reverseAngle);
		batch.draw(Assets.sideGearSm, 584, 68, 40, 40, 80, 80, 1, 1, this.angle);
		//top right wheels
		batch.draw(Assets.smallGearSmm, 638, 400, 18, 18, 36, 36, 1, 1, this.reverseAngle);
		batch.draw(Assets.smallGearSm, 550, 390, 28, 28, 56, 56, 1, 1, this.reverseAngle);
		batch.draw(Assets.sideGearSm, 584, 332, 40, 40, 80, 80, 1, 1, this.angle);

		//bottom left wheels
		batch.draw(Assets.smallGearSmm, 128, 50, 18, 18, 36, 36, 1, 1, this.reverseAngle);
		batch.draw(Assets.smallGearSm, 194, 35, 28, 28, 56, 56, 1, 1, this.reverseAngle);
		batch.draw(Assets.sideGearSm, 138, 68, 40, 40, 80, 80, 1, 1, this.angle);
		//top left wheels
		batch.draw(Assets.smallGearSmm, 128, 400, 18, 18, 36, 36, 1, 1, this.reverseAngle);
		batch.draw(Assets.smallGearSm, 194, 390, 28, 28, 56, 56, 1, 1, this.reverseAngle);
		batch.draw(Assets.sideGearSm, 138, 332, 40, 40, 80, 80, 1, 1, this.angle);
	}

}
