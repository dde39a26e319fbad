// Stand-in for the game's Block: a kind of block with its properties and the hooks the world calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final Block.SoundType field_149766_f = new Block.SoundType("wood");

    public final Material field_149764_J;
    public float field_149782_v;
    public float field_149781_w;
    public String field_149768_d;
    public CreativeTabs field_149772_a;
    public Block.SoundType field_149762_H;
    private String unlocalizedName;
    private final String[] harvestTool = new String[16];
    private final int[] harvestLevel = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    public Block(Material material) {
        field_149764_J = material;
    }

    public Block func_149711_c(float hardness) {
        // The game's Block also raises resistance to five times the hardness; this stub does not.
        field_149782_v = hardness;
        return this;
    }

    public Block func_149752_b(float resistance) {
        // The game stores three times the given resistance; here it is stored as given.
        field_149781_w = resistance;
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
        for (int meta = 0; meta < 16; meta++) {
            harvestTool[meta] = toolClass;
            harvestLevel[meta] = level;
        }
    }

    public String getHarvestTool(int metadata) {
        return harvestTool[metadata];
    }

    public int getHarvestLevel(int metadata) {
        return harvestLevel[metadata];
    }

    public Block func_149647_a(CreativeTabs tab) {
        field_149772_a = tab;
        return this;
    }

    public Block func_149672_a(Block.SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    /** 0 is the plain cube. */
    public int func_149645_b() {
        return 0;
    }

    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
        // Always true here; the game returns false for a side an opaque neighbour covers.
        return true;
    }

    public boolean func_149662_c() {
        return true;
    }

    /** Called after the block was placed by an entity. */
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack itemStack) {
    }

    /** Called as the block at this position is broken, before it is cleared. */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
    }

    public static class SoundType {
        public final String field_150501_a;

        public SoundType(String name) {
            field_150501_a = name;
        }
    }
}
