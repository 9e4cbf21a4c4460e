/*
 * Moves and scales the scene layer holding the player sprite so the view follows the player. Each
 * onUpdate does one of three things, depending on status: nothing, a zoom sequence started by
 * startFocus, or a timed pan and zoom toward a planet started by moveToPlanet. Then, unless the
 * player is in STAY, it scrolls the layer to keep the player inside a tracking band. Each starter
 * overwrites status, and the update returns it to IDLE when the active counter finishes.
 */
package com.cylavo.superman.game;

import android.graphics.PointF;
import android.graphics.RectF;

import com.cylavo.spaceJumper.PositionConstants;
import com.cylavo.superman.game.planet.Planet;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.extend.count.CounterSequence;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;

public class Camera extends Sprite {
	
	public enum Status {
		IDLE, MOVE, FOCUS
	}
	
	private Status status = Status.IDLE;
	
	private PlayerSprite target;
	
	// Move to
	private ElfCounter positionCounter = new ElfCounter(0, 0, 0, 0);
	/**
	 * Both counters start as zero placeholders, and moveToPlanet rebuilds them with 700 as both
	 * timing values before MOVE reads them.
	 */
	private ElfCounter scaleCounter = new ElfCounter(0, 0, 0, 0);
	// Simulate lock
	private final float scrollSpeedX = 4f;
	/**
	 * The largest scroll per update is speed times delta, so with delta 1 the layer moves at most
	 * 4 horizontally and 2 vertically.
	 */
	private final float scrollSpeedY = 2f;
	
	/**
	 * Never changed in this class, so the pan target in moveToPlanet is measured from the origin.
	 */
	private PointF moveFrom = new PointF(0, 0);
	private PointF moveTo = new PointF();
	
	private ElfCounter zoomInCounter = new ElfCounter(1, 2, 600, 600,
			Mode.STAY, Easing.STANDARD);
	private ElfCounter panCounter = new ElfCounter(2, 2, 800, 800, Mode.STAY,
			Easing.STANDARD);
	private ElfCounter zoomOutCounter = new ElfCounter(2, 1, 300, 300,
			Mode.STAY, Easing.STANDARD);
	/**
	 * Runs the three counters in turn; startFocus resets it and rebuilds the first and last
	 * counters with the layer's current scale.
	 */
	private CounterSequence focusCounter = new CounterSequence(
			zoomInCounter, panCounter, zoomOutCounter);
	
	public Camera(Scene scene, TransformNode parent, LayerType layerType,
			PlayerSprite target) {
		super(scene, parent, layerType);
		this.target = target;
		setUseGlobalSpeed(true);
	}
	
	// Scrolls the layer so the target stays inside the tracking region.
	private void clampToView(float delta) {
		// The band edges are the tracking rectangle measured from the screen centre and divided by
		// the layer scale, so a smaller scale widens the band in layer units; b lies trackSize.y
		// below t.
		float scale = layer.getLocalScaleX();
		float l = (PositionConstants.trackOrigin.x - PositionConstants.screenSize.x / 2)
				/ scale;
		float r = (PositionConstants.trackOrigin.x + PositionConstants.trackSize.x - PositionConstants.screenSize.x / 2)
				/ scale;
		float t = (PositionConstants.trackOrigin.y - PositionConstants.screenSize.y / 2)
				/ scale;
		float b = (PositionConstants.trackOrigin.y - PositionConstants.trackSize.y - PositionConstants.screenSize.y
				/ 2)
				/ scale;
		// A target more than one step past an edge moves the layer by a full step, while a smaller
		// overshoot moves it by exactly the overshoot: with delta 1 and overshoot 3, h is -3
		// instead of -4.
		if (target.getX2() - layer.getX() - scrollSpeedX * delta > r) {
			layer.translate(-scrollSpeedX * delta, 0);
		} else if (target.getX2() - layer.getX() > r) {
			float h = -target.getX2() + layer.getX() + r;
			layer.translate(h, 0);
		} else if (target.getX2() - layer.getX() + scrollSpeedX * delta < l) {
			layer.translate(scrollSpeedX * delta, 0);
		} else if (target.getX2() - layer.getX() < l) {
			float h = -target.getX2() + layer.getX() + l;
			layer.translate(h, 0);
		}
		if (target.getY2() - layer.getY() + scrollSpeedY * delta < b) {
			layer.translate(0, scrollSpeedY * delta);
		} else if (target.getY2() - layer.getY() < b) {
			float v = -target.getY2() + layer.getY() + b;
			layer.translate(0, v);
		} else if (target.getY2() - layer.getY() - scrollSpeedY * delta > t) {
			layer.translate(0, -scrollSpeedY * delta);
		} else if (target.getY2() - layer.getY() > t) {
			float v = -target.getY2() + layer.getY() + t;
			layer.translate(0, v);
		}
	}
	
