package com.cylavo.superman.game;

import android.graphics.RectF;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.basic.ScreenInfo;
import talroVel.basic.TransformNode;
import talroVel.extend.ResourceSprite;

public abstract class BaseActor extends ResourceSprite {

	private boolean hittable;
	private final float halfWidth = ScreenInfo.getWidth() / 2.0F;
	private final float halfHeight = ScreenInfo.getHeight() / 2.0F;
	private final float margin = 5.0f;

	protected int level;
	protected float radius;
	protected final float pi = (float) Math.PI;
	/**
	 * These are π/180 and 180/π, for the float conversions below.
	 */
	protected final float degToRad = 0.0174532925F;
	protected final float radToDeg = 57.2957802F;

	public final PlayerSprite player;

	public Enum kind;

	protected final SequenceCounter counter;

	public BaseActor(Scene scene, TransformNode parent, PlayerSprite player,
			SequenceCounter counter) {
		super(scene, parent, ElfType.BACKGROUND);
		hittable = true;
		this.player = player;
		this.counter = counter;
	}

	/**
	 * Never in range while the player stays. Otherwise the actor's radius plus the player's
	 * reach is the tolerance passed to the path test.
	 */
	private final boolean inRange() {
		if (player.getState() == ManState.STAY) {
			return false;
		}

		return player.isPointOnPath(getX2(), getY2(), radius + player.getReach());
	}

	private final boolean nearScreen() {
		// Gap from the screen center (the layer's offset) to the circle's edge, less a 5-unit margin,
		// scaled to screen units by the layer's zoom. The actor counts as near only when both gaps
		// are under half the screen size.
		float dx = (Math.abs(getX2() - layer.getX()) - getRadius() - margin) * layer.getLocalScaleX();
		float dy = (Math.abs(getY2() - layer.getY()) - getRadius() - margin) * layer.getLocalScaleY();
		return dx < halfWidth && dy < halfHeight;
	}
	
	public Enum getKind(){
		return this.kind;
	}

	protected abstract void onIdle(float dt);
	
	@Override
	public final void onUpdate(float dt){
		// Off-screen actors skip both onHit and onIdle and are hidden. A hit adds bonus
		// and calls onHit on every update while the test holds, until hittable is cleared.
		if (nearScreen()) {
			setVisible(true);
			if (hittable && player.getState() != ManState.DIE && this.inRange()){
				MonsterScoring.addBonusToSlot(this.kind, this.level);
				onHit(dt);
			}else{
				onIdle(dt);
			}
		}else {
			setVisible(false);
		}
	}

	/**
	 * Grows bounds to cover this circle. Here top is y + radius, so top is above bottom. The
	 * caller must seed bounds so that the first actor widens it.
	 */
	public final void expandBounds(RectF bounds) {
		float left = getX2() - getRadius();
		float right = getX2() + getRadius();
		float bottom = getY2() - getRadius();
		float top = getY2() + getRadius();

		bounds.left = (bounds.left > left ? left : bounds.left);
		bounds.right = (bounds.right < right ? right : bounds.right);
		bounds.bottom = (bounds.bottom > bottom ? bottom : bounds.bottom);
		bounds.top = (bounds.top < top ? top : bounds.top);
	}

	public void setup(Enum kind,float x, float y, float radius, int level) {
		this.setPosition(x, y);
		this.setActive(true);
		this.radius = radius;
		this.level = level;	
		this.kind = kind;
	}

	public final float getRadius() {
		return radius;
	}

	protected abstract void onHit(float dt);

	protected final int getLevel() {
		return level;
	}

	public void setHittable(boolean active) {
		hittable = active;
	}

	/**
	 * True only while level is among the counter's last five values.
	 */
	@Override
	public final boolean isReady() {
		return counter.isRecent(level);
	}

	public final float toRadians(float degrees) {
		return degToRad * degrees;
	}

	public final float toDegrees(float radians) {
		return radToDeg * radians;
	}

	/**
	 * Wraps into [0, 360). For example, -30 becomes 330 and 725 becomes 5.
	 */
	protected final float normalizeAngle(float angle) {
		while (angle < 0.0F) {
			angle += 360.0F;
		}

		while (angle >= 360.0F) {
			angle -= 360.0F;
		}

		return angle;
	}
}
