/*
 * Draws a full-screen animated background in one of five styles, chosen by mode at construction.
 * Each style first draws a base image unscaled, then scales the GL matrix so that the later layers
 * fill the real screen. Modes 0 to 2 rotate or scroll images using the layerRotation and offset
 * fields, which grow with each frame's time. Mode 3 drives a BurstEmitter and any other mode
 * drives a SwirlLayer; both are updated from inside onDraw, so they advance only while the
 * background is drawn. Both helper layers are built for every mode.
 */
package com.cylavo.superman.game.effects;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.ScreenInfo;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;

import javax.microedition.khronos.opengles.GL10;

public class BackgroundScene extends Sprite {
    private Sprite layerA;
    private Sprite layerB;
    private int mode;

    public BackgroundScene(Scene scene, TransformNode layer, LayerType type, float logicalScreenX, float logicalScreenY,
            int mode) {
        super(scene, layer, type);
        this.mode = mode;
        this.setPosition(logicalScreenX, logicalScreenY);
        // Both helpers are centred on the logical screen point passed in, and each gets its own
        // image id.
        layerA = new BurstEmitter(this.scene, this.layer, ElfType.MEDIUM_SHOT, logicalScreenX, logicalScreenY, 455);
        layerB = new SwirlLayer(this.scene, this.layer, ElfType.MEDIUM_SHOT, logicalScreenX, logicalScreenY, 472);

        // The width/height ratios of the physical and logical screens are compared below to pick
        // the axis to shrink.
        float actualScreenRatio = (float) ScreenInfo.getScreenWidth() / (float) ScreenInfo.getScreenHeight();
        float logicalScreenRatio = (float) ScreenInfo.getLogicalWidth() / (float) ScreenInfo.getLogicalHeight();

        // Shrinks the axis that the screen is wider on. For example, a 16:9 screen (1.78) against
        // a 1.5 logical ratio gives fillScaleX ≈ 0.84 and fillScaleY = 1.
        if (actualScreenRatio > logicalScreenRatio) {
            fillScaleX = logicalScreenRatio / actualScreenRatio;
            fillScaleY = 1;
        } else {
            fillScaleX = 1;
            fillScaleY = actualScreenRatio / logicalScreenRatio;
        }

    }

    /**
     * The angle in degrees is never wrapped, so it keeps growing for as long as the background is
     * drawn.
     */
    private float layerRotation = 0f;
    private float rotationSpeed = 0.005f;

    private float offset = 0f;
    private float scrollSpeed = 0.015f;

    // scale bg to full screen
    private final float fillScaleX, fillScaleY;

    @Override
    public void onDraw(GL10 gl) {
        if (mode == 0) {
            drawImage(gl, 426);
            // The scale is applied after the base image, so only the images drawn later are
            // stretched to fit the screen.
            gl.glScalef(fillScaleX, fillScaleY, 1);
            // The push and pop limit the rotation to image 424; the fill scale stays in effect
            // after the pop.
            gl.glPushMatrix();
            gl.glRotatef(layerRotation, 0, 0, 1);
            layerRotation += rotationSpeed * scene.getFrameTime();
            drawImage(gl, 424);
            gl.glPopMatrix();
        } else if (mode == 1) {
            drawImage(gl, 441);
            gl.glScalef(fillScaleX, fillScaleY, 1);
            offset += scrollSpeed * scene.getFrameTime();
            // The offset wraps at 60, the spacing between tiles, so the rows repeat seamlessly.
            offset = offset % 60.0F;
            // The loop draws enough 60-unit tiles to cover the width plus one spare. For example,
            // a logical width of 480 gives 9 tiles spanning 540, so a row shifted by up to 60
            // still fills the screen.
            for (int i = 0; i < (ScreenInfo.getLogicalWidth() / 60.0F + 1); i++) {
                // The upper row slides left as offset grows, while the lower row starts one tile
                // further left and slides right, so the two rows move in opposite directions.
                drawImageAt(gl, 434, -offset + i * 60.0F + getX2() - ScreenInfo.getLogicalWidth() / 2, getY2() + 25);
                drawImageAt(gl, 432, -60.0F + offset + i * 60.0F + getX2() - ScreenInfo.getLogicalWidth() / 2,
                        getY2() - 25);
            }
            gl.glPushMatrix();
            gl.glRotatef(layerRotation, 0, 0, 1);
            // The rotation speed is derived from scrollSpeed divided by a fixed constant rather
            // than from rotationSpeed.
            layerRotation += scrollSpeed / 0.8726646259971648 * scene.getFrameTime();
            drawImage(gl, 433);
            gl.glPopMatrix();
        } else if (mode == 2) {
            drawImage(gl, 449);
            gl.glScalef(fillScaleX, fillScaleY, 1);
            offset += scrollSpeed * scene.getFrameTime();
            // The offset keeps growing unwrapped here; the modulo is taken per axis instead. For
            // example, a width of 480 and an offset of 500 give offsetX = 20, placing the copies
            // at x-20 and x+460.
            float offsetX = offset % ScreenInfo.getLogicalWidth();
            drawImageAt(gl, 443, getX2() - offsetX, getY2());
            // A second copy one full width to the right covers the gap that the first copy leaves
            // as it scrolls away.
            drawImageAt(gl, 443, getX2() + ScreenInfo.getLogicalWidth() - offsetX, getY2());
            float offsetY = offset % ScreenInfo.getLogicalHeight();
            drawImageAt(gl, 442, getX2(), getY2() - offsetY);
            drawImageAt(gl, 442, getX2(), getY2() + ScreenInfo.getLogicalHeight() - offsetY);
            gl.glPushMatrix();
            // A negative z axis turns this image in the opposite sense to modes 0 and 1.
            gl.glRotatef(layerRotation, 0, 0, -1);

            layerRotation += scrollSpeed / 0.7330382858376184 * scene.getFrameTime();

            drawImage(gl, 444);
            gl.glPopMatrix();

            // In this mode layerRotation advances twice per frame: once by the term above and once by
            // twice rotationSpeed.
            layerRotation += rotationSpeed * scene.getFrameTime() * 2;
        } else if (mode == 3) {
            drawImage(gl, 459);
            gl.glScalef(fillScaleX, fillScaleY, 1);
            // The emitter is updated with this frame's time before it is drawn, so its particles
            // move only while mode 3 is being drawn.
            layerA.onUpdate(scene.getFrameTime());
            layerA.onDraw(gl);
            // The GL colour is reset to opaque white, so the overlay drawn next is not tinted by
            // the colour the particles left set.
            gl.glColor4f(1, 1, 1, 1);
            drawImage(gl, 456);
        } else {
            // Every mode outside 0 to 3 falls through to this swirl style.
            drawImage(gl, 478);
            gl.glScalef(fillScaleX, fillScaleY, 1);
            layerB.onUpdate(scene.getFrameTime());
            layerB.onDraw(gl);
            gl.glColor4f(1, 1, 1, 1);

            gl.glPushMatrix();
            gl.glRotatef(layerRotation, 0, 0, -1);
            drawImage(gl, 474);
            gl.glPopMatrix();

            gl.glPushMatrix();
            // The same angle is applied with opposite sign, so images 474 and 473 spin against
            // each other.
            gl.glRotatef(-layerRotation, 0, 0, -1);
            drawImage(gl, 473);
            gl.glPopMatrix();

            layerRotation += rotationSpeed * scene.getFrameTime();
        }
    }
}
