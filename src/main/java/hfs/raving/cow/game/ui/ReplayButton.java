/*
 * Button with the replay image, centred vertically and three button widths in from the right edge,
 * and kept there on resize.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.assets.Assets;

public class ReplayButton extends Button {
	private static final String TAG = ReplayButton.class.getName();

	public ReplayButton(ButtonClickedListener buttonClickedListener, boolean on) {
		super(buttonClickedListener, on);
		init();
	}
	
	private void init() {
		region = Assets.instance.ui.replayButton;
		dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
		// With an 800 by 480 area and a 64 by 64 region, x = 800 - 192 = 608 and y = (480 - 64) *
		// 0.5 = 208.
		position = new Vector2(
				width - (dimension.x * 3.0f), 
				(height - dimension.y) * 0.5f);
		rect = new Rectangle(position.x, position.y, dimension.x, dimension.y);
	}

	public void uiResized(float width, float height) {
		super.uiResized(width, height);
		position.set(
				width - (dimension.x * 3.0f), 
				(height - dimension.y) * 0.5f);
		rect.set(position.x, position.y, dimension.x, dimension.y);
	}
}
