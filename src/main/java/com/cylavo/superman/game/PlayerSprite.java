/*
 * Drives the player character. Touches post a JumpTask, and jump advances a two-step jump counter
 * and relaunches the LaunchTrajectory from the current pose. Each update moves the sprite along
 * that path by a progress value and faces it along the path; while launched, it also drops trail
 * sprites. setState handles landings, hanging and death: landing scores the planet's slot in
 * MonsterScoring and shows combo hits, hanging slows the layer and focuses the camera, and death
 * restarts the path as a fall. The scene must be a GameStage, and the camera and planet must be
 * set before hanging or jumping.
 */
package com.cylavo.superman.game;

import android.view.MotionEvent;

import com.cylavo.spaceJumper.PositionConstants;
import com.cylavo.superman.game.buff.BuffManage;
import com.cylavo.superman.game.foreground.Hits;
import com.cylavo.superman.game.foreground.ScoreSprite;
import com.cylavo.superman.game.planet.Planet;
import com.cylavo.superman.game.planet.PlanetType;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.ScreenInfo;
import talroVel.basic.TouchListener;
import talroVel.basic.TransformNode;
import talroVel.extend.ResourceSprite;
import talroVel.extend.count.ElfCounter;

public class PlayerSprite extends ResourceSprite implements TouchListener
{
    private final float baseScale = 1.0f;
    private Planet currentPlanet;
    /**
     * True after a first jump off a static planet; only STAY or APPEAR clear it.
     */
    private boolean launched;
    /**
     * 0 after APPEAR or STAY, then 1 and 2 for the two jumps. Higher values leave the path
     * untouched.
     */
    private int jumpCount;
    /**
     * prevProgress keeps the previous frame's value so isPointOnPath can test between the two
     * progress values.
     */
    private float prevProgress;
    private LaunchTrajectory jumpPath;
    private float progress;
    private final float speed = 1.0f;
    private final int trailLength = 30;
    /**
     * Next slot to reuse in trailSprites, wrapping at trailLength.
     */
    private int trailIndex;
    private final float fallSpeed = 0.5f;
    private Camera camera;
    private ElfCounter trailTimer;
    private boolean paused;
    private ManType manType;
    private Runnable touchTask;
    private ManSprite manSprite;
    public ScoreSprite foregroundEffect;
    private SmokeSprite jumpEffect;
    private Hits hits;
    private LaunchPulseSprite launchEffect;
    private PulseSprite[] trailSprites;
    private final PlanetLevel stage;
    
    public PlayerSprite(Scene scene, TransformNode parent, LayerType layer, PlanetLevel stage) {
    	super(scene, parent, layer);
        // setState(APPEAR) below overwrites this with 0.
        this.jumpCount = 2;
        this.trailIndex = 0;
        this.trailTimer = new ElfCounter(0.0f, 0.0f, 100.0f, 100.0f);
        this.paused = false;
        this.manType = ManType.Super;
        this.stage = stage;
        this.manSprite = new ManSprite(this.manType, this.layer);
        scene.addTouchListener(this, ElfType.AREA);
        // Runs with launched false and no planet set, which the APPEAR branch does not need. The
        // trail timer it resets is already built above.
        this.setState(ManState.APPEAR);
        this.jumpPath = new LaunchTrajectory(0.0f, 0.0f, 0.0f, false, false);
        this.setPosition(200.0f, 500.0f);
        this.touchTask = new JumpTask(this);
        this.jumpEffect = new SmokeSprite(scene, this.layer, layer, this.manType);
        this.hits = new Hits(scene, scene.getForegroundLayer(), layer);
        (this.launchEffect = new LaunchPulseSprite(scene, this.layer, layer)).setActive(false);
        this.trailSprites = new PulseSprite[this.trailLength];
        for (int i = 0; i < this.trailLength; ++i) {
            (this.trailSprites[i] = new PulseSprite(scene, this.layer, layer)).setActive(false);
        }
        this.setScale(0.5f, 0.5f);
        // Requires the scene to be a GameStage; any other scene throws ClassCastException here.
        this.foregroundEffect = new ScoreSprite(scene, scene.getForegroundLayer(), ElfType.FOREGROUND, ((GameStage)scene).levelNumber);
        this.foregroundEffect.attach();
    }
    
