// Stand-in for the game's Blocks: the game's own blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150344_f = new Block(Material.field_151575_d).func_149663_c("wood");
    public static final Block field_150411_aY = new Block(Material.field_151573_f).func_149663_c("fenceIron");
    public static final Block field_150486_ae = new Block(Material.field_151575_d).func_149663_c("chest");
}
