package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

/**
 * Scrolling bits on the top and the bottom
 */
public final class ScrollingStrip extends Actor {

	/**
	 * A row of pipe tiles along y 0, two on each side, scrolling left at 30 px per second. The
	 * blue glow lights step through four positions, one per second.
	 */
	public LandscapeStage host;
	private int speed = 30;
	private float stageTime;
	private int stage;
	private Rectangle farLeftTile, nearLeftTile, nearRightTile, farRightTile;

	public ScrollingStrip(LandscapeStage g) {
		this.host = g;
		this.stage = 1;
		this.stageTime = 0;
		this.farLeftTile = new Rectangle(-28, 0, 96, 64);
		this.nearLeftTile = new Rectangle(68, 0, 96, 64);
		this.nearRightTile = new Rectangle(632, 0, 96, 64);
		this.farRightTile = new Rectangle(728, 0, 96, 64);
	}

	public final void act(float delta) {
		//follow the frame index to display the correct light
		this.stageTime += delta;
		// Each step sets the timer back to 0, so at most one stage change happens per call; stage
		// 4 returns to 1.
		if(this.stageTime > 1.0f && this.stage == 1) {
			this.stage = 2;
			this.stageTime = 0;
		}
		if(this.stageTime > 1.0f && this.stage == 2) {
			this.stage = 3;
			this.stageTime = 0;
		}
		if(this.stageTime > 1.0f && this.stage == 3) {
			this.stage = 4;
			this.stageTime = 0;
		}
		if(this.stageTime > 1.0f && this.stage == 4) {
			this.stage = 1;
			this.stageTime = 0;
		}
		//scroll the top and bottom tiles separately
		if(nearLeftTile.x - (this.speed * delta) <= 21) {
			farLeftTile = nearLeftTile;
			nearLeftTile = new Rectangle(116, 0, 96, 64);
		}
		else {
			farLeftTile.x += (-delta * this.speed);
			nearLeftTile.x += (-delta * this.speed);
		}
		// Same idea on the right: after 47 px the far tile becomes the near one and a new far tile
		// starts at 776.
		if(farRightTile.x - (this.speed * delta) <= 681) {
			nearRightTile = farRightTile;
			farRightTile = new Rectangle(776, 0, 96, 64);
		}
		else {
			nearRightTile.x += (-delta * this.speed);
			farRightTile.x += (-delta * this.speed);
		}
	}

	public final void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);
		//scroll the pipe columns along the top and the bottom of the screen
		batch.draw(Assets.smPipeSide, farLeftTile.x, farLeftTile.y, 96, 64);
		batch.draw(Assets.smPipeSide, nearLeftTile.x, nearLeftTile.y, 96, 64);
		batch.draw(Assets.smPipeSide, nearRightTile.x, nearRightTile.y, 96, 64);
		batch.draw(Assets.smPipeSide, farRightTile.x, farRightTile.y, 96, 64);

		// Each stage moves the right light 20 px right and the left light 20 px left, so the pair
		// stays mirrored.
		if(this.stage == 1) {
			batch.draw(Assets.glowBlue, 694, 4, 16, 54);
			batch.draw(Assets.glowBlue, 95, 4, 16, 54);
		}
		if(this.stage == 2) {
			batch.draw(Assets.glowBlue, 714, 4, 16, 54);
			batch.draw(Assets.glowBlue, 75, 4, 16, 54);
		}
		if(this.stage == 3) {
			batch.draw(Assets.glowBlue, 734, 4, 16, 54);
			batch.draw(Assets.glowBlue, 55, 4, 16, 54);
		}
		if(this.stage == 4) {
			batch.draw(Assets.glowBlue, 754, 4, 16, 54);
			batch.draw(Assets.glowBlue, 35, 4, 16, 54);
		}
	}

}
