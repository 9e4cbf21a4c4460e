package com.cylavo.superman.game;

import talroVel.extend.TypefaceCache;
import talroVel.opengl.text.TextRenderer;

/**
 * Shared text renderers at sizes 16, 18 and 25, all using comic.ttf. They are built when the class
 * is first used.
 */
public class Fonts
{
    public static TextRenderer smallFont;
    public static TextRenderer mediumFont;
    public static TextRenderer largeFont;
    
    static {
        Fonts.smallFont = new TextRenderer(TypefaceCache.loadTypeface("comic.ttf"), 16.0f, -16777216);
        Fonts.mediumFont = new TextRenderer(TypefaceCache.loadTypeface("comic.ttf"), 18.0f, -1);
        Fonts.largeFont = new TextRenderer(TypefaceCache.loadTypeface("comic.ttf"), 25.0f, -1);
    }
}
