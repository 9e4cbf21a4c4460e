package talroVel.opengl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

public final class Texture {

    /**
     * String-array of file-extensions, which are understood by the sdk
     */
    public static final String[] imageExtensions = new String[]{"png", "jpg"};
    /**
     * default texture settings
     */
    private static TextureParams defaultParams = TextureParams.linearClamp;
    /**
     * Null for bitmap-created textures; ensureLoaded then uses the retained bitmap.
     */
    protected String path;
    /**
     * bitmap of texture
     */
    protected Bitmap bitmap;
    private int textureWidth, textureHeight;
    private int imageWidth, imageHeight;
    /**
     * Cleared only after a retained bitmap is replaced by its scaled copy.
     */
    private boolean needsScaling;
    /**
     * whether the texture should be kept on the gpu
     */
    protected boolean loaded = false;

    /**
     * OpenGL ID (handle) of this texture
     */
    protected int glId = GL10.GL_INVALID_VALUE;

    /**
     * users of the texture
     */
    protected LinkedList users = new LinkedList();

    protected Texture(Resources res, GL10 gl, String location) throws IOException {
        this.path = location;
        bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes bounds only, without allocating pixels.
        options.inJustDecodeBounds = true;
        InputStream in = res.getAssets().open(location);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        computeSize(gl, options.outWidth, options.outHeight);
    }

    protected Texture(GL10 gl, Bitmap bitmap) {
        path = null;
        this.bitmap = bitmap;

        computeSize(gl, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * uploads bitmap to the gpu
     *
     * @param gl     graphics object
     * @param bitmap bitmap to be uploaded
     * @return texture id of the bitmap
     */
    private int uploadBitmap(GL10 gl, Bitmap bitmap) {
        int textureId;
        if (gl == null) {
            // Without gl, the current id is kept unchanged.
            textureId = glId;
        } else if (needsScaling) {
            // Stretches to the power-of-two size, so normalized coordinates computed from image
            // size still cover the image. For example, 100x60 becomes 128x64.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, textureWidth, textureHeight, true);
            textureId = createTexture(gl, scaledBitmap);
            // A retained bitmap is swapped for its scaled copy once, so later uploads skip
            // scaling. For asset images, the copy is freed right after upload.
            if (this.bitmap != null) {
                this.bitmap.recycle();
                this.bitmap = scaledBitmap;
                needsScaling = false;
            } else {
                scaledBitmap.recycle();
            }
        } else {
            textureId = createTexture(gl, bitmap);
        }
        return textureId;
    }

    private void computeSize(GL10 gl, int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
        // Both sides must be powers of two, or the image is scaled up to the next one.
        needsScaling = !(GlBuffers.isPowerOfTwo(imageWidth) && GlBuffers.isPowerOfTwo(imageHeight));
        if (needsScaling) {
            textureWidth = GlBuffers.ceilPowerOfTwo(imageWidth);
            textureHeight = GlBuffers.ceilPowerOfTwo(imageHeight);
        } else {
            textureWidth = imageWidth;
            textureHeight = imageHeight;
        }
    }

    /**
     * creates an OpenGL texture
     *
     * @return the generated texture id
     */
    private int createTexture(GL10 gl, Bitmap bitmap) {
        int[] textures = new int[1];
        gl.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        // sets the texture parameters/filters
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, defaultParams.minFilter);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, defaultParams.magFilter);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, defaultParams.wrapS);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, defaultParams.wrapT);
        gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, defaultParams.envMode);

        // Uploads level 0 only; no mipmaps are generated.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

        return textureId;
    }

    /**
     * @return The path to the asset. Only set if loaded initially from asset
     */
    public String getPath() {
        return path;
    }

    /**
     * Uploads the texture if it is marked as loaded but has no valid OpenGL id
     *
     * @throws IOException
     */
    public void ensureLoaded(Resources res, GL10 gl) throws IOException {
        // Uploads only when the texture is wanted and has no id, so repeated calls do nothing.
        if (loaded && glId == GL10.GL_INVALID_VALUE) {
            if (path != null) {
                // Asset pixels are decoded again on every upload and recycled afterwards.
                InputStream in = res.getAssets().open(path);
                Bitmap bmp = BitmapFactory.decodeStream(in);
                in.close();
                System.err.println("valid image " + path);
                glId = uploadBitmap(gl, bmp);

                bmp.recycle();
            } else if (bitmap != null) {
                glId = uploadBitmap(gl, bitmap);
            } else {
                System.err.println("Something must be wrong! - Texture.valid()");
            }

        }
    }

    public void deleteTexture(GL10 gl) {
        if (gl != null) {
            // Leaves loaded unchanged, so a later ensureLoaded uploads the texture again. Without
            // gl, nothing changes.
            gl.glDeleteTextures(1, new int[]{glId}, 0);
            glId = GL10.GL_INVALID_VALUE;
            System.err.println("invalid image " + path);
        }
    }

    /**
     * @return Width of the original image
     */
    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * Loads and uploads the texture
     *
     * @throws IOException
     */
    public void load(Resources res, GL10 gl) throws IOException {
        if (!loaded) {
            // The flag is set first so ensureLoaded passes its check. With a null gl, glId stays
            // invalid until a later call with gl.
            loaded = true;
            ensureLoaded(res, gl);
        }
    }

    /**
     * Unloads and deletes the gl-texture
     */
    public void unload(GL10 gl) {
        if (glId != GL10.GL_INVALID_VALUE) {
            deleteTexture(gl);
        }
        // Cleared so ensureAllLoaded skips this texture.
        loaded = false;
    }

    /**
     * @return Height of the original image
     */
    public int getImageHeight() {
        return imageHeight;
    }

}
