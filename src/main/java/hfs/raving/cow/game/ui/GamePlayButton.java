/*
 * Button placed in the middle of the UI area, both when it is built and on every resize.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.assets.Assets;

public class GamePlayButton extends Button {
	private static final String TAG = GamePlayButton.class.getName();

	public GamePlayButton(ButtonClickedListener buttonClickedListener, boolean on) {
		super(buttonClickedListener, on);
		init();
	}
	
	private void init() {
		region = Assets.instance.ui.gamePlayButton;
		dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
		// Centring example: an 800 by 480 area and a 200 by 100 region give (300, 190).
		position = new Vector2(
				(width - dimension.x) * 0.5f, 
				(height - dimension.y) * 0.5f);
		rect = new Rectangle(position.x, position.y, dimension.x, dimension.y);
	}

	public void uiResized(float width, float height) {
		super.uiResized(width, height);
		position.set(
				(width - dimension.x) * 0.5f, 
				(height - dimension.y) * 0.5f);
		// rect moves with position, so the hit area keeps matching the drawn image.
		rect.set(position.x, position.y, dimension.x, dimension.y);
	}
}
