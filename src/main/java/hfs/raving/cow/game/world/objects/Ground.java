/*
 * Ground strip that starts at the left world border at a fixed height above the bottom, and is
 * moved by the inherited WorldObject.update. Its speed grows by GAME_ACCELERATION every
 * GAME_ACCELERATION_PERIOD updates, so it keeps pace with the other scrolling layers. reset puts
 * back its start position and base speed.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.Constants;
import hfs.raving.cow.game.assets.Assets;

public class Ground extends WorldObject {
    private static final String TAG = Ground.class.getName();

    /**
     * Update count since the last speed-up; reset leaves it as it is.
     */
    private int updateCount = 0;

    //============================================================================================================
    public Ground() {
        init();
    }
    //============================================================================================================
    protected void init() {
        region = Assets.instance.gameDecoration.ground;
        this.dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
        // Height is measured up from the world's bottom edge at -worldHalfHeight.
        this.position = new Vector2(-worldHalfWidth, -worldHalfHeight + Constants.GROUND_VERTICAL_POSITION);
        this.velocity = new Vector2(Constants.GROUND_VELOSITY, 0.0f);
    }
    //============================================================================================================
    @Override
    public void reset() {
        position.set(-worldHalfWidth, -worldHalfHeight + Constants.GROUND_VERTICAL_POSITION);
        velocity.set(Constants.GROUND_VELOSITY, 0.0f);
    }
    //============================================================================================================
    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        // increase the speed every 10 updates
        updateCount++;
        // An exact match works because the counter rises by one and is cleared on the match: a
        // period of 10 changes the speed on the 10th, 20th, and later multiples of 10.
        if (Constants.GAME_ACCELERATION_PERIOD == updateCount) {
            updateCount = 0;
            velocity.add(Constants.GAME_ACCELERATION, 0.0f);
        }
    }
}
