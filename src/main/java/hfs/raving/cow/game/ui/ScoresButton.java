/*
 * Button with the scores image, fixed three button widths from the left edge and half a button
 * height above the bottom, independent of the UI size.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.assets.Assets;

public class ScoresButton extends Button {
	private static final String TAG = ScoresButton.class.getName();

	public ScoresButton(ButtonClickedListener buttonClickedListener, boolean on) {
		super(buttonClickedListener, on);
		init();
	}
	
	private void init() {
		region = Assets.instance.ui.scoresButton;
		dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
		// A 64 by 32 region puts its lower-left corner at (192, 16).
		position = new Vector2(dimension.x * 3.0f, dimension.y * 0.5f);
		rect = new Rectangle(position.x, position.y, dimension.x, dimension.y);
	}

	public void uiResized(float width, float height) {
		super.uiResized(width, height);
		// Resize only rewrites the same coordinates and keeps rect in step with them.
		position.set(dimension.x * 3.0f, dimension.y * 0.5f);
		rect.set(position.x, position.y, dimension.x, dimension.y);
	}
}
