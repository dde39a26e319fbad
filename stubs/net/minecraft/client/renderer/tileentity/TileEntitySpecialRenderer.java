// Stand-in for the game's TileEntitySpecialRenderer: draws one kind of tile entity, binding textures from the classpath.
package net.minecraft.client.renderer.tileentity;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer {
    public abstract void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks);

    /** Loads assets/<domain>/<path> as an image and binds it; a missing or unreadable texture fails. */
    protected void func_147499_a(ResourceLocation texture) {
        String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
        try (InputStream in = TileEntitySpecialRenderer.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null || ImageIO.read(in) == null) {
                throw new IllegalStateException("Missing texture: " + path);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable texture: " + path, e);
        }
        Tessellator.field_78398_a.boundTexture = texture;
    }
}
