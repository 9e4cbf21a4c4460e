/*
 * Base class for a drawable object owned by one scene and one layer, with position, scale,
 * rotation, tint, blend mode and visibility. render sets the blend function and colour, moves to
 * the position relative to its origin, scales and rotates, then calls the onDraw hook; update and
 * tick call onUpdate and onTick unless the sprite is frozen. The origin starts as the owning
 * layer, so coordinates are measured against that layer's offset. Tint setters fold in the layer's
 * colour factor at the moment they are called.
 */
package talroVel.basic;

import talroVel.opengl.ImageRegistry;

import javax.microedition.khronos.opengles.GL10;

public abstract class Sprite
{
    public LayerType type;
    public final TransformNode layer;
    public final Scene scene;

    /**
     * When set, update passes the scene's stored frame time instead of the delta it was given.
     */
    private boolean useGlobalSpeed = false;

    private float x;
    private float y;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float rotation = 0.0f;
    private Positioned origin;
    private boolean frozen = false;

    private float alpha = 1.0f;

    private float red = 1.0f;
    private float green = 1.0f;
    private float blue = 1.0f;

    private boolean visible = true;
    private int blendSrc = GL10.GL_SRC_ALPHA;
    private int blendDst = GL10.GL_ONE_MINUS_SRC_ALPHA;

    private boolean active = true;
    
    public Sprite(Scene scene, TransformNode layer, LayerType type)
    {
        this.scene = scene;
        this.layer = layer;
        this.type = type;
        this.setOrigin( layer );
    }

    public void onUpdate( float delta )
    {
    }

    public void setBlendMode( int src, int dst )
    {
        this.blendSrc = src;
        this.blendDst = dst;
    }

    public void setOrigin( Positioned newOrigin )
    {
        this.origin = newOrigin;
    }

    public void onDraw( GL10 gl )
    {
    }

    public final void drawImage( GL10 gl, int id )
    {
        // Draws through ImageRegistry at the current matrix, without any offset of its own.
        ImageRegistry.draw( id );
    }

    public final void drawImageAt( GL10 gl, int id, float x, float y )
    {
        gl.glPushMatrix();

        // Inside onDraw the matrix already sits at the sprite's position, so subtracting it places
        // the image at x, y while scale is 1 and rotation 0. Example: a sprite at 100, 50 drawing
        // at 120, 50 shifts by 20, 0.
        gl.glTranslatef( x - this.getX2(), y - this.getY2(), 0 );

        ImageRegistry.getSprite( id ).draw( gl );

        gl.glPopMatrix();
    }

    public void setUseGlobalSpeed( boolean use )
    {
        this.useGlobalSpeed  = use;
    }

    public void onRelease()
    {
    }

    public final void setScale( float scaleX, float scaleY )
    {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final void render( GL10 gl )
    {
        // A hidden sprite is not drawn at all.
        if ( !this.visible )
        {
            return;
        }
        
        // Set on every render, since blend state carries over from whatever was drawn last; the
        // defaults give standard alpha blending.
        gl.glBlendFunc( this.blendSrc, this.blendDst );

        gl.glPushMatrix();
        // GL colour is not part of the matrix stack, so this colour stays in effect after the pop
        // below.
        gl.glColor4f( this.red, this.green, this.blue, this.alpha );
        // GL applies these to vertices in reverse: rotate, then scale, then translate. Example: x
        // 100 against an origin at 400 translates by -300. Rotating about the negative z axis
        // turns positive angles clockwise on a y-up screen.
        gl.glTranslatef( this.x - this.origin.getX(), this.y - this.origin.getY(), 0 );
        gl.glScalef( this.scaleX, this.scaleY, 1.0f );
        gl.glRotatef( this.rotation, 0.0f, 0.0f, -1.0f );

        onDraw( gl );

        gl.glPopMatrix();
    }

    public void setFrozen( boolean frozen )
    {
        this.frozen = frozen;
    }

    public void setPosition( float x, float y )
    {
        this.x = x;
        this.y = y;
    }

    public final void setActive( boolean active )
    {
        this.active = active;
    }

    public void setAlpha( float alpha )
    {
        // Example: a layer alpha factor of 0.5 and alpha 0.8 store 0.4; the factor is read only
        // here, so later changes to it do not reach this sprite.
        this.alpha = this.layer.getAlphaFactor() * alpha; 
    }

    public void move( float x, float y )
    {
        this.x += x;
        this.y += y;
    }

    public void setVisible( boolean visible )
    {
        this.visible  = visible;
    }

    public void setRed( float red )
    {
        this.red = this.layer.getRedFactor() * red;
    }

    public final void release()
    {
        onRelease();
    }

    public void setGreen( float green )
    {
        this.green = this.layer.getGreenFactor() * green;
    }

    public void setBlue( float blue )
    {
        this.blue = this.layer.getBlueFactor() * blue;
    }

    public final boolean isUsable()
    {
        return this.active && this.isReady();
    }

    public final void update( float delta )
    {
        if ( !this.frozen )
        {
            // This bypasses any time scaling the caller applied to delta, such as TransformNode's
            // timeScale.
            this.onUpdate( this.useGlobalSpeed ? this.scene.getFrameTime()
                    : delta );
        }
    }

    public boolean isReady()
    {
        return true;
    }

    public final int getTypeIndex()
    {
        return this.type.ordinal();
    }

    public final void tick( float delta )
    {
        // Unlike update, tick always uses the given delta, even with useGlobalSpeed set.
        if ( !this.frozen )
        {
            this.onTick( delta );
        }
    }

    public final float getScaleX()
    {
        return scaleX;
    }

    public void onTick( float delta )
    {
    }

    public final float getScaleY()
    {
        return scaleY;
    }

    public void setRotation( float rotation )
    {
        this.rotation = rotation;
    }

    public void rotate( float degrees )
    {
        this.rotation += degrees;
    }

    public final float getX2()
    {
        return this.x;
    }

    public final float getY2()
    {
        return this.y;
    }

    public float getRotation()
    {
        return this.rotation;
    }

    public boolean isAttached()
    {
        // A sprite can only be in the layer it was built with, since TransformNode.add rejects any
        // other.
        return this.layer.contains( this );
    }

    public void attach()
    {
        // Passes TransformNode's ownership check as long as the layer belongs to this sprite's
        // scene.
        this.layer.add( this );
    }
}
