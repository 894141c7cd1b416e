/*
 * Decorative cloud that drifts across the world at a random height and speed and is drawn at
 * WORLD_TO_SCREEN scale. Once its right edge reaches the left world border, init runs again and
 * places it back at the right border with a new random height and speed. reset places it the same
 * way but keeps the loaded region.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.Constants;
import hfs.raving.cow.game.assets.Assets;

public class BigCloud extends WorldObject {
    private static final String TAG = BigCloud.class.getName();

    /**
     * Drawn width in world units; dimension stays in region pixels and is only scaled when drawn.
     */
    private float width = 0.0f;

    //============================================================================================================
    public BigCloud() {
        init();
    }
    //============================================================================================================
    protected void init() {
        region = Assets.instance.gameDecoration.clouds.get(0);
        this.dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
        // Starts with its left edge on the right border, just out of view. The constructor runs
        // before any worldResized, so the first spawn uses the default half-width of 6.4; later
        // respawns use the resized value.
        this.position = new Vector2(worldHalfWidth, MathUtils.random(Constants.CLOUD_MIN_VERTICAL_POSITION, Constants.CLOUD_MAX_VERTICAL_POSITION));
        // The respawn check in update only triggers if this random speed moves the cloud to the
        // left.
        this.velocity = new Vector2(MathUtils.random(Constants.CLOUD_MIN_VELOSITY, Constants.CLOUD_MAX_VELOSITY), 0.0f);

        this.width = dimension.x * Constants.WORLD_TO_SCREEN;
    }
    //============================================================================================================
    @Override
    public void update(float deltaTime) {
        position.x += velocity.x * deltaTime;

        // Example: width 2 and worldHalfWidth 6.4 respawn the cloud on the first update where x is
        // at most -8.4.
        if (position.x + width <= -worldHalfWidth)
            init();
    }
    //============================================================================================================
    @Override
    public void render(SpriteBatch batch) {
        // Origin (0,0) with the same scale on both axes, so the region grows from its bottom-left
        // corner.
        batch.draw(region, position.x, position.y, 0.0f, 0.0f, dimension.x, dimension.y, Constants.WORLD_TO_SCREEN, Constants.WORLD_TO_SCREEN, 0.0f);
    }
    //============================================================================================================
    @Override
    public void reset() {
        position.set(worldHalfWidth, MathUtils.random(Constants.CLOUD_MIN_VERTICAL_POSITION, Constants.CLOUD_MAX_VERTICAL_POSITION));
        velocity.set(MathUtils.random(Constants.CLOUD_MIN_VELOSITY, Constants.CLOUD_MAX_VELOSITY), 0.0f);
    }
}
