// Stand-in for the game's TileEntityRendererDispatcher: the renderers bound per tile entity class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> field_147559_m = new HashMap<>();

    /** Draws a tile entity with its bound renderer, at its offset from the camera. */
    public void func_147549_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
        TileEntitySpecialRenderer renderer = field_147559_m.get(tileEntity.getClass());
        if (renderer != null) {
            renderer.func_147500_a(tileEntity, x, y, z, partialTicks);
        }
    }
}
