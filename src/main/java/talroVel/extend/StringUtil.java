/*
 * Reads a whole text stream into one string, and splits file names at their last dot.
 */
package talroVel.extend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StringUtil
{
	public static String readAll( BufferedReader reader ) throws IOException
	{
		StringBuilder builder = new StringBuilder();
		
		for( String line = reader.readLine(); line != null; line = reader.readLine() )
		{
			// readLine strips line terminators and none are added back, so "a\nb" becomes "ab".
			builder.append( line );
		}
				
		return builder.toString();
	}
	
	public static String readAll( InputStream in ) throws IOException
	{
		// The reader decodes with the platform default charset.
		return readAll( new BufferedReader( new InputStreamReader( in ) ) );
	}
	
	public static String stripExtension( String fileName )
	{
		if( fileName.lastIndexOf( '.' ) >= 0 )
		{
			return fileName.substring( 0, fileName.lastIndexOf( '.' ) );
		}
		
		else
		{
			return fileName;
		}
	}
	
	public static String getExtension( String fileName )
	{
		// Strict > 0 treats a leading dot, as in ".bashrc", as no extension, while
		// stripExtension's >= 0 returns "" for that name.
		if( fileName.lastIndexOf( '.' ) > 0 )
		{
			return fileName.substring( fileName.lastIndexOf( '.' ) + 1 );
		}
		
		else
		{
			return "";
		}
	}
}
