/*
 * Holds the two select_mission texture paths, which TextureConfig.textures also lists.
 */
package com.cylavo.spaceJumper;

public final class SelectMissionPaths {
	public final static String[] paths = {
		"pic/select_mission/alpha.png",
		"pic/select_mission/non_alpha.png"
	};
}