    private boolean isInReach(final Planet planet, final float x, final float y) {
        // Compares squared distances, avoiding a square root. For example, a radius of 50 and a
        // reach of 15 allow 65 squared plus 1, which is 4226, so a point 60 away (3600) is in
        // reach. The early part of TAKEOFF1 never counts, so the planet just left cannot catch the
        // sprite again at once.
        return !this.isNearTakeoff() && (planet.getX2() - x) * (planet.getX2() - x) + (planet.getY2() - y) * (planet.getY2() - y) <= (planet.getRadius() + this.getReach()) * (planet.getRadius() + this.getReach()) + 1.0f;
    }
    
    private void advance(final float delta) {
        this.prevProgress = this.progress;
        // While HANGING, progress slows to a twentieth, or a fortieth on a static planet, so a
        // delta of 16 adds 0.8 or 0.4.
        if (this.manSprite.getState() == ManState.HANGING) {
            if (this.getPlanet() == null) {
                this.progress += delta / 20.0f;
            }
            else if (((PlanetType)this.getPlanet().getKind()).isStatic) {
                this.progress += delta / 40.0f;
            }
            else {
                this.progress += delta / 20.0f;
            }
        }
        else {
            this.progress += delta;
        }
        this.setPosition(this.jumpPath.getX(this.progress), this.jumpPath.getY(this.progress));
        // Flips the x scale with the horizontal velocity so the sprite faces its travel, and tilts
        // the rotation to match the path angle.
        if (this.jumpPath.getVelocityX(this.progress) >= 0.0f) {
            this.setScale(0.5f, 0.5f);
            this.setRotation(90.0f - this.jumpPath.getAngleDegrees(this.progress));
        }
        else {
            this.setScale(-0.5f, 0.5f);
            this.setRotation(-90.0f + this.jumpPath.getAngleDegrees(this.progress));
        }
        // Dying overrides the tilt, so the fall stays upright.
        if (this.manSprite.getState() == ManState.DIE) {
            this.setRotation(0.0f);
        }
        
    }
    
    /**
     * A plain path step with no facing change or hanging slowdown, used for APPEAR_TO_LAND.
     */
    private void moveAlongPath(final float delta) {
        this.prevProgress = this.progress;
        this.progress += delta;
        this.setPosition(this.jumpPath.getX(this.progress), this.jumpPath.getY(this.progress));
    }
    
    private void updateJumpPath() {
        // Both launches start at the current position and rotation with the planet's static flag
        // and facing sign, and reset progress to 0; they differ only in the fifth argument. A null
        // current planet throws here.
        if (this.jumpCount == 1) {
            this.jumpPath.launch(this.getX2(), this.getY2(), this.getRotation(), ((PlanetType)this.currentPlanet.getKind()).isStatic, false, this.getPlanet().getFacingSign());
            this.prevProgress = (this.progress = 0.0f);
        }
        else if (this.jumpCount == 2) {
            this.jumpPath.launch(this.getX2(), this.getY2(), this.getRotation(), ((PlanetType)this.currentPlanet.getKind()).isStatic, true, this.getPlanet().getFacingSign());
            this.prevProgress = (this.progress = 0.0f);
        }
    }
    
    private boolean isNearTakeoff() {
        // Grace window while the animation counter's elapsed value is below 100 after the first
        // takeoff.
        return this.manSprite.getState() == ManState.TAKEOFF1 && this.manSprite.getCounter().getElapsed() < 100.0f;
    }
    
    public Planet getPlanet() {
        return this.currentPlanet;
    }
    
