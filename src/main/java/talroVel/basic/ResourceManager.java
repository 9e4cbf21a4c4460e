/*
 * GameRenderer calls registerAll on its first surface, decoding every id gathered by add into
 * ImageRegistry.
 */
package talroVel.basic;

import android.content.Context;
import android.graphics.BitmapFactory;

import talroVel.opengl.ImageRegistry;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Keeps drawable ids until GL is ready, then registers each bitmap in ImageRegistry under its id.
 */
public class ResourceManager
{
    private LinkedList ids = new LinkedList();
    private Context context;

    ResourceManager( Context context )
    {
        this.context = context;
    }

    public void add( int[] ids )
    {
        for ( int id : ids )
        {
            // Duplicates are kept, so such an id is decoded and registered once per occurrence.
            this.ids.add( id );
        }
    }

    void registerAll()
    {
        for ( Iterator i = this.ids.iterator(); i.hasNext(); )
        {
            int id = (Integer)i.next();
            ImageRegistry.addBitmap( id, BitmapFactory.decodeResource( this.context.getResources(), id ) );
        }
        // Emptied so that a later call only handles ids added since.
        this.ids.clear();
    }
}
