/*
 * Layer node that holds sprites and places them on screen through a chain of GL transforms built
 * from its bounds. Bounds are kept y-up, with top above bottom, so RectF.height is negative and
 * getHeight negates it. updateCenter sets the anchor to the bounds centre and the offset to half
 * the size; sprites translate by their position minus this offset and the node then translates by
 * the anchor, so at scale 1 a sprite's coordinates count from the node's left and bottom edges.
 * update scales time by timeScale, and add ends the process for a sprite made for another scene or
 * layer.
 */
package talroVel.basic;

import android.graphics.RectF;

import javax.microedition.khronos.opengles.GL10;

public class TransformNode extends SpriteList implements Positioned
{
    public Scene scene;
    private float offsetX;
    private float offsetY;
    /**
     * Applied between the outer scale and the local scale in draw; parentToLocal uses it, while
     * localToParent uses rotation.
     */
    private float baseRotation = 0.0f;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float localScaleX = 1.0f;
    private float localScaleY = 1.0f;
    private boolean wrapContent = false;
    private float anchorX = 0.0f;
    private float anchorY = 0.0f;
    private boolean enabled = true;
    private float rotation = 0.0f;
    /**
     * Multiplies the frame time in update; 0 gives onUpdate and the sprite list zero time.
     */
    private float timeScale = 1.0f;
    /**
     * Read by Sprite's tint setters, which multiply them in when a colour is set; all start at 1.
     */
    private float alphaFactor = 1.0f;
    private float redFactor = 1.0f;
    private float greenFactor = 1.0f;
    private float blueFactor = 1.0f;
    /**
     * When true, draw limits drawing to a scissor box computed from bounds and scale.
     */
    private boolean clipEnabled;
    private RectF bounds;

    public TransformNode( Scene scene , LayerType type )
    {
        // Default bounds cover the whole logical screen.
        this( scene, type, 0.0f, 0.0f, ScreenInfo.getLogicalWidth(),
                ScreenInfo.getLogicalHeight() );
    }

    public TransformNode( Scene scene, LayerType type, float left, float bottom, float width, float height )
    {
        super( scene, type );
        this.bounds = new RectF();
        this.scene  = scene;
        
        this.bounds.left = left;
        this.bounds.bottom = bottom;
        this.bounds.right = left + width;
        // top is bottom plus height, the reverse of RectF's usual y-down use. Example: bottom 0
        // and height 480 give top 480 and a height() of -480.
        this.bounds.top = bottom + height;
        this.updateCenter();
    }

    protected void onUpdate( float delta )
    {
    }

