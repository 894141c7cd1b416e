/*
 * Keeps two obstacle slots, each filled by a random pick from its own pool of reusable obstacle
 * instances. update advances both occupants and refills a slot from its pool once its occupant
 * reports dropped. Every GAME_ACCELERATION_PERIOD updates, speed is raised on every pooled
 * instance. worldResized and reset go to the whole pools, while render draws only what sits in the
 * slots.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import hfs.raving.cow.game.Constants;

/**
 @code
 obstacle[0]     bale  | grandma | pumpkin
 obstacle[1]     bale  | bales   | farmer | pumpkin
 @endcode
 * Obstacle are generated and randomized.
 */
public class Obstacles extends GameObject {
	private static final String TAG = Obstacles.class.getName();
	private Array<ObstacleObject> objects1;
    private Array<ObstacleObject> objects2;
	private ObstacleObject[] obstacles;
	private int updateCount = 0;

	public Obstacles() {
		init();
	}

	private void init() {
		this.objects1 = new Array<ObstacleObject>();
		this.objects1.add(new Bale());
		this.objects1.add(new Grandma());
		this.objects1.add(new Pumpkin());
        this.objects2 = new Array<ObstacleObject>();
        this.objects2.add(new Bale());
        this.objects2.add(new Bales());
        this.objects2.add(new Farmer());
        this.objects2.add(new Pumpkin());

		// Only slots 0 and 1 are ever filled. Each slot draws from its own pool, so slot 0 never
		// holds Bales or Farmer.
		this.obstacles = new ObstacleObject[Constants.OBSTACLES_CNT];
		this.obstacles[0] = objects1.random();
        this.obstacles[1] = objects2.random();

		// position first obstacle
		this.obstacles[0].setPosition(worldHalfWidth * 0.5f);
        // position second obstacle
        this.obstacles[1].setPosition(worldHalfWidth * 1.5f);

		this.obstacles[0].passed = false;
        this.obstacles[1].passed = false;
	}
	
	public ObstacleObject[] getObstacles() {
		return this.obstacles;
	}

	@Override
	public void update(float deltaTime) {
		this.obstacles[0].update(deltaTime);
        this.obstacles[1].update(deltaTime);

		// The replacement comes from the same pool and may be the very instance that just dropped.
		// It is placed at its own worldHalfWidth and starts with passed cleared.
		if (this.obstacles[0].dropped) {
			this.obstacles[0] = objects1.random();
            this.obstacles[0].setPosition(this.obstacles[0].worldHalfWidth);
            this.obstacles[0].passed = false;
        }

        if (this.obstacles[1].dropped) {
            this.obstacles[1] = objects2.random();
            this.obstacles[1].setPosition(this.obstacles[1].worldHalfWidth);
            this.obstacles[1].passed = false;
        }

        // increase speed on every 10th update
        if (Constants.GAME_ACCELERATION_PERIOD == ++this.updateCount) {
            this.updateCount = 0;
            for(ObstacleObject oo : this.objects1) {
                oo.velocity.add(Constants.GAME_ACCELERATION, 0.0f);
            }
            for(ObstacleObject oo : this.objects2) {
                oo.velocity.add(Constants.GAME_ACCELERATION, 0.0f);
            }
        }
	}
	
	/**
	 * True when either slot's occupant reports passed.
	 */
	public boolean checkPassed() {
		return obstacles[0].passed() || obstacles[1].passed();
	}

	@Override
	public void render(SpriteBatch batch) {
        for(ObstacleObject oo : this.obstacles) {
            oo.render(batch);
        }
	}

	@Override
	public void worldResized(float width, float height) {
		// The resize reaches every pooled instance, so an idle one already has the new world size
		// when it is picked later.
		super.worldResized(width, height);
		for(ObstacleObject oo : this.objects1) {
			oo.worldResized(width, height);
		}
        for(ObstacleObject oo : this.objects2) {
            oo.worldResized(width, height);
        }
	}

	@Override
	public void reset() {
		// The objects already in the slots stay; their positions and passed flags go back to the start.
		obstacles[0].setPosition(worldHalfWidth * 0.5f);
        obstacles[1].setPosition(worldHalfWidth * 1.5f);
		obstacles[0].passed = false;
		obstacles[1].passed = false;
		for(ObstacleObject oo : this.objects1) {
			oo.reset();
		}
        for(ObstacleObject oo : this.objects2) {
            oo.reset();
        }
	}
	
}
