/*
 * Fetches the two bitmap fonts from an AssetManager, which must already have finished loading both
 * .fnt files or get will fail.
 */
package hfs.raving.cow.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Font Assets
 */
public class FontAssets
{
	// Constants
	private static final String TAG = FontAssets.class.getName();
	
	public final BitmapFont burnstown, rustler;
	
	// Constructor
	public FontAssets (AssetManager assetManager)
	{
		burnstown = assetManager.get("fonts/burnstown.fnt", BitmapFont.class);
		rustler = assetManager.get("fonts/rustler.fnt", BitmapFont.class);
	}

}
