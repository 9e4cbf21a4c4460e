/*
 * Keeps a scene's layers in a list and drives them each frame: postUpdateLayers, tickLayers and
 * drawLayers walk the list front to back, so list order is both update and draw order. tickLayers
 * also drops any layer that reports inactive, after calling releaseAll on it. The paused flag
 * gates only tickLayers; post-updates and drawing continue. Layers enter either appended directly
 * through addLayer or, through postAddLayer, as a task on the scene's queue.
 */
package talroVel.basic;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.microedition.khronos.opengles.GL10;

public class LayerManager
{
    private LinkedList layers = new LinkedList();
    private Scene scene;
    private boolean paused;

    protected LayerManager( Scene scene )
    {
        this.scene = scene;
    }

    /**
     * Keeps ascending getLayer order, and equal values land after existing ones because only a
     * strictly greater layer stops the scan. Example: inserting 2 into 0, 2, 5 gives 0, 2, 2, 5.
     */
    final void insertSorted(TransformNode layer)
    {
        ListIterator i = this.layers.listIterator();
        

        while ( i.hasNext() )
        {
            TransformNode nextLayer = (TransformNode)i.next();
            
            if ( nextLayer.getLayer() > layer.getLayer() )
            {
                // Steps back over the larger layer so add places the new one in front of it.
                i.previous();
                i.add(layer);
                return;
            }
        }
            
        i.add(layer);
    }
    public void pause()
    {
        this.paused = true;
    }

    protected final void postUpdateLayers(float delta)
    {
        for (Iterator i = this.layers.iterator(); i.hasNext();)
        {
            TransformNode layer = (TransformNode)i.next();

            layer.postUpdate( delta );
        }
    }

    protected final void addLayer(TransformNode layer)
    {
        this.layers.add(layer);
    }

    protected final void drawLayers(GL10 gl)
    {
        for (Iterator i = this.layers.iterator(); i.hasNext();)
        {
            TransformNode layer = (TransformNode)i.next();

            layer.draw( gl );
        }
    }

    public void resume()
    {
        this.paused = false;
    }

    protected final void tickLayers(float frameTime)
    {
        if ( !this.paused )
        {
            for (Iterator i = this.layers.iterator(); i.hasNext();)
            {
                TransformNode layer = (TransformNode)i.next();
    
                layer.update( frameTime );
                
                if ( !layer.isActive() )
                {
                    layer.releaseAll();
                    // Removing through the iterator lets the walk go on without a
                    // ConcurrentModificationException.
                    i.remove();
                }
            }
        }    
    }

    public final void postAddLayer( TransformNode layer )
    {
        // The insertion runs later from the scene's task queue instead of immediately.
        this.scene.postTask( new AddLayerTask( this, layer) );
    }

    public boolean isPaused()
    {
        return this.paused;
    }
}
