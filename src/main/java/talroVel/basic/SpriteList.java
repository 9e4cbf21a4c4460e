/*
 * Holds sprites in a list ordered by type index and drives their update, tick, draw and release.
 * add does not change the list itself; it posts an AddSpriteTask to the scene's task queue. update
 * advances each sprite and releases and removes any that are no longer usable, and postUpdate then
 * ticks whatever remains.
 */
package talroVel.basic;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.microedition.khronos.opengles.GL10;

public class SpriteList {

	private LinkedList sprites = new LinkedList();
	boolean enabled = true;
	protected Scene taskQueue;
	private LayerType layer;


	public SpriteList(Scene taskQueue, LayerType layer) {
		this.taskQueue = taskQueue;
		this.layer = layer;
	}


	/**
	 * Skips a sprite already in the list. Otherwise it goes before the first sprite whose type
	 * index is greater than or equal to its own, or at the end. Among equal indices the newest
	 * comes first: [1,3,3] plus a new 3 gives [1,3new,3,3].
	 */
	void insertSorted(Sprite sprite) {

		if (! sprites.contains(sprite)) {

			ListIterator it = sprites.listIterator();

			while (it.hasNext()) {
				if (((Sprite)it.next()).getTypeIndex() >= sprite.getTypeIndex()) {
					// Steps back over the element just returned, so the add places the new sprite
					// in front of it.
					it.previous();
					it.add(sprite);
					return;
				}
			}

			it.add(sprite);
		}
	}


	public void add(Sprite sprite) {
		taskQueue.postTask(new AddSpriteTask(this, sprite));
	}


	public void draw(GL10 gl) {
		for (Sprite sprite: (LinkedList<Sprite>) sprites) {
			sprite.render(gl);
		}
	}


	public boolean isActive() {
		// True only when the list is enabled and holds at least one sprite.
		return enabled & ! sprites.isEmpty();
	}


	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}


	public boolean contains(Sprite sprite) {
		return sprites.contains(sprite);
	}


	/**
	 * A sprite that is no longer usable after its update gets release() and is removed in the same
	 * pass, through the iterator to avoid a concurrent modification error.
	 */
	public void update(float delta) {

		Iterator it = sprites.iterator();

		while(it.hasNext()){
			Sprite sprite = (Sprite) it.next(); 
			sprite.update(delta);
			if(!sprite.isUsable()){
				sprite.release();
				it.remove();
			}
		}
	}
	
	
	public void postUpdate( float delta ){
		for( final Sprite sprite : (LinkedList<Sprite>)sprites ){
			sprite.tick( delta );
		}
		
	}


	public final LinkedList getSprites() {
		return sprites;
	}


	public void releaseAll() {

		for (Sprite sprite: (LinkedList<Sprite>) sprites) {
			sprite.release();
		}
	}


	/**
	 * Uses the enum ordinal, so the order follows the declaration order of LayerType.
	 */
	protected int getLayer() {
		return layer.ordinal();
	}

}
