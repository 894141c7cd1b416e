/*
 * Base for a screen's button layer: render draws every button, onTouchDown offers a touch to the
 * buttons in the order they were added and stops at the first one that claims it, and resize
 * passes the new size on to each button. Subclasses must fill buttons before any of these methods
 * run.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import hfs.raving.cow.game.Constants;

public abstract class AbstractUi {
	private static final String TAG = AbstractUi.class.getName();

	protected float width = Constants.GUI_WIDTH, height = Constants.GUI_HEIGHT;
	protected Array<Button> buttons;
	
	public void render(SpriteBatch batch) {
		for (Button b : buttons) b.render(batch);
	}
	
	public boolean onTouchDown(float x, float y) {
		for (Button b : buttons) 
			if (b.onClick(x, y)) return true;
		
		return false;
	}
	
	public void resize(float width, float height) {
		for (Button b : buttons) b.uiResized(width, height);
		this.width = width;
		this.height = height;
	}
	
}
