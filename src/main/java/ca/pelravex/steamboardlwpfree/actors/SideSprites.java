/*
 * Rebuilds both sprites on every draw call; act is empty, so the side panels never move.
 */
package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

/**
 * Draws the same bottomBack image twice, turned on its side, once at each side of the screen.
 */
public final class SideSprites extends Actor {

	public LandscapeStage host;
	
	public SideSprites(LandscapeStage g) {
		this.host = g;
		setWidth(480);
		setHeight(800);
		setPosition(0, 0);
	}

	public final void act(float delta) {

	}

	public final void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);
		// Sprites turn about their centres: (605 + 130, 173 + 65) = (735, 238), so this one covers
		// x 670 to 800 and y 108 to 368; the left copy centres at (65, 238) and covers x 0 to 130,
		// turned the opposite way.
		Sprite sr = new Sprite(Assets.bottomBack, 0, 0, 260, 130);
		sr.setPosition(605, 173);
		sr.setRotation(90f);
		sr.draw(batch);
		Sprite sl = new Sprite(Assets.bottomBack, 0, 0, 260, 130);
		sl.setPosition(-65, 173);
		sl.setRotation(-90f);
		sl.draw(batch);
	}

}
