package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.assets.Assets;

public class Mountain extends WorldObject {
    private static final String TAG = Mountain.class.getName();

    private int updateCount = 0;

    //============================================================================================================
    public Mountain() {
        init();
    }
    //============================================================================================================
    protected void init() {
        region = Assets.instance.gameDecoration.mountain;
        this.dimension = new Vector2(region.getRegionWidth(), region.getRegionHeight());
        this.position = new Vector2(-worldHalfWidth, -worldHalfHeight + 1.0f);
        this.velocity = new Vector2(-0.1f, 0.0f);
    }
    //============================================================================================================
    @Override
    public void reset() {
        position.set(-worldHalfWidth, -worldHalfHeight + 1.0f);
        velocity.set(-0.1f, 0.0f);
    }
    //============================================================================================================
    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        // increase the speed every 10 updates
        updateCount++;
        if (10f == updateCount) {
            updateCount = 0;
            velocity.add(-0.02f, 0.0f);
        }
    }
}