    @Override
    public void onUpdate(final float deltaTime) {
        if (this.paused) {
            // A zero-time update freezes the animation, and movement and trail are skipped as
            // well.
            this.manSprite.update(0.0f);
        }
        else {
            this.manSprite.update(this.scene.getFrameTime());
            if (this.getState() == ManState.APPEAR) {
                this.setScale(1.0f, 1.0f);
                // Re-anchored on each APPEAR frame at the current position with zero velocity, so
                // APPEAR_TO_LAND starts its fall from wherever the sprite is.
                this.jumpPath.reset(this.getX2(), this.getY2(), 0.0f, 0.0f, PositionConstants.fall.gravity / 1000.0f);
            }
            else if (this.getState() == ManState.APPEAR_TO_LAND) {
                this.setScale(0.5f, 0.5f);
                this.moveAlongPath(deltaTime);
            }
            else if (this.manSprite.isAirborneOrIdle()) {
                // Non-airborne states in this group leave the sprite where it is.
                if (this.manSprite.isAirborne()) {
                    this.advance(deltaTime);
                }
            }
            else {
                this.setScale(0.5f, 0.5f);
            }
            // While launched, each time the trail timer finishes, the next trail sprite in the
            // 30-slot ring is reused. The oldest is overwritten.
            if (this.launched) {
                this.trailTimer.update(deltaTime);
                if (this.trailTimer.isFinished()) {
                    this.trailTimer.reset();
                    final float x2 = this.getX2();
                    final float y2 = this.getY2();
                    final float rotation = this.getRotation();
                    final PulseSprite sprite = this.trailSprites[this.trailIndex];
                    sprite.resetAt(x2, y2, rotation);
                    sprite.setActive(true);
                    ++this.trailIndex;
                    if (this.trailIndex >= this.trailLength) {
                        this.trailIndex = 0;
                    }
                    this.layer.add(sprite);
                }
            }
        }
        // The frame follows the animation even while paused.
        this.setResId(this.manSprite.getCounter().getResId());
    }
    
    public void setCamera(final Camera camera) {
        this.camera = camera;
    }
    
    public void setState(final ManState state) {
        // DIE is ignored while launched.
        if (!this.launched || state != ManState.DIE) {
            if (state == ManState.DIE) {
                this.scene.postDelayedTask(new DeathSoundTask(this), 50);
            }
            // Every accepted state puts the layer back at normal speed, which undoes the 0.1
            // slowdown from HANGING.
            this.layer.setTimeScale(1.0f);
            this.manSprite.setState(state);
            if (state == ManState.STAY || state == ManState.APPEAR) {
                if (state == ManState.STAY) {
                    this.scene.getSoundManager().playSound(this.manType.landSound);
                    // markSlot must run before tryLandSlot, which credits only a slot marked
                    // exactly once, so landing again on the same level breaks the combo.
                    MonsterScoring.markSlot(this.currentPlanet.getLevel());
                    if (MonsterScoring.tryLandSlot(this.currentPlanet.getLevel())) {
                        this.hits.setActive(true);
                        this.hits.resetCounters();
                        this.hits.updateHitCount(MonsterScoring.getCombo());
                        this.hits.attach();
                    }
                    // Collected on every landing, even without a combo, so any banked monster
                    // score reaches the score display.
                    final int takePendingScore = MonsterScoring.takePendingScore();
                    if (takePendingScore > 0) {
                        this.foregroundEffect.addScore(takePendingScore);
                    }
                }
                // STAY and APPEAR both clear the jump count and launched.
                this.jumpCount = 0;
                this.launched = false;
                this.trailTimer.reset();
            }
            else if (state == ManState.HANGING) {
                // Slows the whole layer to a tenth, on top of the progress slowdown that advance
                // applies while hanging.
                this.layer.setTimeScale(0.1f);
                this.camera.startFocus();
            }
            else if (state == ManState.DIE) {
                this.prevProgress = (this.progress = 0.0f);
                // Restarts the path as a fall from the current point with no initial velocity.
                this.jumpPath.reset(this.getX2(), this.getY2(), 0.0f, 0.0f, PositionConstants.fall.gravity / 1000.0f);
            }
        }
    }
    
    public void setPlanet(final Planet currentPlanet) {
        this.currentPlanet = currentPlanet;
    }
    
