/*
 * The player character: a small state machine that picks the animation, applies vertical motion
 * and decides game over. Each frame WorldController first calls update, which moves the cow and
 * refreshes region and dimension from the current animation frame. It then calls checkCollisions,
 * which compares that width with each obstacle's platform to land on it, step off it, or start a
 * fall. jump is the only input. The run animation is shared through Assets and a fall changes its
 * frame duration, so init and reset set that duration back.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import hfs.raving.cow.game.Constants;
import hfs.raving.cow.game.Preferences;
import hfs.raving.cow.game.assets.Assets;

public class Cow extends GameObject {
    private static final String TAG = Cow.class.getName();

    private enum JumpState {
        RUN,
        JUMP_UP,
        JUMP_DOWN,
        JUMP_PAUSED,
        FALL
    }
    /**
     * Transitions: RUN to JUMP_UP through jump; JUMP_UP to JUMP_DOWN at the top of the jump;
     * JUMP_DOWN to RUN at ground level or to JUMP_PAUSED on a platform; JUMP_PAUSED to JUMP_DOWN
     * after stepping off, or to JUMP_UP through jump; RUN or JUMP_DOWN to FALL on a hit. Only init
     * or reset leave FALL.
     */
    private JumpState state = JumpState.RUN;

    private Animation<TextureRegion> runAnim       = null;
    private Animation<TextureRegion> jumpUpAnim    = null;
    private Animation<TextureRegion> jumpDownAnim  = null;
    private Animation<TextureRegion> fallAnim      = null;
    private Animation<TextureRegion> currentAnim   = null;
    private float     animationTime = 0.0f;
    /**
     * Set to four run frame durations; landing on a platform puts animationTime here, so running
     * starts four frames into the animation instead of at its first frame.
     */
    private float     jumpDownAnimationTime = 0.0f;

    private Vector2 acceleration = null;
    /**
     * Scratch vectors: scl changes a vector in place, so scaling these copies leaves acceleration
     * and velocity intact and allocates nothing per frame.
     */
    private Vector2 accelTemp    = null;
    private Vector2 velTemp      = null;

    /**
     * Set only when the fall animation shows frame 3 after the cow has dropped below worldBottom;
     * cleared only by init and reset.
     */
    private boolean gameOver = false;

    //============================================================================================================
    public Cow() {
        init();
    }
    //============================================================================================================

    protected void init() {
        runAnim = Assets.instance.cow.run;
        jumpUpAnim = Assets.instance.cow.jumpUp;
        jumpDownAnim = Assets.instance.cow.jumpDown;
        fallAnim = Assets.instance.cow.fall;

        // Stays zero until the first update sets it from an animation frame; checkCollisions uses
        // its x as the cow's width.
        dimension = new Vector2();
        position = new Vector2(Constants.COW_HORIZONTAL_POSITION, Constants.COW_VERTICAL_POSITION);
        velocity = new Vector2(0.0f, 0.0f);
        velTemp = velocity.cpy();
        // Vertical acceleration for jumps; fall replaces its y with COW_FALL_ACCELERATION, and
        // reset puts it back.
        acceleration = new Vector2(0.0f, Constants.COW_JUMP_ACCELERATION);
        accelTemp = acceleration.cpy();

        // Restores the normal 1/12 s frame time after a fall sped the shared run animation up.
        runAnim.setFrameDuration(Constants.COW_RUN_FRAME_DURATION);
        // Computed after the duration is reset, so it always uses the normal run speed and not the
        // faster fall-run speed.
        jumpDownAnimationTime = runAnim.getFrameDuration() * 4.0f;
        gameOver = false;
        animationTime = 0.0f;
        currentAnim = runAnim;
        state = JumpState.RUN;
    }
    //============================================================================================================
    @Override
    public void render(SpriteBatch batch) {
        // region is only set in update, so update must run before the first render.
        batch.draw(region, position.x, position.y, 0.0f, 0.0f, region.getRegionWidth(), region.getRegionHeight(), Constants.WORLD_TO_SCREEN, Constants.WORLD_TO_SCREEN, 0.0f);
    }
    //============================================================================================================
    public void checkCollisions(Obstacles obstacleGroup) {
        ObstacleObject[] obstacles = obstacleGroup.getObstacles();

        float xStart = position.x;
        // Uses the width of the frame chosen in the last update, in world units.
        float xEnd = position.x + dimension.x;

        // Once a running cow hits one obstacle, the state is FALL, so the remaining obstacles in
        // this call go through the else branch.
        for (ObstacleObject obstacle : obstacles) {
            // A running cow hits when its right edge is past position.x + collision and its left
            // edge is before position.x + platform.y.
            if (JumpState.RUN == state) {
                // For a Bale the hit window runs from x + 100·WORLD_TO_SCREEN to x +
                // 145·WORLD_TO_SCREEN, measured from the obstacle's left edge.
                if (xEnd > obstacle.position.x + obstacle.collision &&
                    xStart < obstacle.position.x + obstacle.platform.y)
                {
                    state = JumpState.FALL;
                    // the obstacle that is hit doesn't count as passed
                    obstacle.passed = true;
                }
            } else {
                // check that the another obstacle is far away from us
                if (obstacle.position.x + obstacle.platform.x > xEnd) {
                    // The obstacle is still fully ahead of the cow, so it does not matter yet.
                    ;
                }
                // check that we are free of the another obstacle (horizontal)
                else if (obstacle.position.x + obstacle.platform.y < xStart) {
                    // check to stop jump if we are already jumped out
                    if (JumpState.JUMP_PAUSED == state) {
                        // The cow stood on a platform and its left edge has now passed the
                        // platform's right end, so it starts to drop. The acceleration is
                        // unchanged and the down animation starts again from zero.
                        state = JumpState.JUMP_DOWN;
                        animationTime = 0.0f;
                        currentAnim = jumpDownAnim;
                    }
                } else if (JumpState.JUMP_DOWN == state) {
                    // check falling down to the rectangle from the above
                    if (position.y < (obstacle.position.y + obstacle.platform.z)) {
                        // Tolerance of 0.2 world units. With the platform top at -1.0, a cow at
                        // -1.1 lands and is snapped up to -1.0, while a cow at -1.3 counts as
                        // hitting the side and falls. return ends the check for all remaining
                        // obstacles.
                        if (0.2f < (obstacle.position.y + obstacle.platform.z - position.y)) {
                            state = JumpState.FALL;
                            obstacle.passed = true;
                            return;
                        }
                        position.y = obstacle.position.y + obstacle.platform.z; // y starts from the bottom of the world
                        // update has no branch for JUMP_PAUSED, so no motion is applied and the
                        // cow stays at the platform height until it steps off or jumps.
                        state = JumpState.JUMP_PAUSED;
                        animationTime = jumpDownAnimationTime;
                        currentAnim = runAnim;
                    }
                } else if (JumpState.RUN == state) {
                    // check cow is still run on the platform, if it's jumping then we already check it from the above
                    state = JumpState.FALL;
                    return;
                }
            }
        }
    }
    //============================================================================================================
    private void updatePosition(float deltaTime) {   // and velocity too
        // Copied first because scl scales in place.
        accelTemp.x = acceleration.x;
        accelTemp.y = acceleration.y;
        velocity.add(accelTemp.scl(deltaTime));

        // Caps upward speed at 200 units per second, which limits how much repeated second-jump
        // boosts can add.
        if (200.f < velocity.y)
            velocity.y = 200.f;

        velTemp.x = velocity.x;
        velTemp.y = velocity.y;
        // Velocity changes before position, and the position step uses the new velocity: with v 5,
        // a -10 and dt 0.1, v becomes 4 and y rises by 0.4.
        position.add(velTemp.scl(deltaTime));
    }
    //============================================================================================================
    @Override
    public void update(float deltaTime) {

        // Time keeps growing in every state, including RUN and JUMP_PAUSED, so the looping
        // animations keep playing.
        animationTime += deltaTime;

        switch(state) {
            case RUN:
                //do nothing
                break;

            case FALL:
                // first we show some moving animation and then simple collision detection logic
                if (currentAnim == runAnim) {
                    // the fall starts at frame index 4 of the running animation
                    if ( 4 == currentAnim.getKeyFrameIndex(animationTime)) {
                        fall();
                    } else {
                        // just make running animation a little faster
                        runAnim.setFrameDuration(Constants.COW_FALLRUN_FRAME_DURATION);
                    }
                } else if (currentAnim == jumpDownAnim) {
                    // A hit while coming down skips the run-up and goes straight to the fall.
                    fall();
                } else if (currentAnim == fallAnim) {

                    // The cow drops under the fall acceleration until it is below worldBottom,
                    // then stays in place while the fall animation plays out.
                    if (position.y > worldBottom) {
                        updatePosition(deltaTime);
                    } else {
                        if (3 == fallAnim.getKeyFrameIndex(animationTime)) {
                            // FIXME it will show game over panel when cow "hits" the ground
                            gameOver = true;
                        }
                    }
                }
                break;

            case JUMP_UP:
                updatePosition(deltaTime);
                // The top of the jump is reached once gravity has turned the vertical speed
                // negative.
                if (0.0f > velocity.y) {
                    state = JumpState.JUMP_DOWN;
                    animationTime = 0.0f;
                    currentAnim = jumpDownAnim;
                }
                break;

            case JUMP_DOWN:
                updatePosition(deltaTime);
                // If a large step takes the cow below running height, it is snapped back up and
                // its vertical speed is cleared, so it never sinks below the ground line.
                if (Constants.COW_VERTICAL_POSITION >= position.y) {
                    // end of jump down
                    state = JumpState.RUN;
                    position.y = Constants.COW_VERTICAL_POSITION;
                    velocity.y = 0.0f;
                    animationTime = 0.0f;
                    currentAnim = runAnim;
                }
                break;

            default:
                break;
        }

        // update region
        region = currentAnim.getKeyFrame(animationTime);
        this.dimension.set(region.getRegionWidth() * Constants.WORLD_TO_SCREEN, region.getRegionHeight() * Constants.WORLD_TO_SCREEN);
    }
    //============================================================================================================
    private void fall() {
        // Drops the cow by a fixed offset, then switches it to the fall speed and acceleration;
        // reset later restores the jump acceleration.
        position.y -= Constants.COW_VERTICAL_FALL_OFFSET;
        velocity.y = Constants.COW_FALL_VELOCITY;
        acceleration.y = Constants.COW_FALL_ACCELERATION;

        animationTime = 0.0f;
        currentAnim = fallAnim;

        // Plays only when the sound preference is on.
        if (Preferences.instance.sound)
            Assets.instance.sounds.fall.play();
    }
    //============================================================================================================
    public boolean gameOver() {
        return gameOver;
    }
    //============================================================================================================
    public void jump() {
        // A jump starts only from running or from standing on a platform; in JUMP_UP a touch can
        // only add a boost.
        if (JumpState.RUN == state) {
            velocity.y = Constants.COW_JUMP_VELOCITY;
            animationTime = 0.0f;
            currentAnim = jumpUpAnim;

            state = JumpState.JUMP_UP;

            if (Preferences.instance.sound)
                Assets.instance.sounds.jump.play();
        } else if (JumpState.JUMP_UP == state) {
            // The boost is given only while the cow is still rising and below y = 1.0. It can be
            // given again on every touch while that holds, up to the 200 cap in updatePosition.
            if (1.0f > position.y)
                velocity.y += Constants.COW_SECOND_JUMP_VELOCITY;
        } else if (JumpState.JUMP_PAUSED == state) {
            // A jump from a platform starts a full new jump from the platform height.
            velocity.y = Constants.COW_JUMP_VELOCITY;
            animationTime = 0.0f;
            currentAnim = jumpUpAnim;

            state = JumpState.JUMP_UP;

            if (Preferences.instance.sound)
                Assets.instance.sounds.jump.play();
        }
    }
    //============================================================================================================
    @Override
    public void reset() {
        position.set(Constants.COW_HORIZONTAL_POSITION, Constants.COW_VERTICAL_POSITION);
        velocity.set(0.0f, 0.0f);
        velTemp.set(0.0f, 0.0f);
        acceleration.set(0.0f, Constants.COW_JUMP_ACCELERATION);
        accelTemp.set(0.0f, Constants.COW_JUMP_ACCELERATION);
        // Matches init, so the shared run animation leaves a game over at its normal speed. Unlike
        // init, reset does not reload the animations or recompute jumpDownAnimationTime.
        runAnim.setFrameDuration(Constants.COW_RUN_FRAME_DURATION);

        gameOver = false;
        animationTime = 0.0f;
        currentAnim = runAnim;

        state = JumpState.RUN;
    }
}
