/*
 * Checks the physics and bookkeeping rules of world objects. It builds its own Obstacles, Cow,
 * background layers and a MusicButton and steps them frame by frame. Everything runs inside run,
 * so it executes on the game's render thread with assets loaded. Before each test both obstacles
 * are moved to x 20 and 30, clear of the cow, and the new cow gets one frame of update.
 */
package hfs.raving.cow.game.world;

import static hfs.raving.cow.game.RunningGame.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import hfs.raving.cow.game.assets.Assets;
import hfs.raving.cow.game.ui.MusicButton;
import hfs.raving.cow.game.world.objects.Bales;
import hfs.raving.cow.game.world.objects.Cloud;
import hfs.raving.cow.game.world.objects.Cow;
import hfs.raving.cow.game.world.objects.Ground;
import hfs.raving.cow.game.world.objects.ObstacleObject;
import hfs.raving.cow.game.world.objects.Obstacles;
import hfs.raving.cow.game.world.objects.Sun;

/** The rules the jobs rest on, with objects of their own on the running game's thread. */
public class WorldRulesTest {
    /**
     * One frame at 60 frames per second.
     */
    private static final float FRAME = 1 / 60f;

    private Obstacles obstacles;
    private ObstacleObject obstacle;
    private Cow cow;

    @Before
    public void world() throws Exception {
        start();
        run(() -> {
            obstacles = new Obstacles();
            obstacle = obstacles.getObstacles()[0];
            obstacle.position.x = 20f;
            obstacles.getObstacles()[1].position.x = 30f;
            cow = new Cow();
            cow.update(FRAME);
        });
    }

    /** Steps the cow as WorldController does; returns its highest y. */
    private float step(float seconds) {
        // Each 1/60 s frame runs update and then checkCollisions. Because t is a float sum, the
        // frame count can round up by one; step(0.5f) runs about 30 frames.
        float top = cow.position.y;
        for (float t = 0; t < seconds; t += FRAME) {
            cow.update(FRAME);
            cow.checkCollisions(obstacles);
            top = Math.max(top, cow.position.y);
        }
        return top;
    }

    /** Steps the jumping cow until it comes down below y. */
    private void fallTo(float y) {
        float last;
        // Stops only on a frame where the cow is at or below y and not higher than the frame
        // before. For a cow resting at -3 with y -2, it stops after one frame.
        do {
            last = cow.position.y;
            step(FRAME);
        } while (cow.position.y > y || cow.position.y > last);
    }

    @Test
    public void cowJumpsFromTheGroundAndLiftsOnlyWhileRisingBelowOne() throws Exception {
        run(() -> {
            cow.jump();
            // The ground is -3, so a peak 3.6 up lands at 0.6, allowing 0.15 either way.
            assertEquals("one tap peaks 3.6 up", 0.6f, step(1.5f), 0.15f);
            assertEquals("landing puts it back on the ground", -3.0f, cow.position.y, 0f);

            cow.jump();
            cow.jump();
            step(0.3f);
            float high = cow.position.y;
            cow.jump();
            // 17² / 40 = 7.225 up from the ground gives a peak of about 4.225.
            assertEquals("a second tap peaks 17² / 40 up; a third above 1.0 adds nothing",
                    4.2f, step(2f), 0.15f);
            assertTrue(high > 1.0f);

            cow.jump();
            // The cow is now falling below -2, so the next jump is refused and it ends back on the
            // ground.
            fallTo(-2f);
            cow.jump();
            step(0.5f);
            assertEquals("no jump while coming down", -3.0f, cow.position.y, 0f);
        });
    }

    @Test
    public void cowLandsOnAPlatformJumpsFromItAndStepsDownPastIt() throws Exception {
        run(() -> {
            cow.jump();
            step(0.7f);
            // After 0.7 s in the air, 0.9 left of the cow puts the obstacle under it, so the cow
            // comes down on the platform at y plus platform.z.
            obstacle.position.x = cow.position.x - 0.9f;
            float platform = obstacle.position.y + obstacle.platform.z;
            step(1f);
            assertEquals(platform, cow.position.y, 0f);

            cow.jump();
            assertTrue(step(0.5f) > platform + 1f);
            step(1.5f);
            assertEquals(platform, cow.position.y, 0f);

            // 2.5 left moves the obstacle past the cow, which then steps down to the ground.
            obstacle.position.x = cow.position.x - 2.5f;
            step(1f);
            assertEquals(-3.0f, cow.position.y, 0f);

            Bales bales = new Bales();
            obstacles.getObstacles()[0] = bales;
            bales.position.x = 20f;
            cow.jump();
            fallTo(-2.5f);
            // The falling cow is placed 0.2 beyond bales.platform.y from the bales' x. It must
            // reach the ground instead of landing on them.
            bales.position.x = cow.position.x - bales.platform.y - 0.2f;
            step(2f);
            assertEquals("past the platform, within the double bale's height of it", -3.0f, cow.position.y, 0f);
        });
    }

