/*
 * Holds a public static final reference to an array of texture paths. final fixes only the
 * reference, so its elements can still be replaced at run time, and TextureConfig.textures is a
 * separate array that would not follow such a change.
 */
package com.cylavo.spaceJumper;

public final class TexturePaths {
	/**
	 * Same entries, in the same order, as TextureConfig.textures; most folders hold an alpha
	 * and non_alpha pair.
	 */
	public final static String[] paths = {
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
		"pic/stage5/non_alpha.png"
	};
}
