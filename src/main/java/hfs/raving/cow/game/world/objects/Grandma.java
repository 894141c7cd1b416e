package hfs.raving.cow.game.world.objects;

import hfs.raving.cow.game.assets.Assets;

/**
 * Obstacle using the grandma region: platform from 170 to 110 region pixels, platform top at 150,
 * and a hit starting 100 pixels in.
 */
public class Grandma extends ObstacleObject {
    private static final String TAG = Grandma.class.getName();

    public Grandma(){
        init();
    }

    protected void init(){
        region = Assets.instance.obstacles.grandma;
        super.init(170f, 110f, 150f, 100f);
    }
}
