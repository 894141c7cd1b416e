/*
 * Common base for every object in the world list. It holds a public position and dimension that
 * the collision code reads, a velocity and texture region for subclasses, and the current world
 * size as half extents. worldResized replaces the default 12.8 by 7.2 world; subclasses supply
 * render, update and reset.
 */
package hfs.raving.cow.game.world.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public abstract class GameObject {
    @SuppressWarnings("unused")
    private static final String TAG = GameObject.class.getName();

    public Vector2 dimension = null;
    public Vector2 position  = null;
    protected Vector2 velocity  = null;

    protected TextureRegion region = null;

    /**
     * Defaults for subclass constructors, which run before the first resize; the world is centred
     * on the origin.
     */
    protected float worldHalfWidth  = 6.4f;
    protected float worldHalfHeight = 3.6f;
    protected float worldBottom     = -3.6f;

    //============================================================================================================
    public void worldResized(float width, float height) {
        this.worldHalfWidth  = width * 0.5f;
        this.worldHalfHeight = height * 0.5f;
        // The world camera is centred at 0, so its bottom edge is the negative half-height.
        this.worldBottom = -this.worldHalfHeight;
    }

    public abstract void render(SpriteBatch batch);
    public abstract void update(float deltaTime);
    public abstract void reset();
}
