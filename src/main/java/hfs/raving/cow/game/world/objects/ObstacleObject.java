/*
 * Base for obstacles. Each subclass picks a texture region and calls init with platform bounds and
 * a collision offset in region pixels, which init turns into world units. An obstacle starts a
 * random distance past the right border, moves by its velocity on each update and is flagged
 * dropped once it is past the left border. passed reports the cow crossing it only once. Cow reads
 * platform and collision to decide hits and landings.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import hfs.raving.cow.game.Constants;

public abstract class ObstacleObject extends GameObject {
    private static final String TAG = ObstacleObject.class.getName();

    /**
     * x and y are the platform's left and right ends measured from position.x, and z is its top
     * measured from position.y, all in world units.
     */
    public Vector3 platform = null;

    /**
     * Drawn width in world units, used for the dropped and passed tests.
     */
    public float width = 0.0f;

    public boolean dropped = false; // means the object falls behind the left edge
    public boolean    passed = false;

    /**
     * Offset from position.x at which a running cow starts to hit the obstacle.
     */
    public float collision = 0.0f;

    //============================================================================================================
    protected void init(float platformLeft, float platformRight, float platformHeight, float collisionWidth) {

        this.dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
        // The spawn height is OBSTACLES_VERTICAL_POSITION itself, not a height above the world's
        // bottom edge.
        this.position = new Vector2(worldHalfWidth + MathUtils.random(Constants.OBSTACLES_MIN_POSITION, Constants.OBSTACLES_MAX_POSITION), Constants.OBSTACLES_VERTICAL_POSITION);
        this.velocity = new Vector2(Constants.OBSTACLES_VELOSITY, 0.0f);

        this.width = dimension.x * Constants.WORLD_TO_SCREEN;

        this.platform = new Vector3(platformLeft * Constants.WORLD_TO_SCREEN , platformRight * Constants.WORLD_TO_SCREEN, platformHeight * Constants.WORLD_TO_SCREEN);
        this.collision = collisionWidth * Constants.WORLD_TO_SCREEN;
    }
    //============================================================================================================
    public void setPosition(float offset) {
        // Does not add worldHalfWidth: the spawn point is the random distance plus the caller's
        // offset. The position vector is replaced rather than changed in place.
        this.position = new Vector2(MathUtils.random(Constants.OBSTACLES_MIN_POSITION, Constants.OBSTACLES_MAX_POSITION) + offset, Constants.OBSTACLES_VERTICAL_POSITION);
    }
    //============================================================================================================
    @Override
    public void update(float deltaTime) {

        float xPos = position.x;

        position.x += velocity.x * deltaTime;
        // Worked out again on every update, so it holds only for the latest step.
        dropped = (position.x + width) < -worldHalfWidth;

        // A step to the right also sets dropped.
        if (xPos < position.x)  // moved backwards
            dropped = true;
    }
    //============================================================================================================
    public boolean passed() {
        // Example: width 1.5 and COW_HORIZONTAL_POSITION -4 give true once x is below -5.5.
        boolean cowPassed = (position.x + width < Constants.COW_HORIZONTAL_POSITION);

        // Latches passed, so this returns true only on the first check after crossing. It returns
        // false afterwards, and also when Cow set passed on a hit.
        if (cowPassed && !passed)
            passed = true;
        else
            cowPassed = false;

        return cowPassed;
    }
    //============================================================================================================
    @Override
    public void render(SpriteBatch batch) {
        batch.draw(region, position.x, position.y, 0.0f, 0.0f, dimension.x, dimension.y, Constants.WORLD_TO_SCREEN, Constants.WORLD_TO_SCREEN, 0.0f);
    }
    //============================================================================================================
    @Override
    public void reset() {
        // Only the speed is restored; position, passed and dropped are left for the caller to set.
        velocity.set(Constants.OBSTACLES_VELOSITY, 0.0f);
    }
}
