// Stand-in for the game's RenderHelper: switches the standard item lighting.
package net.minecraft.client.renderer;

public class RenderHelper {
    /** Host: whether the standard item lighting is on. */
    public static boolean standardItemLighting = true;

    public static void func_74518_a() {
        standardItemLighting = false;
    }
}
