/*
 * Obstacle using the first bale region: platform from 140 to 145 region pixels, platform top at
 * 110, and a hit starting 100 pixels in.
 */
package hfs.raving.cow.game.world.objects;

import hfs.raving.cow.game.assets.Assets;

public class Bale extends ObstacleObject {
    private static final String TAG = Bale.class.getName();

    public Bale(){
        init();
    }

    protected void init(){
        region = Assets.instance.obstacles.bales.get(0);
        super.init(140f, 145f, 110f, 100f);
    }
}
