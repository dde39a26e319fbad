/*
 * Draws a manger block on the client as six separately textured quads, choosing three side
 * textures from how full three inventory slots of the tile are. func_147500_a moves the GL origin
 * to the tile and calls renderMangerBlock, which calls one method per face. Every face method runs
 * the same steps: read the block brightness and packed world light, set the tessellator colour and
 * the lightmap values with a per-face scale, rotate about the block's vertical centre line by the
 * metadata, bind a texture, then emit four corners. All faces share the single
 * Tessellator.field_78398_a and the GL matrix stack, and each pushes and pops its own matrix
 * inside the outer push made by func_147500_a.
 */
package main.java.mangermod.TileEntities;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import main.java.mangermod.Blocks.MangerBlock;
import main.java.mangermod.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Marked client-only, so this renderer is never loaded on a dedicated server, which has no GL
 * context.
 */
@SideOnly(Side.CLIENT)
public class MangerTileEntity_Renderer extends TileEntitySpecialRenderer
{
    /**
     * Taken once, when the class is initialised, so each class load reserves exactly one id from
     * RenderingRegistry.
     */
    public static int renderID = RenderingRegistry.getNextAvailableRenderId();



    /**
     * The pos arguments are the tile's offset from the camera, while the ints passed below are its
     * world block coordinates. Faces are drawn in unit-cube space from the translated origin and
     * read world state with the world coordinates. The cast throws ClassCastException if this
     * renderer is bound to any other tile entity type.
     */
    public void func_147500_a(TileEntity tileEntity, double posX, double posY, double posZ, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) posX, (float) posY, (float) posZ);
        renderMangerBlock((MangerTileEntity) tileEntity, tileEntity.func_145831_w(), tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, CommonProxy.mangerBlock);
        RenderHelper.func_74518_a();
        // Pops the matrix pushed at the start, so the translation does not leak into whatever the
        // game renders next.
        GL11.glPopMatrix();
    }

    /**
     * mangerTile is not read here. Each face method looks the tile up again from the world at x,
     * y, z, so a MangerTileEntity must exist at those coordinates. The block must be a
     * MangerBlock, because every face method casts it.
     */
    public void renderMangerBlock(MangerTileEntity mangerTile, World world, int x, int y, int z, Block block) {

        this.renderWest(world, x, y, z, block);
        this.renderSouth(world, x, y, z, block);

        this.renderBottom(world, x, y, z, block);
        this.renderEast(world, x, y, z, block);
        this.renderNorth(world, x, y, z, block);

        this.renderTop(world, x, y, z, block);
    }

    /**
     * Draws the quad on the z = 0 plane of the unit cube, which is then turned by the metadata
     * rotation. Its texture shows the stack at index 1 of the tile.
     */
    public void renderWest(World world, int x, int y, int z, Block block) {
        Tessellator tessellator = Tessellator.field_78398_a;
        float brightness = ((MangerBlock)block).getBlockBrightness(world, x, y, z);
        int light = world.func_72802_i(x, y, z, 0);
        // The packed light value holds block light in the low 16 bits and sky light in the high
        // bits. For example, 131077 splits into 131077 % 65536 = 5 and 131077 / 65536 = 2.
        int blockLight = light % 65536;
        int skyLight = light / 65536;
        // Both light parts are scaled by 0.8 for this face, against 0.9, 0.7 and 1.0 on other
        // faces, so each side of the block shows a different shade. With the example above, the
        // values become 4.0 and 1.6.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)(blockLight * 0.8D), (float)(skyLight * 0.8D));

        // The metadata value selects the rotation. For example, metadata 1 turns the face by -90
        // degrees and metadata 2 turns it by -180 degrees.
        int dir = world.func_72805_g(x, y, z);
        GL11.glPushMatrix();
        // Translating to the block centre before rotating, then back after, turns the face about
        // the block's own vertical axis rather than about its corner. Without this, rotated faces
        // would leave the block's cell.
        GL11.glTranslatef(0.5F, 0.0F, 0.5F);
        GL11.glRotatef(dir * -90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(-0.5F, 0.0F, -0.5F);

        ItemStack entityStack = ((MangerTileEntity)world.func_147438_o(x,y,z)).func_70301_a(1);



        // Three cases: a null stack or a field_77994_a of 0 or less gives the empty texture, 1 to
        // 32 gives the _1 texture, and 33 or more gives the _2 texture. For example, 32 picks _1
        // and 33 picks _2.
        if (entityStack != null && entityStack.field_77994_a > 0){
            if (entityStack.field_77994_a >32){
                //render full wheat texture
                this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side_wheat_2" + ".png"));
            }else {
                //render half wheat texture
                this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side_wheat_1" + ".png"));
            }
        }else {
            //render empty texture
            this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side_empty" + ".png"));
        }

        RenderHelper.func_74518_a();
        // Begins a new quad batch. The first three arguments of each vertex call place a corner in
        // the unit cube, and the last two pick the matching point on the texture.
        tessellator.func_78382_b();
        tessellator.func_78386_a(brightness, brightness, brightness);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.0D, 1.0D, 0.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(1.0D, 1.0D, 0.0D, 0.0D, 0.0D);
        tessellator.func_78374_a(1.0D, 0.0D, 0.0D, 0.0D, 1.0D);
        // Draws the batch before popping the matrix, because the vertices are transformed by the
        // rotation that is current when they are drawn.
        tessellator.func_78381_a();
        GL11.glPopMatrix();

    }

    /**
     * Draws the x = 0 face with a 0.9 light scale. Its texture follows the stack at index 2, using
     * the same null/32 thresholds as the west face.
     */
    public void renderSouth(World world, int x, int y, int z, Block block) {
        Tessellator tessellator = Tessellator.field_78398_a;
        float brightness = ((MangerBlock)block).getBlockBrightness(world, x, y, z);
        int light = world.func_72802_i(x, y, z, 0);
        int blockLight = light % 65536;
        int skyLight = light / 65536;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)(blockLight * 0.9D), (float)(skyLight * 0.9D));

        int dir = world.func_72805_g(x, y, z);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.5F, 0.0F, 0.5F);
        GL11.glRotatef(dir * -90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(-0.5F, 0.0F, -0.5F);

        ItemStack entityStack = ((MangerTileEntity)world.func_147438_o(x,y,z)).func_70301_a(2);



        if (entityStack != null && entityStack.field_77994_a > 0){
            if (entityStack.field_77994_a >32){
                //render full carrots texture
                this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side_carrots_2" + ".png"));
            }else {
                //render half carrots texture
                this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side_carrots_1" + ".png"));
            }
        }else {
            //render empty texture
            this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side_empty" + ".png"));
        }

        RenderHelper.func_74518_a();
        tessellator.func_78382_b();
        tessellator.func_78386_a(brightness, brightness, brightness);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.0D, 1.0D, 1.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.0D, 1.0D, 0.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
        GL11.glPopMatrix();

    }

    /**
     * Draws the y = 0 face with a 0.7 light scale and one fixed texture. The rotation still
     * applies, so the texture turns with the metadata even though the quad stays in the same
     * place.
     */
    public void renderBottom(World world, int x, int y, int z, Block block) {
        Tessellator tessellator = Tessellator.field_78398_a;
        float brightness = ((MangerBlock)block).getBlockBrightness(world, x, y, z);
        int light = world.func_72802_i(x, y, z, 0);
        int blockLight = light % 65536;
        int skyLight = light / 65536;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)(blockLight * 0.7D), (float)(skyLight * 0.7D));

        int dir = world.func_72805_g(x, y, z);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.5F, 0.0F, 0.5F);
        GL11.glRotatef(dir * -90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(-0.5F, 0.0F, -0.5F);
        this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_bottom" + ".png"));
        RenderHelper.func_74518_a();
        tessellator.func_78382_b();
        tessellator.func_78386_a(brightness, brightness, brightness);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        tessellator.func_78374_a(1.0D, 0.0D, 0.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(1.0D, 0.0D, 1.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.0D, 0.0D, 1.0D, 1.0D, 0.0D);
        tessellator.func_78381_a();
        GL11.glPopMatrix();

    }

    /**
     * Draws the z = 1 face with a 0.8 light scale and a fixed side texture. The contents of the
     * tile never change this face.
     */
    public void renderEast(World world, int x, int y, int z, Block block) {
        Tessellator tessellator = Tessellator.field_78398_a;
        float brightness = ((MangerBlock)block).getBlockBrightness(world, x, y, z);
        int light = world.func_72802_i(x, y, z, 0);
        int blockLight = light % 65536;
        int skyLight = light / 65536;

        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)(blockLight * 0.8D), (float)(skyLight * 0.8D));

        int dir = world.func_72805_g(x, y, z);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.5F, 0.0F, 0.5F);
        GL11.glRotatef(dir * -90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(-0.5F, 0.0F, -0.5F);
        this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side" + ".png"));
        RenderHelper.func_74518_a();
        tessellator.func_78382_b();
        tessellator.func_78386_a(brightness, brightness, brightness);
        tessellator.func_78374_a(1.0D, 1.0D, 1.0D, 0.0D, 0.0D);
        tessellator.func_78374_a(0.0D, 1.0D, 1.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(1.0D, 0.0D, 1.0D, 1.0D, 0.0D);
        tessellator.func_78381_a();
        GL11.glPopMatrix();


    }

    /**
     * Draws the x = 1 face with a 0.9 light scale. Its texture follows the stack at index 3, using
     * the same empty, _1 and _2 rule as the west face.
     */
    public void renderNorth(World world, int x, int y, int z, Block block) {
        Tessellator tessellator = Tessellator.field_78398_a;
        float brightness = ((MangerBlock)block).getBlockBrightness(world, x, y, z);
        int light = world.func_72802_i(x, y, z, 0);
        int blockLight = light % 65536;
        int skyLight = light / 65536;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)(blockLight * 0.9D), (float)(skyLight * 0.9D));

        int dir = world.func_72805_g(x, y, z);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.5F, 0.0F, 0.5F);
        GL11.glRotatef(dir * -90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(-0.5F, 0.0F, -0.5F);
        // As in the other content faces, the world lookup is cast without a check. This throws if
        // the tile at x, y, z is missing or is of another type.
        ItemStack entityStack = ((MangerTileEntity)world.func_147438_o(x,y,z)).func_70301_a(3);
        if (entityStack != null && entityStack.field_77994_a > 0){
            if (entityStack.field_77994_a >32){
                //render full seeds texture
                this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side_seeds_2" + ".png"));
            }else {
                //render half seeds texture
                this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side_seeds_1" + ".png"));
            }
        }else {
            //render empty texture
            this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_side_empty" + ".png"));
        }

        RenderHelper.func_74518_a();
        tessellator.func_78382_b();
        tessellator.func_78386_a(brightness, brightness, brightness);
        tessellator.func_78374_a(1.0D, 1.0D, 1.0D, 0.0D, 0.0D);
        tessellator.func_78374_a(1.0D, 0.0D, 1.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(1.0D, 0.0D, 0.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(1.0D, 1.0D, 0.0D, 1.0D, 0.0D);
        tessellator.func_78381_a();
        GL11.glPopMatrix();

    }

    /**
     * Draws the y = 1 face with a fixed texture. Its light values are passed unscaled, so it is
     * the brightest face.
     */
    public void renderTop(World world, int x, int y, int z, Block block) {
        Tessellator tessellator = Tessellator.field_78398_a;
        float brightness = ((MangerBlock)block).getBlockBrightness(world, x, y, z);
        int light = world.func_72802_i(x, y, z, 0);
        int blockLight = light % 65536;
        int skyLight = light / 65536;
        // No scale factor is applied here. With the packed example 131077, the lightmap receives
        // 5.0 and 2.0 directly.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, blockLight, skyLight);

        int dir = world.func_72805_g(x, y, z);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.5F, 0.0F, 0.5F);
        GL11.glRotatef(dir * -90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(-0.5F, 0.0F, -0.5F);
        this.func_147499_a(new ResourceLocation("mangermod", "textures/blocks/" + MangerBlock.blockName+"_top" + ".png"));
        RenderHelper.func_74518_a();
        tessellator.func_78382_b();
        tessellator.func_78386_a(brightness, brightness, brightness);
        tessellator.func_78374_a(1.0D, 1.0D, 1.0D, 0.0D, 0.0D);
        tessellator.func_78374_a(1.0D, 1.0D, 0.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.0D, 1.0D, 0.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.0D, 1.0D, 1.0D, 1.0D, 0.0D);
        tessellator.func_78381_a();
        // The pop restores the matrix left by func_147500_a's translation, so the face rotation
        // does not build up from face to face.
        GL11.glPopMatrix();



    }


}
