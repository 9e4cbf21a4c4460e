/*
 * Reads each texture's .rdf descriptor as JSON and compares its frame names with AssetIndex's id
 * map and path array in both directions. An id pointing at a frame its descriptor lacks fails one
 * test, and a listed frame with no id fails the other.
 */
package com.cylavo.spaceJumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Each id 128..481 names a frame of assetPaths[id - 128] that its .rdf lists, and each .rdf
 * frame is an AssetIndex key.
 */
public class AssetIndexTest {

	private static Set<String> frames(String texture) throws Exception {
		// The descriptor sits beside its texture with the extension swapped, so pic/a.png is read
		// as pic/a.rdf; a texture without one gives an empty set.
		File rdf = new File("src/main/assets", texture.substring(0, texture.lastIndexOf('.')) + ".rdf");
		Set<String> names = new HashSet<String>();
		if (!rdf.exists())
			return names;
		JSONObject json = new JSONObject(new String(Files.readAllBytes(rdf.toPath()), "UTF-8").replace("\n", ""));
		Iterator<String> keys = json.getJSONObject("frames").keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// Keys are compared without their extension, so "star.png" becomes "star"; a key with
			// no dot is kept whole.
			names.add(key.lastIndexOf('.') < 0 ? key : key.substring(0, key.lastIndexOf('.')));
		}
		return names;
	}

	@Test
	public void everyIdIsAFrameOfItsTexture() throws Exception {
		// Ids run from 128 to 481 inclusive, so 354 paths are expected.
		assertEquals(481 - 128 + 1, AssetIndex.assetPaths.length);
		assertEquals(AssetIndex.assetPaths.length, AssetIndex.assetIds.size());
		for (Object o : AssetIndex.assetIds.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			String key = (String) entry.getKey();
			// Ids are offset by 128, so id 130 reads assetPaths[2].
			String path = AssetIndex.assetPaths[((Integer) entry.getValue()).intValue() - 128];
			assertTrue(key, key.startsWith(path + "/"));
			String name = key.substring(path.length() + 1);
			assertTrue(key, new File("src/main/assets", path).exists());
			// Only a texture without a descriptor is keyed by its path and a bare slash.
			if (name.isEmpty())
				assertTrue(key, frames(path).isEmpty());
			else
				assertTrue(key, frames(path).contains(name));
		}
	}

	@Test
	public void everyFrameIsAnId() throws Exception {
		for (String texture : TextureConfig.textures) {
			for (String name : frames(texture))
				assertTrue(texture + "/" + name, AssetIndex.assetIds.containsKey(texture + "/" + name));
			// A texture whose descriptor lists no frames must still be keyed by its path and a
			// bare slash.
			assertFalse(texture, frames(texture).isEmpty() && !AssetIndex.assetIds.containsKey(texture + "/"));
		}
	}
}
