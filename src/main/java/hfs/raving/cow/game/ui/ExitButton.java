/*
 * Button showing the exit image near the lower right, two button widths in from the right edge and
 * half a button height above the bottom.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.assets.Assets;

public class ExitButton extends Button {
	private static final String TAG = ExitButton.class.getName();

	public ExitButton(ButtonClickedListener buttonClickedListener, boolean on) {
		super(buttonClickedListener, on);
		init();
	}
	
	private void init() {
		region = Assets.instance.ui.exitButton;
		dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
		// With width 800 and a 64 by 32 region, x = 800 - 128 = 672 and y = 16.
		position = new Vector2(
				width - (dimension.x * 2.0f), 
				dimension.y * 0.5f);
		rect = new Rectangle(position.x, position.y, dimension.x, dimension.y);
	}

	/**
	 * Recomputes position from the new width and moves rect to match, so clicks follow the drawn
	 * image.
	 */
	public void uiResized(float width, float height) {
		super.uiResized(width, height);
		position.set(
				width - (dimension.x * 2.0f), 
				dimension.y * 0.5f);
		rect.set(position.x, position.y, dimension.x, dimension.y);
	}
}
