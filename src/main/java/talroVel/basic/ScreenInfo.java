/*
 * Static store of screen metrics filled by init from the activity: physical size, density, and a
 * logical size of 800 by 480 in landscape or 480 by 800 otherwise. Until init runs every getter
 * returns zero.
 */
package talroVel.basic;

public class ScreenInfo
{
    private static boolean landscape;
    
    private static int logicalWidth;
    private static int logicalHeight;
    
    private static int screenWidth;
    private static int screenHeight;
    
    private static int densityDpi;

    public static int getLogicalWidth()
    {
        return logicalWidth;
    }
    
    public static void init( BasicGameActivity activity )
    {
        densityDpi = activity.getDensityDpi();
        screenWidth = activity.getScreenWidth();
        screenHeight = activity.getScreenHeight();
        
        
        // A square screen counts as portrait, since landscape needs width strictly greater than
        // height.
        landscape = screenWidth > screenHeight;
        
        
        if ( landscape )
        {
            logicalWidth = 800;
            logicalHeight = 480;
        }
        else
        {
            logicalWidth = 480;
            logicalHeight = 800;
        }
    }
    
    public static int getLogicalHeight()
    {
        return logicalHeight;
    }
    
    public static int getScreenWidth()
    {
        return screenWidth;
    }
    
    public static int getScreenHeight()
    {
        return screenHeight;
    }
    
    public static int getDensityDpi()
    {
        return densityDpi;
    }

    /**
     * Same value as getScreenWidth; getBaseWidth and getWidth likewise both return the logical
     * width.
     */
    public static int getRealWidth()
    {
        return screenWidth;
    }

    public static int getBaseWidth()
    {
        return logicalWidth;
    }

    public static int getWidth()
    {
        return logicalWidth;
    }

    public static int getHeight()
    {
        return logicalHeight;
    }

    /**
     * Half the logical size: 400 by 240 in landscape, 240 by 400 in portrait.
     */
    public static float getCenterX()
    {
        return logicalWidth / 2.0f;
    }

    public static float getCenterY()
    {
        return logicalHeight / 2.0f;
    }
}
