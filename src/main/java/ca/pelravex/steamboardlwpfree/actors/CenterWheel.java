/*
 * Animates the central wheel: act turns two angles 3 degrees per call in opposite directions, and
 * draw layers a hub, three gears on one angle, a large gear on the other and a centre cap, in that
 * order.
 */
package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

public final class CenterWheel extends Actor {

	public LandscapeStage host;
	
	public float angle, reverseAngle;

	public CenterWheel(LandscapeStage g) {
		this.host = g;
		setWidth(800);
		setHeight(480);

		angle = 0;
		reverseAngle = 0;
	}

	public final void act(float delta) {
		// The step is per call and ignores delta, so spin speed follows the frame rate; the reset
		// fires only once the angle passes 360, so drawn values run 0 to 360 and then wrap to 0.
		this.angle += 3f;
		if(this.angle > 360) this.angle = 0;

		this.reverseAngle -= 3f;
		if(this.reverseAngle < -360) this.reverseAngle = 0;
	}

	public final void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);

		//center hub of spinning wheel
		batch.draw(Assets.centerDkGrad, 286, 126, 228, 228);

		//the gears on the spinning wheel at center
		batch.draw(Assets.midGear, 344, 60, 55, 55, 111, 111, 1, 1, this.angle);
		batch.draw(Assets.midGear, 248, 264, 55, 55, 111, 111, 1, 1, this.angle);
		batch.draw(Assets.normalGear, 442, 260, 62, 62, 124, 124, 1, 1, this.angle);
		batch.draw(Assets.bigGear, 326, 166, 74, 74, 148, 148, 1, 1, this.reverseAngle);
		batch.draw(Assets.centerPart, 310, 150, 180, 180);
	}

}