    @Test
    public void cowFallsOnRunningIntoAnObstacleOrItsSideAndANewCowRunsAtNormalSpeed() throws Exception {
        run(() -> {
            // An obstacle overlapping the cow ends the game, and the cow falls to -3.6 or lower,
            // below the ground.
            obstacle.position.x = cow.position.x - 0.5f;
            step(2f);
            assertTrue(cow.gameOver());
            assertTrue(cow.position.y <= -3.6f);

            cow = new Cow();
            // 1/12 s per frame of the run animation is the normal running speed for the new cow.
            assertEquals(1 / 12f, Assets.instance.cow.run.getFrameDuration(), 1e-6f);

            obstacles.reset();
            obstacle.position.x = 20f;
            cow.update(FRAME);
            cow.jump();
            fallTo(-2.5f);
            // Falling below -2.5 with the obstacle 0.9 behind it, the cow meets the obstacle's
            // side rather than its top and falls.
            obstacle.position.x = cow.position.x - 0.9f;
            step(2f);
            assertTrue(cow.gameOver());
            obstacle.position.x = -20f;
            // Moving the hit obstacle far to the left would otherwise count as a pass.
            assertFalse("the obstacle that was hit is not passed", obstacles.checkPassed());
        });
    }

    @Test
    public void obstaclesCountEachPassOnceRespawnUnpassedAndResetTheirFlags() throws Exception {
        run(() -> {
            // A right edge at -4.1 is counted once; the second check finds nothing new.
            obstacle.position.x = -4.1f - obstacle.width;
            assertTrue(obstacles.checkPassed());
            assertFalse(obstacles.checkPassed());

            // reset moves the obstacle right of 3.2 and clears its passed flag, so it can be
            // counted again.
            obstacles.reset();
            assertTrue(obstacle.position.x > 3.2f);
            obstacle.position.x = -4.1f - obstacle.width;
            assertTrue("passed again after a reset", obstacles.checkPassed());

            // At -6.5 minus its width the obstacle has fully left, and one update puts an unpassed
            // one beyond 6.4 in its slot.
            obstacle.position.x = -6.5f - obstacle.width;
            obstacles.update(FRAME);
            ObstacleObject respawned = obstacles.getObstacles()[0];
            assertTrue(respawned.position.x > 6.4f);
            assertFalse(respawned.passed);
        });
    }

    @Test
    public void buttonTogglesAndTellsItsListenerOnlyWhenHit() throws Exception {
        run(() -> {
            List<Boolean> heard = new ArrayList<>();
            // Starting on, each hit flips the button and tells the listener (false, then true). A
            // click at 1000, 660 misses, returns false and tells nothing.
            MusicButton button = new MusicButton(heard::add, true);
            assertTrue(button.onClick(1100, 660));
            assertTrue(button.onClick(1100, 660));
            assertFalse(button.onClick(1000, 660));
            assertEquals(List.of(false, true), heard);
        });
    }

    @Test
    public void layersWrapByATileCloudsRespawnRightAndTheSunStopsAtTheEdge() throws Exception {
        run(() -> {
            Ground ground = new Ground();
            float tile = ground.dimension.x * 0.01f;
            // A ground tile spans dimension.x × 0.01. Starting 0.01 short of a whole tile past
            // -6.4, one frame wraps it right by a tile and moves it left 3.5 units per second.
            ground.position.x = -6.4f - tile + 0.01f;
            ground.update(FRAME);
            assertEquals(-6.4f + 0.01f - 3.5f * FRAME, ground.position.x, 1e-4f);

            Cloud cloud = new Cloud();
            cloud.position.x = -6.4f - cloud.dimension.x * 0.01f;
            cloud.update(FRAME);
            // A cloud fully past the left edge reappears at exactly 6.4.
            assertEquals(6.4f, cloud.position.x, 0f);

            Sun sun = new Sun();
            sun.update(1f);
            // The sun moves right 0.07 per second. At 6.4 minus 0.008 of its width, it no longer
            // moves.
            assertEquals(0.07f, sun.position.x, 1e-6f);
            sun.position.x = 6.4f - sun.dimension.x * 0.008f;
            sun.update(1f);
            assertEquals(6.4f - sun.dimension.x * 0.008f, sun.position.x, 0f);
        });
    }
}
