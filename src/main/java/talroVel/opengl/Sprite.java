/*
 * Builds a drawable quad from one rectangular frame of a Texture. The constructor turns the frame
 * into normalized texture coordinates and into vertices centred on the source size, and shares one
 * index buffer across all sprites. loadDescriptor reads an "rdf" atlas stored beside the image,
 * and falls back to a single sprite covering the whole texture when that file is absent. draw
 * renders two triangles, but only after the texture is marked loaded. split cuts the frame into a
 * grid of SubImages.
 */
package talroVel.opengl;

import android.content.res.Resources;
import android.graphics.Rect;

import talroVel.extend.FileNames;
import talroVel.extend.StringUtil;
import talroVel.opengl.atlas.Atlas;
import talroVel.opengl.atlas.Bounds;
import talroVel.opengl.atlas.Size;
import talroVel.opengl.atlas.SpriteFrame;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;

public class Sprite  {

    private String name;
    private SpriteFrame region;

    private ShortBuffer indices;
    private FloatBuffer texCoords;
    private FloatBuffer vertices;

    protected Texture texture;
    protected LinkedList children = new LinkedList();

    Sprite(Texture texture, SpriteFrame region) {
        this.name = region.getName();
        this.texture = texture;
        this.region = region;

        indices = GlBuffers.getIndexBuffer();

        float imageWidth = texture.getImageWidth();
        float imageHeight = texture.getImageHeight();

        // Insets each edge by half a pixel so filtering stays inside the frame. For a frame at
        // left 0, width 64, on a 128-wide image, t1x = 0.5/128 and t2x = 63.5/128. Dividing by the
        // image size still fits when the texture is scaled to a power of two, because the whole
        // bitmap is stretched.
        final float border = 0.5f;
        float t1x = (region.getFrame().left + border) / imageWidth;
        float t1y = (region.getFrame().top + border) / imageHeight;
        float t2x = (region.getFrame().left + region.getFrame().width - border) / imageWidth;
        float t2y = (region.getFrame().top + region.getFrame().height - border) / imageHeight;
        texCoords = GlBuffers.createTexCoordBuffer(t1x,t1y,t2x,t2y);

        // The origin is the centre of the untrimmed source, and y grows upward. For a 100x50
        // source with a sprite at left 10, top 5, size 80x40: v1x = -40, v2x = 40, v1y = 20,
        // bottom = -20.
        float imgWidth = region.getSourceSize().width;
        float imgHeight = region.getSourceSize().height;
        float v1x = region.getSpriteSourceSize().left - imgWidth*0.5f;
        float v2x = v1x+region.getSpriteSourceSize().width;
        float v1y = (imgHeight*0.5f)-region.getSpriteSourceSize().top;
        vertices = GlBuffers.createVertexBuffer(v1x,v1y,v2x,v1y-region.getSpriteSourceSize().height);
    }

    private static String resolveName(String name) {
        return name;
    }

    /** creates a new sprite covering the whole texture
     *
     * @param texture The parent texture
     *
     * @return created image
     */
    protected static Sprite[] createFullImage(Texture texture) {
        return createFromRect(texture, new Rect(0, 0, texture.getImageWidth(), texture.getImageHeight()));
    }

    /** creates a new sprite from the texture and the rect
     *
     * @param texture The parent texture
     * @param rect The part of the texture, which should be in the image
     *
     * @return created image
     */
    protected static Sprite[] createFromRect(Texture texture, Rect rect) {
        // A one-element array, so the result has the same shape as loadDescriptor's.
        Sprite[] array = new Sprite[1];

        Bounds frame = new Bounds(rect.left, rect.top, rect.width(), rect.height());

        // The same bounds serve as both frame and sprite-source bounds, and the source size equals
        // the frame size, so the quad has no trim offset.
        array[0] = new Sprite(texture,
                new SpriteFrame(null, null,
                        frame,
                        false,
                        false,
                        frame,
                        new Size(frame.width, frame.height),
                        0.0, 0.0));

        return array;
    }

    private static Sprite[] parseDescriptor(Texture texture, String text) throws JSONException {
        Atlas object = new Atlas(resolveName(text));

        SpriteFrame[] array = object.getFrames();
        Sprite[] re = new Sprite[array.length];

        for (int i = 0; i < array.length; i++) {
            SpriteFrame region = array[i];
            re[i] = new Sprite(texture, region);
        }

        return re;
    }

    public static Sprite[] loadDescriptor(Texture tex, String loc, Resources res) throws IOException, JSONException {
        Sprite[] re;
        try {
            // The descriptor path is the image location with its extension replaced by "rdf".
            InputStream in = res.getAssets().open(FileNames.replaceExtension(loc,"rdf"));
            re = parseDescriptor(tex, StringUtil.readAll(in));
            in.close();
        } catch (FileNotFoundException exc) {
            re = createFullImage(tex);
        }
        return re;
    }
	
	/**
	 * Gets the path to this GL_Sprite.
	 * The name of the Sprite will be appended if any.
	 * 
	 * @return Path to sprite object
	 */
	public final String getPath() {
		// With no name, the path ends in a bare "/".
		return (name == null ? new StringBuilder(texture.getPath()).append("/").toString() : new StringBuilder(texture.getPath()).append("/").append(name).toString());
	}
	
	/** draws and binds the object*/
    public void draw(GL10 gl) {
		// Nothing is drawn until the texture is marked loaded. The six shared indices form the two
		// triangles of the quad.
		if (texture.loaded) {
			gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.glId);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);
			gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indices);
		}
	}
	
	/** splits up the sprite into subimages
	 * 
	 * @param col number of columns
	 * @param row number of rows
	 * @return grid containing subimages
	 */
	protected SubImage[][] split(int col, int row) {
		
		SubImage[][] img = new SubImage[col][row];
		SpriteFrame[][] frames = region.split(col, row);
		
		// Frames and subimages are both indexed [column][row], which is the layout
		// ImageRegistry.createKeyGrid reads.
		for (int i = 0; i < row; ++i) {
			for (int j = 0; j < col; ++j) {
				SubImage sub = new SubImage(this, texture, frames[j][i]);
				img[j][i] = sub;
			}
		}

		return img;
	}
	
	public int getIndex(){
		// Subtracting 128 turns the registry key for this path into the slot in ImageRegistry's
		// sprites array.
		return ((Integer)ImageRegistry.source.getKeys().get(getPath())).intValue()-128;
	}

    /**
     * Reports the untrimmed source size, not the frame size.
     */
    public float getWidth() {
        return region.getSourceSize().width;
    }

    public float getHeight() {
        return region.getSourceSize().height;
    }
}