	public void startFocus() {
		status = Status.FOCUS;
		// The layer offset is set to the player's position before any scaling happens in onUpdate.
		layer.setOffset(target.getX2(), target.getY2());
		focusCounter.reset();
		float scale = layer.getLocalScaleX();
		zoomInCounter.set(scale, 2, 600, 600,
				Mode.STAY, Easing.STANDARD);
		zoomOutCounter.set(2, scale, 300, 300,
				Mode.STAY, Easing.STANDARD);
	}
	
	@Override
	public void onUpdate(float delta) {
		// 定位
		switch (status) {
		case IDLE:
			break;
		case FOCUS:
			focusCounter.update(delta);
			if (focusCounter.isFinished()) {
				status = Status.IDLE;
			} else {
				// On the update where the sequence finishes, the scale set on the previous update
				// is kept.
				layer.setLocalScale(focusCounter.getValue(), focusCounter.getValue());
			}
			break;
		case MOVE:
			positionCounter.update(delta);
			scaleCounter.update(delta);
			if (positionCounter.isFinished()) {
				status = Status.IDLE;
			} else {
				// The layer moves by the negated per-update change of the position counter; MOVE
				// ends when that counter finishes, since scaleCounter shares its timing values.
				layer.translate(-positionCounter.getDeltaX(), -positionCounter.getDeltaY());
				layer.setLocalScale(scaleCounter.getValue(), scaleCounter.getValue());
			}
			break;
			
		default:
			break;
		}
		if (target.getState() != ManState.STAY) {
			clampToView(delta);
		}
	}
	
	public void moveToPlanet(Planet planet) {
		status = Status.MOVE;
		RectF screenRegion = planet.getBounds();
		float left = screenRegion.left;
		float right = screenRegion.right;
		float bottom = screenRegion.bottom;
		float top = screenRegion.top;
		float oscale = layer.getLocalScaleX();
		// Fits the planet's width into the screen width minus screenOffset.x and its height into
		// 80% of the screen height, takes the smaller fit and caps it at 1; a 1400-wide planet
		// with 700 usable width gives 0.5.
		float hscale = (PositionConstants.screenSize.x - PositionConstants.screenOffset.x)
				/ (right - left);
		float vscale = PositionConstants.screenSize.y * 0.8f / (top - bottom);
		float nscale1 = hscale < vscale ? hscale : vscale;
		float nscale = 1f > nscale1 ? nscale1 : 1f;
		scaleCounter.set(oscale, nscale, 700, 700,
				Mode.STAY, Easing.STANDARD);
		// hx is measured at the new scale and hy centres the planet vertically, both relative to
		// the layer's current position.
		float hx = (PositionConstants.screenSize.x / 2 - PositionConstants.screenOffset.x)
				/ nscale + left - layer.getX();
		float hy = (top + bottom) / 2 - layer.getY();
		moveTo.set(hx, hy);
		positionCounter.setPoints(moveFrom, moveTo, 700, 700, Mode.STAY, Easing.STANDARD);
	}
}