    public boolean isPointOnPath(final float x, final float y, final float radius) {
        // Passes both the previous and the current progress to the path's hit test.
        return this.jumpPath.hitsTarget(this.prevProgress, this.progress, x, y, radius);
    }
    
    @Override
    public synchronized boolean onTouch(final MotionEvent motionEvent) {
        // Only ACTION_DOWN posts the jump, and it goes through the scene's task queue rather than
        // running inline. Returning true for every event consumes them all.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.scene.postTask(this.touchTask);
        }
        return true;
    }
    
    public boolean isNear(final Planet planet) {
        return this.isInReach(planet, this.getX2(), this.getY2());
    }
    
    /**
     * Does nothing while launched or dead. The count increases only when catchable. A first jump
     * from a static planet sets launched, which blocks further jumps and DIE and turns on the
     * trail.
     */
    protected void jump() {
        this.layer.setTimeScale(1.0f);
        if (!this.launched && this.manSprite.getState() != ManState.DIE) {
            if (this.manSprite.isCatchable()) {
                ++this.jumpCount;
                if (this.jumpCount == 1) {
                    this.manSprite.setState(ManState.TAKEOFF1);
                    // A static planet plays the launch sound instead of the first jump sound.
                    if (((PlanetType)this.getPlanet().getKind()).isStatic) {
                        this.scene.getSoundManager().playSound(this.manType.launchSound);
                    }
                    else {
                        this.scene.getSoundManager().playSound(this.manType.jump1Sound);
                    }
                    // Smoke starts offset by the reach in y and receives the jump number.
                    this.jumpEffect.startSmoke(this.getX2(), this.getY2() + this.getReach(), this.jumpCount);
                    this.jumpEffect.setActive(true);
                    this.layer.add(this.jumpEffect);
                    if (((PlanetType)this.currentPlanet.getKind()).isStatic) {
                        this.launched = true;
                        final float x2 = this.getX2();
                        final float y2 = this.getY2();
                        final float rotation = this.getRotation();
                        this.launchEffect.place(x2, y2, rotation);
                        this.launchEffect.setActive(true);
                        this.layer.add(this.launchEffect);
                    }
                }
                else if (this.jumpCount == 2) {
                    this.manSprite.setState(ManState.TAKEOFF2);
                    this.scene.getSoundManager().playSound(this.manType.jump2Sound);
                    this.jumpEffect.startSmoke(this.getX2(), this.getY2() + this.getReach(), this.jumpCount);
                    this.jumpEffect.setActive(true);
                    this.layer.add(this.jumpEffect);
                }
            }
            // Runs even when not catchable, so with a count of 1 or 2 the path is relaunched from
            // the current pose.
            this.updateJumpPath();
        }
    }
    
    public boolean canJumpTo(final Planet planet) {
        // Looks 200 progress units ahead on the path, so a planet counts as reachable before the
        // sprite arrives.
        return this.manSprite.isAirborne() && this.isInReach(planet, this.jumpPath.getX(this.progress + 200.0f), this.jumpPath.getY(this.progress + 200.0f));
    }
    
    public ManState getState() {
        return (ManState)this.manSprite.getState();
    }
    
    public float getReach() {
        // 22 with the SPREAD particle buff and 15 otherwise. The value feeds isInReach and the
        // smoke offset.
        return (BuffManage.getParticleBuf() == BuffManage.ParticleBuf.SPREAD) ? 22.0f : 15.0f;
    }
    
    public float getBodyRadius() {
        return 10.0f;
    }
    
    public boolean isVisibleOnScreen() {
        // STAY always counts as visible. Otherwise the limit is 1.5 logical heights divided by the
        // layer's y scale, for example 720 for a height of 480 at scale 1. GameLayer ends the run
        // when this turns false.
        return this.manSprite.getState() == ManState.STAY || Math.abs(this.getY2() - this.layer.getY()) < 3.0f * ScreenInfo.getLogicalHeight() / (2.0f * this.layer.getLocalScaleY());
    }
    
    public void pause() {
        // Only sets a flag, which onUpdate checks.
        this.paused = true;
    }
    
    public void resume() {
        this.paused = false;
    }
}
