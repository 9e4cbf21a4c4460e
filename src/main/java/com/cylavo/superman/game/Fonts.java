/*
 * Builds three text renderers from the same font file once, when the class is first used: size 16
 * in black, 18 in white and 25 in white. Every caller shares these static instances.
 */
package com.cylavo.superman.game;

import android.graphics.Color;

import talroVel.extend.TypefaceCache;
import talroVel.opengl.text.TextRenderer;

public class Fonts
{
    public static TextRenderer smallFont;
    public static TextRenderer mediumFont;
    public static TextRenderer largeFont;
    
    static {
        Fonts.smallFont = new TextRenderer(TypefaceCache.loadTypeface("comic.ttf"), 16.0f, Color.BLACK);
        Fonts.mediumFont = new TextRenderer(TypefaceCache.loadTypeface("comic.ttf"), 18.0f, Color.WHITE);
        Fonts.largeFont = new TextRenderer(TypefaceCache.loadTypeface("comic.ttf"), 25.0f, Color.WHITE);
    }
}
