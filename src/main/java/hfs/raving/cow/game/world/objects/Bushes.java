/*
 * Scrolling bush strip that starts at the left world border, a fixed height above the bottom. The
 * inherited WorldObject.update does the movement. Every GAME_ACCELERATION_PERIOD updates the
 * horizontal velocity gains GAME_ACCELERATION, so the strip speeds up as play goes on. reset
 * restores the start position and base speed.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.Constants;
import hfs.raving.cow.game.assets.Assets;

public class Bushes extends WorldObject {
    private static final String TAG = Bushes.class.getName();

    /**
     * Counts updates since the last speed change; reset does not clear it, so a partial count
     * carries into the next round.
     */
    private int updateCount = 0;

    //============================================================================================================
    public Bushes() {
        init();
    }
    //============================================================================================================
    protected void init() {
        region = Assets.instance.gameDecoration.bush;
        this.dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
        // -worldHalfHeight is the bottom edge of the world, so BUSHES_VERTICAL_POSITION is a
        // height above the bottom.
        this.position = new Vector2(-worldHalfWidth, -worldHalfHeight + Constants.BUSHES_VERTICAL_POSITION);
        this.velocity = new Vector2(Constants.BUSHES_VELOSITY, 0.0f);
    }
    //============================================================================================================
    @Override
    public void reset() {
        position.set(-worldHalfWidth, -worldHalfHeight + Constants.BUSHES_VERTICAL_POSITION);
        velocity.set(Constants.BUSHES_VELOSITY, 0.0f);
    }
    //============================================================================================================
    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        // increase the speed every 10 updates
        updateCount++;
        // The counter rises by one and goes back to zero on a match, so with a period of 10 the
        // speed changes on the 10th, 20th, 30th update.
        if (Constants.GAME_ACCELERATION_PERIOD == updateCount) {
            updateCount = 0;
            velocity.add(Constants.GAME_ACCELERATION, 0.0f);
        }
    }
}
