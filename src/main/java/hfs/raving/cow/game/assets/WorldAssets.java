/*
 * Looks up the background scenery images in a texture atlas by region name.
 */
package hfs.raving.cow.game.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/**
 * World Assets
 */
public class WorldAssets 
{
	// Constants
	private static final String TAG = WorldAssets.class.getName();

	
	public final TextureAtlas.AtlasRegion sun, runway, mountain, bush, ground;
	public final Array<TextureAtlas.AtlasRegion> clouds;
	
	// Constructor
	public WorldAssets (TextureAtlas atlas)
	{
		// world
		sun = atlas.findRegion("sun");
		runway = atlas.findRegion("runway");
		mountain = atlas.findRegion("mountain");
		bush = atlas.findRegion("bush");
		ground = atlas.findRegion("ground");
		// Every region named cloud is gathered, so clouds can hold several shapes, while each
		// piece of scenery above is a single region.
		clouds = atlas.findRegions("cloud");
	}
	
}
