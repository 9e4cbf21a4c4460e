/*
 * Reloads a list of images in batches of ten, one batch per run call, and reports the fraction
 * done.
 */
package com.cylavo.superman.game.resources;

import talroVel.basic.Progressive;
import talroVel.opengl.ImageRegistry;

public class ImageLoadTask implements Progressive {
    private final String[] paths;
    private int index = 0;
    private final int batchSize = 10;
    private float progress = 0;

    public ImageLoadTask(String[] paths) {
        this.paths = paths;
    }

    @Override
    public float getProgress() {
        // With an empty array this is 0/0, which is NaN for floats.
        return progress / paths.length;
    }

    @Override
    public void run() {
        // Each call loads up to ten images from index onward. For example, 25 paths load 10, 10
        // and then 5 images, after which progress reaches 1.
        for (int i = index; i < index + batchSize && i < paths.length; i++) {
            ImageRegistry.reloadImage(paths[i]);
            progress ++;
        }
        // The index moves ahead by a full batch even past the end, so later calls load nothing.
        index += batchSize;
    }
}
