/*
 * Sprite that owns a nested SpriteList of children and forwards update, draw, tick and release to
 * it. Each added child gets this group as its origin and is added through the list's queued add.
 * getX and getY report 0 for the Positioned contract.
 */
package talroVel.extend;

import talroVel.basic.LayerType;
import talroVel.basic.Positioned;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.SpriteList;
import talroVel.basic.TransformNode;

import javax.microedition.khronos.opengles.GL10;

public class SpriteGroup extends Sprite implements Positioned {

	private final SpriteList sprites;

	public SpriteGroup(Scene scene, TransformNode parent, LayerType type) {
		super(scene, parent, type);
		
		sprites = new SpriteList(scene, type);
	}

	public int getSpriteCount() {
		return sprites.getSprites().size();
	}

	@Override
	public void onUpdate(float delta) {
		sprites.update(delta);

	}

	public void addSprite(Sprite sprite) {
		sprite.setOrigin(this);
		sprites.add(sprite);

	}

	@Override
	public void onDraw(GL10 gl) {
		sprites.draw(gl);
	}


	@Override
	public void onRelease() {
		sprites.releaseAll();
	}

	@Override
	public float getX() {
		// Reports 0 whatever position the group itself has.
		return 0;
	}

	@Override
	public float getY() {
		return 0;
	}

	/**
	 * The tick delta is passed on to postUpdate, which calls tick on each child.
	 */
	@Override
	public void onTick(float delta) {
		sprites.postUpdate(delta);
	}

}
