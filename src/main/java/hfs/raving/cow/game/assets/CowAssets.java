/*
 * Builds the cow's four sprite animations from a texture atlas, each from all the regions that
 * share one name, with frame durations taken from Constants; jump up and jump down share one
 * duration.
 */
package hfs.raving.cow.game.assets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import hfs.raving.cow.game.Constants;

/**
 * Cow Game Assets
 */
public class CowAssets 
{
	// Constants
	private static final String TAG = CowAssets.class.getName();
	
	public final TextureAtlas.AtlasRegion head = null;
	
	public final Animation<TextureRegion> run, jumpUp, jumpDown, fall;
	
	// Constructor
	public CowAssets (TextureAtlas atlas)
	{
		// cow 
		Array<TextureAtlas.AtlasRegion> frames = atlas.findRegions("cow-run");
		// LOOP makes the run cycle repeat for as long as it is played, while the jump and fall
		// animations below use NORMAL and stay on their last frame once played through.
		run = new Animation<TextureRegion>(Constants.COW_RUN_FRAME_DURATION, frames, Animation.PlayMode.LOOP);
		
		frames = atlas.findRegions("cow-jump-up");
		jumpUp = new Animation<TextureRegion>(Constants.COW_JUMP_FRAME_DURATION, frames, Animation.PlayMode.NORMAL);
		
		frames = atlas.findRegions("cow-jump-down");
		jumpDown = new Animation<TextureRegion>(Constants.COW_JUMP_FRAME_DURATION, frames, Animation.PlayMode.NORMAL); 
		
		frames = atlas.findRegions("cow-fall");
		fall = new Animation<TextureRegion>(Constants.COW_FALL_FRAME_DURATION, frames, Animation.PlayMode.NORMAL);
	}
}
