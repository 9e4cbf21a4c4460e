/*
 * A semi-transparent sprite that follows a Spark wandering around its SwirlLayer's centre. It
 * copies the spark's position on each update and takes its image from the owner.
 */
package com.cylavo.superman.game.effects;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.ResourceSprite;

class DriftSprite extends ResourceSprite {
    Spark spark;
    final SwirlLayer owner;

    public DriftSprite(SwirlLayer owner, Scene scene, TransformNode layer, LayerType type) {
        super(scene, layer, type);
        this.owner = owner;
        this.spark = new Spark(owner);
        this.setAlpha(0.5f);
        this.setResId(owner.resId);
    }

    @Override
    public void onUpdate(float time) {
        // The time argument is ignored; the spark reads frame time from the owner's scene.
        spark.update();
        this.setPosition(spark.posX, spark.posY);
    }
}
