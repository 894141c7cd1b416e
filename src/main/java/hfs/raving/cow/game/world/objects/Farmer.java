package hfs.raving.cow.game.world.objects;

import hfs.raving.cow.game.assets.Assets;

/**
 * Obstacle using the farmer region: platform from 140 to 180 region pixels, platform top at 210,
 * and a hit starting 10 pixels in.
 */
public class Farmer extends ObstacleObject {
    private static final String TAG = Farmer.class.getName();

    public Farmer(){
        init();
    }

    protected void init(){
        region = Assets.instance.obstacles.farmer;
        super.init(140f, 180f, 210f, 10f);
    }
}