    public final void setOffset(float offsetX, float offsetY)
    {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void add( Sprite sprite )
    {
        if ( sprite.scene != this.scene || sprite.layer != this )
        {
            try
            {
                // The exception exists only to print a stack trace naming both classes; the
                // process then exits with status 1, so super.add is never reached for a mismatch.
                throw new Exception( "Game or frame not matched in "
                        + this.getClass().getName() + " add "
                        + sprite.getClass().getName() );
            }
            catch ( Exception e )
            {
                e.printStackTrace();
                System.exit( 1 );
            }
        }
        super.add( sprite );
    }

    @Override
    public void draw( GL10 gl )
    {
        if ( this.clipEnabled )
        {
            gl.glEnable( GL10.GL_SCISSOR_TEST );
            // glScissor takes window pixels from the bottom-left: the left edge is centerX minus
            // half the scaled width, the bottom edge centerY plus half the negative scaled height,
            // each scaled from logical to screen size. Example: bounds 0 to 800 by 0 to 480 at
            // scale 1 on a 1600 by 960 screen give 0, 0, 1600, 960. Offset, rotation and local
            // scale do not move the box.
            gl.glScissor( (int)( ( ( this.bounds.centerX() - this.bounds
                    .width()
                    * this.scaleX / 2 ) )
                    * ScreenInfo.getScreenWidth() / ScreenInfo
                    .getLogicalWidth() ), (int)( ( this.bounds.centerY() + this.bounds
                    .height()
                    * this.scaleY / 2 )
                    * ScreenInfo.getScreenHeight() / ScreenInfo
                    .getLogicalHeight() ), (int)( this.bounds.width()
                    * this.scaleX * ScreenInfo.getScreenWidth() / ScreenInfo
                    .getLogicalWidth() ), (int)( -this.bounds.height()
                    * this.scaleY * ScreenInfo.getScreenHeight() / ScreenInfo
                    .getLogicalHeight() ) );
        }
        gl.glPushMatrix();

        // Vertices get rotation, local scale, base rotation, outer scale, then the anchor
        // translation, since GL applies the last call first. With a sprite's own translate by
        // position minus offset, a sprite at 100 in a full-screen node with scale 2 lands at 400 +
        // 2 × (100 − 400) = −200, so scaling is about the centre.
        gl.glTranslatef( this.anchorX, this.anchorY, 0.0f );
        gl.glScalef( this.scaleX, this.scaleY, 1 );
        gl.glRotatef( this.baseRotation, 0.0f, 0.0f, -1.0f );
        gl.glScalef( this.localScaleX, this.localScaleY, 1 );
        gl.glRotatef( this.rotation, 0.0f, 0.0f, -1.0f );

        super.draw( gl );
        gl.glPopMatrix();
        if ( this.clipEnabled )
        {
            // Disabled only when this node enabled it.
            gl.glDisable( GL10.GL_SCISSOR_TEST );
        }
    }

    protected void onPostUpdate( float delta )
    {
    }

    public final void translate( float deltaX, float deltaY )
    {
        // Subtracts because sprites draw at position minus offset: at scale 1 with no rotation,
        // translate(10, 0) moves every sprite using this node as origin 10 units right.
        this.offsetX -= deltaX;
        this.offsetY -= deltaY;
    }

    @Override
    public final float getX()
    {
        return this.offsetX;
    }

    public final void setScale( float x, float y )
    {
        this.scaleX = x;
        this.scaleY = y;
    }

    @Override
    public final float getY()
    {
        return this.offsetY;
    }

    public void setTimeScale( float scale )
    {
        this.timeScale = scale;
    }

    public void setLocalScale( float x, float y )
    {
        this.localScaleX = x;
        this.localScaleY = y;
    }

    public float getAlphaFactor()
    {
        return this.alphaFactor;
    }

    public final float localToParentX( float x, float y )
    {
        // Removes the anchor, undoes the local scale, rotates by rotation in degrees, then adds
        // the offset. Example: rotation 0, local scale 1 and full-screen bounds give x − 400 +
        // 400, so x is unchanged.
        x = ( x - this.anchorX ) / this.localScaleX;
        y = ( y - this.anchorY ) / this.localScaleY;
        return x
                * (float)Math.cos( this.rotation * (float)Math.PI / 180 )
                + y
                * (float)Math.sin( this.rotation * (float)Math.PI / 180 )
                + this.offsetX;
    }

    @Override
    public final void update( float frameTime )
    {
        // Example: timeScale 0.5 and frame time 0.016 give 0.008 to both onUpdate and the sprite
        // list.
        this.onUpdate( this.timeScale * frameTime );
        super.update( this.timeScale * frameTime );
    }

    public float getRedFactor()
    {
        return this.redFactor;
    }

    public final float localToParentY( float x, float y )
    {
        x = ( x - this.anchorX ) / this.localScaleX;
        y = ( y - this.anchorY ) / this.localScaleY;
        return -x
                * (float)Math.sin( this.rotation * (float)Math.PI / 180 )
                + y
                * (float)Math.cos( this.rotation * (float)Math.PI / 180 )
                + this.offsetY;
    }

    @Override
    public final void postUpdate( float frameTime )
    {
        // Post-update passes the frame time unscaled.
        this.onPostUpdate( frameTime );
        super.postUpdate( frameTime );
    }

    public float getGreenFactor()
    {
        return this.greenFactor;
    }

    public final float parentToLocalX( float x, float y )
    {
        // Uses the outer scale and baseRotation, and adds the anchor back rather than the offset.
        x = ( x - this.anchorX ) / this.scaleX;
        y = ( y - this.anchorY ) / this.scaleY;
        return x
                * (float)Math.cos( this.baseRotation * (float)Math.PI / 180 )
                + y
                * (float)Math.sin( this.baseRotation * (float)Math.PI / 180 )
                + this.anchorX;
    }

    public float getBlueFactor()
    {
        return this.blueFactor;
    }

    public final float parentToLocalY( float x, float y )
    {
        x = ( x - this.anchorX ) / this.scaleX;
        y = ( y - this.anchorY ) / this.scaleY;
        return -x
                * (float)Math.sin( this.baseRotation * (float)Math.PI / 180 )
                + y
                * (float)Math.cos( this.baseRotation * (float)Math.PI / 180 )
                + this.anchorY;
    }

    public float getLocalScaleX()
    {
        return this.localScaleX;
    }

    public final float transformX( float x, float y )
    {
        // Both inner coordinates are computed from the original x, y before either is passed on.
        return this.localToParentX( this.parentToLocalX( x, y ), this
                .parentToLocalY( x, y ) );
    }

    public float getLocalScaleY()
    {
        return this.localScaleY;
    }

    public final float transformY( float x, float y )
    {
        return this.localToParentY( this.parentToLocalX( x, y ), this
                .parentToLocalY( x, y ) );
    }

    /**
     * Overwrites any offset set through setOffset or translate. Example: left 100 and width 200
     * give anchor x 200 and offset x 100, so a sprite at x 0 draws at 100, the node's left edge.
     */
    public final void updateCenter()
    {
        this.anchorX = this.bounds.centerX();
        this.anchorY = this.bounds.centerY();
        this.offsetX = ( this.bounds.right - this.bounds.left ) / 2;
        this.offsetY = ( this.bounds.top - this.bounds.bottom ) / 2;
    }

    public final float getWidth()
    {
        return this.bounds.width() * this.scaleX;
    }

    public final float getHeight()
    {
        // Negated because height() is bottom minus top, negative here; height 480 at scale 1 gives
        // 480.
        return -this.bounds.height() * this.scaleY;
    }
}
