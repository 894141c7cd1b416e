/*
 * Button with the home image, placed two button widths from the left edge and centred vertically.
 * Position and rect are worked out once in init from the size fields at construction time.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.assets.Assets;

public class HomeButton extends Button {
	private static final String TAG = HomeButton.class.getName();

	public HomeButton(ButtonClickedListener buttonClickedListener, boolean on) {
		super(buttonClickedListener, on);
		init();
	}
	
	private void init() {
		region = Assets.instance.ui.homeButton;
		dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
		position = new Vector2(
				dimension.x * 2.0f, 
				(height - dimension.y) * 0.5f);
		rect = new Rectangle(position.x, position.y, dimension.x, dimension.y);
	}
}
