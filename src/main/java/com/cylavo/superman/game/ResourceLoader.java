/*
 * Runnable whose run writes each path from TextureStore.getLoadedPaths to Logger, one line per
 * path.
 */
package com.cylavo.superman.game;

import java.util.LinkedList;

import talroVel.basic.Logger;
import talroVel.opengl.TextureStore;

class ResourceLoader implements Runnable {
	final GameStage owner;

	ResourceLoader(GameStage owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		for (String path : (LinkedList<String>) TextureStore.getLoadedPaths()) {
			Logger.log(path);
		}
	}
}
