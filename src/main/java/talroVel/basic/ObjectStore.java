/*
 * Persists one object per class with Java serialization, in a file named after the class's full
 * name under the app package's data directory. load reads that file and, when reading yields
 * nothing, falls back to a fresh instance from the no-argument constructor; save writes the object
 * under its runtime class name. Checked I/O and reflection failures are printed and swallowed
 * rather than thrown, so load can return null instead of raising an exception.
 */
package talroVel.basic;

import android.content.Context;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;

public class ObjectStore
{
    public static Object load( Context context, Class type )
    {
        String path = "data/data/"+ context.getPackageName() +"/"+ type.getName();
        Object loadedObject = readFile( path );
        
        if ( loadedObject == null )
        {
            try
            {
                // Reached when the file is missing or unreadable; newInstance needs an accessible
                // no-argument constructor, and if it fails the method returns null.
                loadedObject = type.newInstance();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (InstantiationException e)
            {
                e.printStackTrace();
            }
        }
        
        return loadedObject;
    }

    private static Object readFile( String path )
    {
        FileInputStream fis = null;
        ObjectInputStream in = null;

        Object loadedObject = null;
        
        try
        {
            // A missing file, as before any save, prints a stack trace and leaves fis null, so the
            // read is skipped and null is returned.
            fis = new FileInputStream( path );
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        
        if ( fis != null )
        {
            try
            {
                in = new ObjectInputStream( fis );
                loadedObject = in.readObject();
                in.close();

            }
            catch (OptionalDataException e)
            {
                e.printStackTrace();
            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (StreamCorruptedException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Closes the file stream even when deserialising fails.
                close( fis );
            }
        }
        
        return loadedObject;
    }

    public static void save( Context context, Object savedObject )
    {
        // The runtime class names the file, so a subclass instance is stored under the subclass
        // name and load must be given that exact class to find it.
        Class type = savedObject.getClass();
        String path = "data/data/"+ context.getPackageName() +"/"+ type.getName();
        
        writeFile( path, savedObject );
    }

    private static void writeFile( String path, Object savedObject )
    {
        FileOutputStream fos = null;
            
        try
        {
            // FileOutputStream creates or truncates the file, so a failing write below can leave
            // it empty or partial.
            fos = new FileOutputStream( path );
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        
        if ( fos != null )
        {
            try
            {
                ObjectOutputStream out = new ObjectOutputStream( fos );
                out.writeObject( savedObject );
                out.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                close( fos );
            }
        }
    }

    /**
     * Prints rather than propagates an IOException, so the finally blocks that call it cannot
     * throw.
     */
    private static void close( Closeable stream )
    {
        try
        {
            stream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
