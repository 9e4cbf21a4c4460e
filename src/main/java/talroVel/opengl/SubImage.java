/*
 * A Sprite built from a grid cell of its parent, holding its registry key.
 */
package talroVel.opengl;

import talroVel.opengl.atlas.SpriteFrame;

public class SubImage extends Sprite {

    protected int key;
    final Sprite parent;

    public SubImage(Sprite parent, Texture texture, SpriteFrame region) {
        super(texture, region);
        this.parent = parent;
    }
}
