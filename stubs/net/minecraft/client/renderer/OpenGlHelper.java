// Stand-in for the game's OpenGlHelper: the lightmap texture unit and its coordinates.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 1;
    /** Host: the lightmap coordinates last set. */
    public static float lastBrightnessX;
    public static float lastBrightnessY;

    public static void func_77475_a(int textureUnit, float x, float y) {
        if (textureUnit == field_77476_b) {
            lastBrightnessX = x;
            lastBrightnessY = y;
        }
    }
}
