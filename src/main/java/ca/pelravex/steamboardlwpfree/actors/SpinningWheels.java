/*
 * Turns two mirrored stacks of three gears at the left and right edges, all sharing one angle that
 * act raises 3 degrees per call and wraps to 0 after it passes 360.
 */
package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

public final class SpinningWheels extends Actor {

	public LandscapeStage host;
	
	public float angle;
		
	public SpinningWheels(LandscapeStage g) {
		this.host = g;
		setWidth(800);
		setHeight(480);

		angle = 0;
	}

	public final void act(float delta) {
		this.angle += 3f;

		if(this.angle > 360) this.angle = 0;
	}

	public final void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);
		//draw the wheels to the left of the screen
		batch.draw(Assets.bigGear, -30, 166, 74, 74, 148, 148, 1, 1, this.angle);
		batch.draw(Assets.midGear, -16, 96, 55, 55, 111, 111, 1, 1, this.angle);
		batch.draw(Assets.normalGear, -22, 268, 62, 62, 124, 124, 1, 1, this.angle);
		//draw the wheels to the right
		batch.draw(Assets.bigGear, 682, 166, 74, 74, 148, 148, 1, 1, this.angle);
		batch.draw(Assets.midGear, 704, 96, 55, 55, 111, 111, 1, 1, this.angle);
		batch.draw(Assets.normalGear, 698, 268, 62, 62, 124, 124, 1, 1, this.angle);
	}

}
