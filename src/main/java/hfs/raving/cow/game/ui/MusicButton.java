/*
 * Two-state music toggle whose image comes from a two-entry atlas array: entry 1 when on, entry 0
 * when off. It sits at offsets from the UI width and height given by constants. render picks the
 * entry again each frame, so the image follows clicks.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import hfs.raving.cow.game.Constants;
import hfs.raving.cow.game.assets.Assets;

public class MusicButton extends Button {
	private static final String TAG = MusicButton.class.getName();
	
	private Array<TextureAtlas.AtlasRegion> assets = null;

	public MusicButton(ButtonClickedListener buttonClickedListener, boolean on) {
		super(buttonClickedListener, on);
		init();
	}
	
	private void init() {
		assets = Assets.instance.ui.musicButton;
		// init runs after the super constructor, so on already holds the value passed in.
		region = on ? assets.get(1) : assets.get(0);
		dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
		position = new Vector2(width + Constants.MUSIC_HORIZONTAL_POSITION, height + Constants.MUSIC_VERTICAL_POSITION);
		rect = new Rectangle(position.x, position.y, dimension.x, dimension.y);
	}

	public void render(SpriteBatch batch) {
		region = on ? assets.get(1) : assets.get(0);
		super.render(batch);
	}
	
	public void uiResized(float width, float height) {
		super.uiResized(width, height);
		// Builds a new position and rect from the new size; dimension keeps the size of the region
		// chosen in init.
		position = new Vector2(Constants.MUSIC_HORIZONTAL_POSITION + width, Constants.MUSIC_VERTICAL_POSITION + height);
		rect = new Rectangle(position.x, position.y, dimension.x, dimension.y);
	}
}
