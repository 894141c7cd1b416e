/*
 * Obstacle using the second bale region: platform from 140 to 145 region pixels, platform top at
 * 205, and a hit starting 10 pixels in.
 */
package hfs.raving.cow.game.world.objects;

import hfs.raving.cow.game.assets.Assets;

public class Bales extends ObstacleObject {
    private static final String TAG = Bales.class.getName();

    public Bales(){
        init();
    }

    protected void init(){
        region = Assets.instance.obstacles.bales.get(1);
        super.init(140f, 145f, 205f, 10f);
    }
}
