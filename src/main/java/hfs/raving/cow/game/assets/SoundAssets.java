/*
 * Fetches the jump and fall sound effects from an AssetManager that must already hold both loaded
 * files; as Sound they can be played many times.
 */
package hfs.raving.cow.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

/*
 * Sound Assets
 */
public class SoundAssets 
{
	// Constants
	private static final String TAG = SoundAssets.class.getName();
	
	public final Sound jump, fall;
	
	// Constructor
	public SoundAssets (AssetManager assetManager)
	{
		jump = assetManager.get("sounds/jump.wav", Sound.class);
		fall = assetManager.get("sounds/fall.wav", Sound.class);
	}
	
	
}
