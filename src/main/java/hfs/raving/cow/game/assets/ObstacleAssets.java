/*
 * Looks up the obstacle images in a texture atlas by region name.
 */
package hfs.raving.cow.game.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/**
 * Obstacle Assets
 */
public class ObstacleAssets 
{
	// Constants
	private static final String TAG = ObstacleAssets.class.getName();
	
	public final TextureAtlas.AtlasRegion farmer, grandma, pumpkin;
	public final Array<TextureAtlas.AtlasRegion> bales;
	
	// Constructor
	public ObstacleAssets (TextureAtlas atlas)
	{
		// obstacles
		farmer = atlas.findRegion("farmer");
		grandma = atlas.findRegion("grandma");
		pumpkin = atlas.findRegion("pumpkin");
		// findRegions gathers every region named bale, so bales can hold several images, while
		// findRegion above takes a single region for each name.
		bales = atlas.findRegions("bale");
	}
}
