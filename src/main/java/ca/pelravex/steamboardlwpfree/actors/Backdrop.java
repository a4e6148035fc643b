/*
 * Draws the backdrop texture turned a quarter turn to fill an 800 by 480 area, building a new
 * sprite on every draw; act does nothing, so the picture never changes.
 */
package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

public final class Backdrop extends Actor {

	public LandscapeStage host;
	
	public float angle, boundsWidth, boundsHeight, centerX, centerY, scaleX, scaleY;

	public Backdrop(LandscapeStage g) {
		this.host = g;
		this.boundsWidth = 800;
		this.boundsHeight = 480;
		this.centerX = 400;
		this.centerY = 240;
		this.scaleX = 1;
		this.scaleY = 1;
		this.angle = 90;

		setWidth(boundsWidth);
		setHeight(boundsHeight);
	}

	public final void act(float delta) {

	}

	public final void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);
		// A sprite turns about its centre: (160 + 240, -160 + 400) = (400, 240), so after the 90
		// degree turn it spans x 0 to 800 and y 0 to 480.
		Sprite f = new Sprite(Assets.backdropTexture, 0, 0, 480, 800);
		f.setPosition(160, -160);
		f.setRotation(90f);
		f.draw(batch);
	}

}
