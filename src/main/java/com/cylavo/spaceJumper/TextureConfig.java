/*
 * Image source that Main.setupImageSource installs into ImageRegistry. All three lookups read
 * AssetIndex: getImagePath turns an image id into a path by subtracting a fixed offset,
 * getImagePaths returns the whole path table, and getKeys returns its id map.
 */
package com.cylavo.spaceJumper;

import java.util.HashMap;

public final class TextureConfig extends talroVel.opengl.ImageSource{
	public static final String scoreloop_properties = "scoreloop.properties";
	public static final String comic_ttf = "comic.ttf";
	public static final String background_mp3 = "background.mp3";
	public static final String background_ogg = "background.ogg";

	public static final String[] textures = {
			"pic/common.png",
			"pic/cover.png",
			"pic/flash.png",
			"pic/little.png",
			"pic/man.png",
			"pic/menu.png",
			"pic/option.png",
			"pic/select_stage.png",
			"pic/story.jpg",
			"pic/basic_cover/alpha.png",
			"pic/basic_cover/non_alpha.png",
			"pic/buff/particle_point.png",
			"pic/buff/particles.png",
			"pic/jewel/alpha.png",
			"pic/jewel/non_alpha.png",
			"pic/select_mission/alpha.png",
			"pic/select_mission/non_alpha.png",
			"pic/stage1/alpha.png",
			"pic/stage1/non_alpha.png",
			"pic/stage2/alpha.png",
			"pic/stage2/non_alpha.png",
			"pic/stage3/alpha.png",
			"pic/stage3/non_alpha.png",
			"pic/stage4/alpha.png",
			"pic/stage4/non_alpha.png",
			"pic/stage5/alpha.png",
			"pic/stage5/non_alpha.png",
	};
	
	
	public TextureConfig() {
	}

	@Override
	public String getImagePath(int resId) {
		// Ids start at 128, so id 128 maps to assetPaths[0] and 130 to assetPaths[2]; an id below
		// 128 or past the end of the table throws ArrayIndexOutOfBoundsException.
		return AssetIndex.assetPaths[resId - 128];
	}
	
	@Override
	public String[] getImagePaths() {
		// Returns the shared array itself, so a caller that writes into it changes later lookups
		// too.
		return AssetIndex.assetPaths;
	}
	
	@Override
	public HashMap getKeys() {
		return AssetIndex.assetIds;
	}
}
