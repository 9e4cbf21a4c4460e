/*
 * Builds the player, a camera that follows it and the planet level from the current mission's
 * difficulty and item pool, then checks each frame for the run's end. The sign of the horizontal
 * scale follows Main.settings every frame through the overridden scale accessors. pause and resume
 * stop both this node's time and the player's own animation.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.Main;
import com.cylavo.superman.game.mission.ItemPool;
import com.cylavo.superman.game.mission.MissionTable;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.ScreenInfo;
import talroVel.basic.TransformNode;

/**
 * Game world for one level. It fits the screen, owns the player and camera, and adds the
 * result stage once the run ends.
 */
public class GameLayer extends TransformNode
{
    private boolean finished;
    /**
     * Sign applied to the x scale: -1 by default and 1 when the setting is on. It is assigned
     * before the first setLocalScale call, which reads it.
     */
    private float direction;
    private final PlayerSprite player;
    private int levelIndex;
    private int stage;
    
    public GameLayer(final Scene scene, final LayerType layerType, final int levelIndex, final int stage) {
        super(scene, layerType);
        this.direction = -1.0f;
        this.finished = false;
        this.setLocalScale(1.0f, 1.0f);
        this.levelIndex = levelIndex;
        this.stage = stage;
        // Letterboxes to the logical aspect ratio by shrinking the wider axis. For example, a
        // screen ratio of 2.0 against a logical 1.6 gives an x scale of 0.8 and a y scale of 1.0.
        final float screenRatio = (float) ScreenInfo.getScreenWidth() / ScreenInfo.getScreenHeight();
        final float logicalRatio = (float) ScreenInfo.getLogicalWidth() / ScreenInfo.getLogicalHeight();
        if (screenRatio > logicalRatio) {
            this.setScale(logicalRatio / screenRatio, 1.0f);
        }
        else {
            this.setScale(1.0f, screenRatio / logicalRatio);
        }
        this.player = new PlayerSprite(scene, this, ElfType.MEDIUM_SHOT_ABOVE, null);
        this.add(this.player);
        final Camera camera = new Camera(scene, this, ElfType.FOREGROUND_ABOVE, this.player);
        this.add(camera);
        // The player needs the camera before it can enter HANGING, which calls startFocus on it.
        this.player.setCamera(camera);
        final Difficulty difficulty = MissionTable.getCurrent().getDifficulty();
        final ItemPool itemPool = MissionTable.getCurrent().getItemPool();
        // Rebuilt on every construction, before PlanetLevel receives it.
        itemPool.rebuild();
        // The last argument is true from stage 11 on.
        this.add(new PlanetLevel(scene, this, ElfType.BACKGROUND_BELOW, this.player, camera, difficulty, itemPool, this.levelIndex, stage >= 11));
    }
    
    private void setDirection(final boolean mirrored) {
        if (mirrored) {
            this.direction = 1.0f;
        }
        else {
            this.direction = -1.0f;
        }
    }
    
    @Override
    public void onUpdate(final float deltaTime) {
        if (!this.finished) {
            if (this.player.getPlanet().isFinalPlanet()) {
                // finished is set first so the result stage is added only once.
                this.finished = true;
                this.scene.removeTouchListener(this.player);
                this.scene.addLayer(new ResultStage(this.scene, true, this.levelIndex, this.stage));
            }
            else if (!this.player.isVisibleOnScreen()) {
                this.finished = true;
                this.scene.removeTouchListener(this.player);
                // On stage 11, falling off screen still passes true to ResultStage, the same value
                // that reaching the final planet passes.
                if (this.stage == 11) {
                    this.scene.addLayer(new ResultStage(this.scene, true, this.levelIndex, this.stage));
                }
                else {
                    this.scene.addLayer(new ResultStage(this.scene, false, this.levelIndex, this.stage));
                }
            }
        }
        // Re-applying the current scale each frame makes the mirror follow the setting.
        // getLocalScaleX strips the old sign and setLocalScale applies the new direction, so a
        // stored -1 becomes 1 once the setting turns on.
        this.setDirection(Main.settings.isOn());
        this.setLocalScale(this.getLocalScaleX(), this.getLocalScaleY());
    }
    
    public boolean isFinished() {
        return this.finished;
    }
    
    @Override
    public void setLocalScale(final float x, final float y) {
        super.setLocalScale(this.direction * x, y);
    }
    
    @Override
    public float getLocalScaleX() {
        // Returns the magnitude, so callers see the scale without the mirror sign.
        return Math.abs(super.getLocalScaleX());
    }
    
    public void pause() {
        // The player's animation advances with scene.getFrameTime() rather than the update delta,
        // so it is also paused through its own flag.
        this.setTimeScale(0.0f);
        this.player.pause();
    }
    
    public void resume() {
        this.setTimeScale(1.0f);
        this.player.resume();
    }
}
