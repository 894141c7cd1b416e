/*
 * Draws each frame in two passes with one SpriteBatch. World objects are drawn through a camera
 * centred on the origin, then the current UI is drawn through a GUI camera whose bottom-left
 * corner sits at (0,0). resize keeps each camera's viewport height fixed and derives its width
 * from the window's aspect ratio, then gives the world size to WorldController and the GUI size to
 * two UI panels. guiCamUnproject maps screen points into GUI space for touch handling.
 */
package hfs.raving.cow.game.world;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Disposable;

import hfs.raving.cow.game.Constants;
import hfs.raving.cow.game.ui.AbstractUi;
import hfs.raving.cow.game.world.objects.GameObject;

public class WorldRenderer implements Disposable {
    @SuppressWarnings("unused")
    private static final String TAG = WorldRenderer.class.getName();

    private OrthographicCamera camera    = null;
    private OrthographicCamera cameraGUI = null;
    private SpriteBatch        batch     = null;

    private WorldController worldController = null;
    private AbstractUi      gameUi = null;

    //============================================================================================================
    public WorldRenderer(WorldController worldController, AbstractUi ui){
        this.worldController = worldController;
        gameUi = ui;
        init();
    }
    //============================================================================================================
    private void init() {
        camera = new OrthographicCamera (Constants.WORLD_WIDTH, Constants.WORLD_HEIGHT);
        // Centred at the origin, so the visible world runs from minus to plus half the viewport on
        // each axis, the coordinates GameObject keeps as worldHalfWidth and worldHalfHeight.
        camera.position.set(0.0f, 0.0f, 0.0f);
        camera.update();    // sync camera view matrix with position

        cameraGUI = new OrthographicCamera(Constants.GUI_WIDTH, Constants.GUI_HEIGHT);
        // Only a start value: resize moves this camera to the middle of its viewport.
        cameraGUI.position.set(0.0f, 0.0f, 0.0f);
        cameraGUI.update();

        batch = new SpriteBatch();
    }
    //============================================================================================================
    public void setUi(AbstractUi ui) {
        gameUi = ui;
    }
    //============================================================================================================
    public void render() {
        camera.update();
        // Each pass sets its own projection, so world sprites use world units and the UI uses GUI
        // units.
        batch.setProjectionMatrix(camera.combined);

        batch.begin();
        for (GameObject object : worldController.objects)
            object.render(batch);
        // end flushes the world sprites before the projection changes; the UI is then drawn over
        // them.
        batch.end();

        cameraGUI.update();
        batch.setProjectionMatrix(cameraGUI.combined);
        batch.begin();
        // Draws whichever UI setUi last installed.
        gameUi.render(batch);
        batch.end();
    }
    //============================================================================================================
    public Vector3 guiCamUnproject(Vector3 vector) {
        // unproject changes the given vector in place, so the returned object is the caller's own
        // vector.
        cameraGUI.unproject(vector);
        return vector;
    }
    //============================================================================================================
    public void resize(int width, int height, AbstractUi first, AbstractUi second) {
        // Height stays at WORLD_HEIGHT and width follows the window's aspect ratio: for a 1600×900
        // window the width is 1600 × WORLD_HEIGHT / 900, about 1.78 × WORLD_HEIGHT. height must
        // not be zero.
        camera.viewportWidth = width * (Constants.WORLD_HEIGHT / height);
        camera.update();

        cameraGUI.viewportWidth =  width * (Constants.GUI_HEIGHT / height);
        // Moves the GUI camera so that its bottom-left corner is at (0,0) and UI coordinates run
        // from zero up to the viewport size.
        cameraGUI.position.set(cameraGUI.viewportWidth * 0.5f, cameraGUI.viewportHeight * 0.5f, 0.0f);
        cameraGUI.update();

        // Each world object rebuilds its half extents from these sizes.
        worldController.resize(camera.viewportWidth, camera.viewportHeight);

        // Both panels are resized, not only the current gameUi, so either one fits when setUi
        // swaps it in.
        first.resize(cameraGUI.viewportWidth, cameraGUI.viewportHeight);
        second.resize(cameraGUI.viewportWidth, cameraGUI.viewportHeight);
    }
    //============================================================================================================
    @Override
    public void dispose() {
        batch.dispose();
    }
}
