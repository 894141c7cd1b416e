/*
 * Clickable image whose texture region, position and hit rectangle are set up by subclasses. A
 * click inside the rectangle flips the on flag and reports the new value to the listener.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.Constants;

public abstract class Button {
	private static final String TAG = Button.class.getName();

	protected TextureRegion region;
	protected Vector2 position, dimension;
	protected float width = Constants.GUI_WIDTH, height = Constants.GUI_HEIGHT;
	/**
	 * Toggle state, flipped on every click even for buttons whose listener ignores it.
	 */
	protected boolean on = true;
	protected Rectangle rect;
	
	/**
	 * LISTENER
	 */
	public static interface ButtonClickedListener {
		public void onButtonClicked(boolean on);
	}

	protected ButtonClickedListener buttonClickedListener;
	
	public Button(ButtonClickedListener buttonClickedListener, boolean on) {
		this.buttonClickedListener = buttonClickedListener;
		this.on = on;
	}
	
	/**
	 * Returns true only when the point lies in rect, so AbstractUi can stop asking the remaining
	 * buttons. The listener may be null.
	 */
	public boolean onClick(float x, float y) {
		if (rect.contains(x, y)) {
			on = !on;
			if (buttonClickedListener != null) buttonClickedListener.onButtonClicked(on);
			return true;
		}
		return false;
	}
	
	/**
	 * Draws at the region's own pixel size from its lower-left corner, unscaled and unrotated, so
	 * dimension plays no part here.
	 */
	public void render(SpriteBatch batch) {
		batch.draw(region,
				position.x, position.y, 
				0, 0, 
				region.getRegionWidth(), region.getRegionHeight(),
				1.0f, 1.0f,
				0.0f);	
	}
	
	/**
	 * Only records the new size; subclasses recompute their position after calling this.
	 */
	public void uiResized(float width, float height) {
		this.width = width;
		this.height = height;
	}
	
}
