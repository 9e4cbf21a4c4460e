/*
 * Runs one planet the player can land on: each idle tick spins it, carries a standing player round
 * with it, and lands or steers a player who comes close. Once the player has landed on a
 * non-static planet, time spent there accumulates. Past a non-negative threshold, an explosion
 * sprite is spawned and PlanetDeathTask is queued to deactivate the planet. reset must run before
 * use so that kind, scale and the explosion state are set, and the explosion stays disabled until
 * setThreshold gives it a value.
 */
package com.cylavo.superman.game.planet;

import android.graphics.RectF;

import com.cylavo.superman.game.BaseActor;
import com.cylavo.superman.game.Camera;
import com.cylavo.superman.game.ManState;
import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.SequenceCounter;
import com.cylavo.superman.game.buff.BuffManage;

import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;

public final class Planet extends BaseActor {

	private float angle;
	private float speed;

	/**
	 * The bounds rectangle of this planet
	 */
	private RectF bounds = new RectF();

	private final float margin = 5f;

	private boolean facingRight = true;


	// time in ms the player may stay on the planet before it explodes; negative disables it
	private float threshold = 5000f;

	/**
	 * Milliseconds spent with the player landed; it only grows for non-static kinds and is cleared
	 * by reset.
	 */
	private float elapsed = 0;

	/**
	 * Set when the player first lands and cleared only by reset, so the timer keeps running after
	 * the player leaves.
	 */
	private boolean landed = false;
	private boolean finalPlanet = false;
	/**
	 * Guards the explosion so it triggers at most once per reset.
	 */
	private boolean exploding = false;

	private Camera camera;

	public Planet(Scene scene, TransformNode parent, PlayerSprite player,Camera camera,SequenceCounter sequence) {
		super(scene, parent, player ,sequence);
		this.camera = camera;
		setHittable(false);
		
	}


	/**
	 * Sets the bounds rectangle of this planet.
	 */
	public void setBounds(float left, float bottom, float right, float top) {
		this.bounds.left = left;
		this.bounds.bottom = bottom;
		this.bounds.right = right;
		this.bounds.top = top;
	}


	/**
	 * Resets this planet with a new type and rotation speed.
	 * 
	 * @param t
	 *            Planet type
	 * @param speed
	 *            Rotation speed per second
	 */
	public void reset(PlanetType t, float speed) {
		this.kind = t;
		this.speed = speed;
		this.elapsed = 0;
		this.facingRight = true;
		// A value of -1 keeps the explosion disabled until setThreshold is called after reset.
		this.threshold = -1;
		facingRight = true;
		this.exploding = false;
		this.landed = false;
		this.finalPlanet = false;
		setResId(((PlanetType) this.kind).id);
		// Maps the type's artwork radius onto this actor's radius; for example, radius 45 on a
		// 90-radius type gives a scale of 0.5.
		setScale(radius/((PlanetType) this.kind).radius ,radius/((PlanetType) this.kind).radius);
	}

	@Override
	public void onIdle(float dt) {
		// While a buff is active, both the spin and the landing timer run at 80% speed.
		if(BuffManage.isBuffActive())dt*=0.8f;
		float rotation = getRotation();
		// speed is per second and dt is in ms; for example, speed 30 over 16 ms adds 0.48 to the
		// rotation.
		float a = speed*dt/1000f + rotation;
		setRotation(a);
		if(player.getState()!=ManState.DIE){
			if(player.getState()==ManState.STAY){
				if(player.getPlanet()==this){
					// Turns the standing player by the same delta so it keeps its place on the
					// turning surface.
					player.rotate(a-rotation);
					placeOnOrbit();
				}
			}
			else if(player.isNear(this)){
				landPlayer();
				landed = true;
	
			}else if(player.getState()!=ManState.LAND&&player.getState()!=ManState.HANGING&&player.canJumpTo(this)){
				if(player.getState() != ManState.APPEAR_TO_LAND){
					player.setState(ManState.LAND);
				}
			}
		}
		if ((elapsed > threshold) && (threshold >= 0f ) && !exploding) {
			exploding = true;
			// The planet stays active for 470 ms while the explosion sprite plays, then
			// PlanetDeathTask deactivates it.
			scene.postDelayedTask(new PlanetDeathTask(this), 470);
			Sprite p = new PlanetSprite(scene, layer, type.getNext(),radius);
			p.setPosition(getX2(), getY2());
			layer.add(p);
		}
		// Static kinds never accumulate time, so with any threshold of zero or more they never
		// explode.
		if(!((PlanetType) kind).isStatic && landed)elapsed += dt;
		
	}

	@Override
	protected void onHit(float damage) {
	}

	/**
	 * The bounds rectangle of this planet
	 */
	public RectF getBounds() {
		return bounds;
	}
	
	public void setFacingRight(boolean isFacingRight){
		facingRight = isFacingRight;
	}

	public void setFinalPlanet(boolean isFinalPlanet){
		finalPlanet = isFinalPlanet;
	}

	public void setAngle(float angle){
		this.angle = normalizeAngle(angle);
	}
	
	public void setThreshold(float threshold) {
		this.threshold = threshold;
	}
	public int getFacingSign() {
		return facingRight? 1 : -1;
	}

	public boolean isFinalPlanet(){return finalPlanet;}
	
	public void landPlayer(){
		
		if(!((PlanetType) kind).isStatic){
		// For example, a player directly right of the centre gives an atan2 of 0 and a rotation of
		// 90, and placeOnOrbit then puts it at centre x plus the orbit distance.
		float angle = toDegrees((float)Math.atan2(player.getY2() - getY2(), player.getX2() - getX2()));
			player.setRotation(90- angle );// align the player with the line from the planet centre
			placeOnOrbit();
		}else{
			player.setRotation(getRotation());// static planets use their own rotation
			placeOnOrbit();
		}
		player.setPlanet(this);
		player.setState(ManState.STAY);
		camera.moveToPlanet(this);
	}


	public void placeOnOrbit() {

		// Sets the player at planet radius plus body radius from the centre, along its rotation
		// converted from degrees to radians: rotation 0 points along +y and 90 along +x.
		player.setPosition(getX2() + (radius +player.getBodyRadius()) * (float) Math.sin(player.getRotation()*0.017453292f)
				, getY2() + (radius+player.getBodyRadius())  * (float) Math.cos(player.getRotation()*0.017453292f));
	}
}
