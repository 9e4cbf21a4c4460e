/*
 * Sprite that draws one image chosen by resource id and tests touches against that image's box.
 * The size comes from ImageRegistry on each call, so changing the id changes both what is drawn
 * and the hit area.
 */
package talroVel.extend;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.opengl.ImageRegistry;

import javax.microedition.khronos.opengles.GL10;

public class ResourceSprite extends Sprite {

    private int resId;


    public ResourceSprite( Scene scene, TransformNode parent, LayerType type){

        super(scene, parent, type);

    }


    public ResourceSprite( Scene scene,  TransformNode parent, LayerType type,
    		float x, float y, int resId){
        this( scene, parent, type );
        setPosition(x, y);
        setResId(resId);

    }


    @Override
    public void onUpdate(float delta) {

        super.onUpdate(delta);
    }


    @Override
    public void onDraw( GL10 gl ) {

        drawImage( gl, resId );

    }

    /**
     * Works in the sprite's unscaled frame by dividing the offset from the sprite's getX2/getY2
     * point by the scale. It then compares that against half the image size times the factor. For
     * example, with width 100, scale 2 and factor 1, a touch 90 to the right gives 45, which is
     * inside the half-width of 50.
     */
    public boolean hitTest(float touchX, float touchY, float widthScale, float heightScale)
	{
		
		float distX = touchX - getX2();
		float distY = touchY - getY2();
		
		distX = distX / getScaleX();
		distY = distY / getScaleY();
		
		if (distX > this.getResWidth() * widthScale / 2 || distX < -this.getResWidth() * widthScale / 2)
		{
			return false;
		}
		
		
		
		if (distY > this.getResHeight() * heightScale / 2 || distY < -this.getResHeight() * heightScale / 2)
		{
			return false;
		}
		
		return true;
	}

    public void setResId( int resId ){
        this.resId = resId;
    }

    public float getResWidth(){
        return ImageRegistry.getSprite(resId).getWidth();
    }

    public float getResHeight(){
        return ImageRegistry.getSprite(resId).getHeight();
    }

}
