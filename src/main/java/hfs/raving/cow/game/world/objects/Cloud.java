/*
 * Smaller decorative cloud, handled like BigCloud but using the second cloud region and twice the
 * random drift speed. When its right edge reaches the left world border, init runs again and
 * reloads the region, height and speed at the right border. reset only moves it back to the right
 * border at a new random height and keeps its current speed.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.Constants;
import hfs.raving.cow.game.assets.Assets;

public class Cloud extends GameObject {
    private static final String TAG = Cloud.class.getName();

    /**
     * Drawn width in world units, used by the off-screen test in update.
     */
    private float width = 0.0f;

    //============================================================================================================
    public Cloud() {
        init();
    }
    //============================================================================================================
    protected void init() {
        region = Assets.instance.gameDecoration.clouds.get(1);
        this.dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
        this.position = new Vector2(worldHalfWidth, MathUtils.random(Constants.CLOUD_MIN_VERTICAL_POSITION, Constants.CLOUD_MAX_VERTICAL_POSITION));
        // Doubling the random speed makes this cloud cross the screen twice as fast as BigCloud
        // for the same random draw.
        this.velocity = new Vector2(MathUtils.random(Constants.CLOUD_MIN_VELOSITY, Constants.CLOUD_MAX_VELOSITY) * 2.0f, 0.0f);

        this.width = dimension.x * Constants.WORLD_TO_SCREEN;
    }
    //============================================================================================================
    @Override
    public void update(float deltaTime) {
        position.x += velocity.x * deltaTime;

        // Example: width 1 and worldHalfWidth 6.4 respawn the cloud once x is at most -7.4.
        if (position.x + width <= -worldHalfWidth)
            init();
    }
    //============================================================================================================
    @Override
    public void render(SpriteBatch batch) {
        batch.draw(region, position.x, position.y, 0.0f, 0.0f, dimension.x, dimension.y, Constants.WORLD_TO_SCREEN, Constants.WORLD_TO_SCREEN, 0.0f);
    }
    //============================================================================================================
    @Override
    public void reset() {
        // Velocity is not touched here, so after a reset the cloud keeps the speed it had before.
        this.position.set(worldHalfWidth, MathUtils.random(Constants.CLOUD_MIN_VERTICAL_POSITION, Constants.CLOUD_MAX_VERTICAL_POSITION));
    }
}
