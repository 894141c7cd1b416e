/*
 * Builds the fixed list of world objects and runs them each frame. update moves every object in
 * list order, then tests the cow against the obstacle group, and reports a newly passed obstacle
 * and the game-over flag back to the owning GameScreen. WorldRenderer draws the same shared list
 * in the same order, so the order of adds in init is also the draw order: the sun is drawn first
 * and the cow last, on top. reset and resize are passed on to every object, and a touch only makes
 * the cow jump.
 */
package hfs.raving.cow.game.world;

import com.badlogic.gdx.utils.Array;

import hfs.raving.cow.game.screens.GameScreen;
import hfs.raving.cow.game.world.objects.BigCloud;
import hfs.raving.cow.game.world.objects.Bushes;
import hfs.raving.cow.game.world.objects.Cloud;
import hfs.raving.cow.game.world.objects.Cow;
import hfs.raving.cow.game.world.objects.GameObject;
import hfs.raving.cow.game.world.objects.Ground;
import hfs.raving.cow.game.world.objects.Mountain;
import hfs.raving.cow.game.world.objects.Obstacles;
import hfs.raving.cow.game.world.objects.Sun;

public class WorldController {
    private static final String TAG = WorldController.class.getName();

    /**
     * Public because WorldRenderer walks this array directly to draw; update, reset and resize
     * walk it in the same order.
     */
    public Array<GameObject> objects;

    private GameScreen gameScreen = null;

    private Ground      ground      = null;
    private Bushes      bushes      = null;
    private Mountain    mountain    = null;
    private Sun         sun         = null;
    private Cloud       cloud       = null;
    private BigCloud    bigCloud    = null;
    private Obstacles   obstacles   = null;
    /**
     * cow and obstacles are also kept as typed fields, because update needs their own methods
     * besides the GameObject ones.
     */
    private Cow         cow         = null;

    //============================================================================================================
    public WorldController(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
        init();
    }
    //============================================================================================================
    private void init() {
        objects = new Array<GameObject>();

        // sun
        sun = new Sun();
        objects.add(sun);

        // mountain
        mountain = new Mountain();
        objects.add(mountain);

        // bushes
        bushes = new Bushes();
        objects.add(bushes);

        // ground
        ground = new Ground();
        objects.add(ground);

        // clouds
        bigCloud = new BigCloud();
        objects.add(bigCloud);

        cloud = new Cloud();
        objects.add(cloud);

        // obstacles
        obstacles = new Obstacles();
        objects.add(obstacles);

        // cow
        cow = new Cow();
        objects.add(cow);
    }
    //============================================================================================================
    public void reset() {
        for (GameObject object : objects) {
            object.reset();
        }
    }
    //============================================================================================================
    public void update(float deltaTime) {
        for (GameObject object : objects) {
            object.update(deltaTime);
        }

        // Runs after every object has moved this frame, so the cow and the obstacles are compared
        // at their new positions.
        cow.checkCollisions(obstacles);

        // The screen's passed count goes up by one in each frame where checkPassed returns true.
        if (obstacles.checkPassed())
            gameScreen.incPassed();

        // Cow keeps this flag set until its reset, so gameScreen.gameOver is called on every
        // update that runs after the fall ends.
        if (cow.gameOver())
            gameScreen.gameOver();
    }
    //============================================================================================================
    public void resize(float width, float height) {
        for (GameObject object : objects) {
            // width and height are world units, the world camera viewport that
            // WorldRenderer.resize computes.
            object.worldResized(width, height);
        }
    }
    //============================================================================================================
    public void onTouchDown() {
        // Cow.jump ignores the touch unless the cow is running, rising or standing on a platform.
        cow.jump();
    }
}
