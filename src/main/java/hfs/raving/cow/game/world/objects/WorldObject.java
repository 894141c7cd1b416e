/*
 * Scrolls a texture region horizontally and tiles copies up to the right edge. The position shifts
 * forward by one tile once a whole tile has left the left edge.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import hfs.raving.cow.game.Constants;

public abstract class WorldObject extends GameObject {
	private static final String TAG = WorldObject.class.getName();

	@Override
	public void update(float deltaTime) {
		float dx = dimension.x * Constants.WORLD_TO_SCREEN; 
		position.x += velocity.x * deltaTime;
		// For example, with tile width 4 and worldHalfWidth 10, once x reaches -14 it jumps to
		// -10, so the strip never runs out on the right.
		if (position.x + dx <=  -worldHalfWidth)
			position.x += dx;
	}

	@Override
	public void render(SpriteBatch batch) {
		float posX = position.x;
		// The do-while draws at least one tile even when position.x is already past the right
		// edge.
		do {
			batch.draw(region, posX, position.y, 0, 0,
					dimension.x, dimension.y, Constants.WORLD_TO_SCREEN, Constants.WORLD_TO_SCREEN, 0);
			posX += dimension.x * Constants.WORLD_TO_SCREEN;
		}while (posX < worldHalfWidth);
	}
}
