/*
 * Animates a light that walks through twelve spots on a ring around (400, 240) and a glow that
 * jumps among four small slots at the top left. act advances two timers by delta: the ring index
 * steps by one after each half second, wrapping from 12 to 1, and the slot index is re-rolled at
 * random after two seconds. draw reads both indices and renders one ring light and one glow.
 */
package ca.pelravex.steamboardlwpfree.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;

import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;

public final class MarkerTrail extends Actor {

	public LandscapeStage host;
	
	/**
	 * Seconds since the last ring step and since the last slot change; both restart at 0, so any
	 * time past the threshold is dropped.
	 */
	private float cellTimer, iconTimer;

	public final Random random;
	/**
	 * Ring position 1 to 12 and glow slot 1 to 4; draw renders nothing for any other value.
	 */
	private int cellIndex;
	private int iconIndex;

	public MarkerTrail(LandscapeStage g) {
		this.host = g;
		this.iconIndex = 1;
		this.cellIndex = 1;
		this.cellTimer = 0f;
		this.iconTimer = 0f;
		this.random = new Random();
	}

	public final void act(float delta) {
		//start on cell 1, advance every 0.5 seconds
		this.cellTimer += delta;
		//add up the time for the next frame index
		this.iconTimer += delta;

		//change frame of marker cell every 0.5 seconds
		if(this.cellTimer > 0.5f && this.cellIndex == 1) {
			this.cellIndex = 2;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 2) {
			this.cellIndex = 3;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 3) {
			this.cellIndex = 4;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 4) {
			this.cellIndex = 5;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 5) {
			this.cellIndex = 6;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 6) {
			this.cellIndex = 7;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 7) {
			this.cellIndex = 8;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 8) {
			this.cellIndex = 9;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 9) {
			this.cellIndex = 10;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 10) {
			this.cellIndex = 11;
			this.cellTimer = 0f;
		}
		if(this.cellTimer > 0.5f && this.cellIndex == 11) {
			this.cellIndex = 12;
			this.cellTimer = 0f;
		}
		// Wraps the walk so it loops, one lap of 12 steps taking a little over 6 seconds.
		if(this.cellTimer > 0.5f && this.cellIndex == 12) {
			this.cellIndex = 1;
			this.cellTimer = 0f;
		}

		//change to new icon every 2 seconds
		// A new random icon is drawn on every call but only used once 2 seconds have passed. It
		// can match the current icon, and since it is always 1 to 4, one branch then always resets
		// the timer.
		int icon = random.nextInt(4) + 1;

		if(this.iconTimer > 2.0f && icon == 1) {
			this.iconIndex = 1;
			this.iconTimer = 0;
		}
		if(this.iconTimer > 2.0f && icon == 2) {
			this.iconIndex = 2;
			this.iconTimer = 0;
		}
		if(this.iconTimer > 2.0f && icon == 3) {
			this.iconIndex = 3;
			this.iconTimer = 0;
		}
		if(this.iconTimer > 2.0f && icon == 4) {
			this.iconIndex = 4;
			this.iconTimer = 0;
		}
	}

	public final void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);
		// Each 40 px light's centre sits on a ring around (400, 240): spot 1 centres at (440,
		// 390), and spot 7, opposite it, at (358, 88).
		if(this.cellIndex == 1) {
			batch.draw(Assets.ringLight, 420, 370, 40, 40);
		}
		if(this.cellIndex == 2) {
			batch.draw(Assets.ringLight, 490, 330, 40, 40);
		}
		if(this.cellIndex == 3) {
			batch.draw(Assets.ringLight, 532, 260, 40, 40);
		}
		if(this.cellIndex == 4) {
			batch.draw(Assets.ringLight, 532, 178, 40, 40);
		}
		if(this.cellIndex == 5) {
			batch.draw(Assets.ringLight, 490, 108, 40, 40);
		}
		if(this.cellIndex == 6) {
			batch.draw(Assets.ringLight, 420, 68, 40, 40);
		}
		if(this.cellIndex == 7) {
			batch.draw(Assets.ringLight, 338, 68, 40, 40);
		}
		if(this.cellIndex == 8) {
			batch.draw(Assets.ringLight, 269, 108, 40, 40);
		}
		if(this.cellIndex == 9) {
			batch.draw(Assets.ringLight, 228, 178, 40, 40);
		}
		if(this.cellIndex == 10) {
			batch.draw(Assets.ringLight, 228, 260, 40, 40);
		}
		if(this.cellIndex == 11) {
			batch.draw(Assets.ringLight, 269, 330, 40, 40);
		}
		if(this.cellIndex == 12){
			batch.draw(Assets.ringLight, 338, 370, 40, 40);
		}
		// The four glow slots lie in a row 25 px apart at y 443.
		if(this.iconIndex == 1) {
			batch.draw(Assets.fuseGlow, 7, 443, 20, 20);
		}
		if(this.iconIndex == 2) {
			batch.draw(Assets.fuseGlow, 32, 443, 20, 20);
		}
		if(this.iconIndex == 3) {
			batch.draw(Assets.fuseGlow, 57, 443, 20, 20);
		}
		if(this.iconIndex == 4) {
			batch.draw(Assets.fuseGlow, 82, 443, 20, 20);
		}
	}

}
