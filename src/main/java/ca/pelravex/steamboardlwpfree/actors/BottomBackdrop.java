/*
 * Draws the colour box texture turned a quarter turn over the middle of the screen, rebuilding the
 * sprite on every draw; nothing animates.
 */
package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

public final class BottomBackdrop extends Actor {

	public LandscapeStage host;

	public BottomBackdrop(LandscapeStage g) {
		this.host = g;

		setWidth(440);
		setHeight(480);
		setPosition(160, 18);
	}

	public final void act(float delta) {

	}

	public final void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);
		// The sprite's centre lands at (160 + 240, 20 + 220) = (400, 260), so the turned box
		// covers x 180 to 620 and y 20 to 500.
		Sprite bg = new Sprite(Assets.colorBox, 0, 0, 480, 440);
		bg.setPosition(160, 20);
		bg.setRotation(90f);
		bg.draw(batch);
	}

}
