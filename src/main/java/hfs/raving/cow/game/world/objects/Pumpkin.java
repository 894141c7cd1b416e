/*
 * A pumpkin obstacle: it takes the pumpkin texture region and gives four fixed sizing values to
 * ObstacleObject.init.
 */
package hfs.raving.cow.game.world.objects;

import hfs.raving.cow.game.assets.Assets;

public class Pumpkin extends ObstacleObject {
	private static final String TAG = Pumpkin.class.getName();

	public Pumpkin() {
		init();
	}
	
	protected void init() {
		region = Assets.instance.obstacles.pumpkin;
		super.init(160, 140, 105, 100);
	}
}
