/*
 * Helpers that drop or replace a name's last extension; a name with no dot makes substring throw
 * StringIndexOutOfBoundsException.
 */
package talroVel.extend;

public class FileNames
{
	public static final String stripExt(String fileName)
	{
		return fileName.substring(0, fileName.lastIndexOf("."));
	}

	public static final String replaceExtension(String fileName, String extension)
	{
		StringBuilder sb = new StringBuilder(stripExt(fileName));
		sb.append(".").append(extension);
		return sb.toString();
	}
}
