/*
 * Draws the sun as one scaled image that starts at x 0, raised SUN_VERTICAL_POSITION above
 * worldHalfHeight, and drifts at SUN_VELOSITY. It moves only while position.x + halfWidth stays
 * left of worldHalfWidth, and then halts. reset reruns init to return it to the start.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.Constants;
import hfs.raving.cow.game.assets.Assets;

public class Sun extends WorldObject {
	private static final String TAG = Sun.class.getName();
	private float halfWidth;

	public Sun() {
		init();
	}
	
	protected void init() {
		region = Assets.instance.gameDecoration.sun;
		
		// set size of sun
		dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
		
		// set starting position of sun
		position = new Vector2(0, worldHalfHeight + Constants.SUN_VERTICAL_POSITION);
		
		// set speed
		velocity = new Vector2(Constants.SUN_VELOSITY, 0);
		
		// This is 0.8 of the scaled width, not half of it. The sun stops when its right edge is a
		// fifth of its width past worldHalfWidth.
		halfWidth = region.getRegionWidth() * Constants.WORLD_TO_SCREEN * 0.8f;
	}
	
	@Override
	public void update(float deltaTime) {
		if (position.x + halfWidth < worldHalfWidth) {
			super.update(deltaTime);
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		// Unlike WorldObject.render, this draws a single copy with no tiling.
		batch.draw(region, position.x, position.y, 0, 0,
				dimension.x, dimension.y, Constants.WORLD_TO_SCREEN, Constants.WORLD_TO_SCREEN, 0);
	}
	
	@Override
	public void reset() {
		init();
	}
}
