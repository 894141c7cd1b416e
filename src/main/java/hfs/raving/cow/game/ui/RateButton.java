/*
 * Button with the rate image, placed one button width from the left edge and half a button height
 * above the bottom, a place that does not depend on the UI size.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.assets.Assets;

public class RateButton extends Button {
	private static final String TAG = RateButton.class.getName();

	public RateButton(ButtonClickedListener buttonClickedListener, boolean on) {
		super(buttonClickedListener, on);
		init();
	}
	
	private void init() {
		region = Assets.instance.ui.rateButton;
		dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
		position = new Vector2(dimension.x, dimension.y * 0.5f);
		rect = new Rectangle(position.x, position.y, dimension.x, dimension.y);
	}

	public void uiResized(float width, float height) {
		super.uiResized(width, height);
		// Same values as init, since neither coordinate uses width or height; a 64 by 32 region
		// always sits at (64, 16).
		position.set(dimension.x, dimension.y * 0.5f);
		rect.set(position.x, position.y, dimension.x, dimension.y);
	}
}
