/*
 * Defines the manger block. The constructor sets its material, harvest rule, creative tab and
 * names. On placement it records the placer's facing as metadata, and every placed block gets a
 * new MangerTileEntity. When the block is broken, that tile entity's contents are dropped. On the
 * client, its render type is the id of the custom renderer.
 */
package main.java.mangermod.Blocks;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import main.java.mangermod.TileEntities.MangerTileEntity;
import main.java.mangermod.TileEntities.MangerTileEntity_Renderer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MangerBlock extends BlockContainer
{

	/**
	 * Static and shared by every instance, so each constructor call overwrites it with the latest
	 * name, while name keeps the value for this instance.
	 */
	public static String blockName;
	private String name;
	
	public MangerBlock(String unlocalizedName) {
		super(Material.field_151575_d);
		func_149711_c(1.0F);
		func_149752_b(4.0F);
		setHarvestLevel("axe", 1);
		// For the name "manger" used in CommonProxy, this gives "mangermod:manger_inventoryitem".
		field_149768_d = "mangermod:" + unlocalizedName + "_inventoryitem";
		func_149647_a(CreativeTabs.field_78031_c);
		func_149672_a(Block.field_149766_f);
		func_149645_b();
		func_149663_c(unlocalizedName);
		name = unlocalizedName;
		blockName = unlocalizedName;
	}
	
	@Override
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	{
		return false;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	 @Override
	 public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemStack)
	 {
		 // store the placer's facing (0-3) as metadata
		 int dir = MathHelper.func_76128_c((4F * player.field_70177_z) / 360F + 0.5D) & 3;
		 // The &3 mask keeps only the two low bits, so dir stays in 0..3 even for results outside
		 // it; -1 becomes 3 and 4 becomes 0.
		 world.func_72921_c(x, y, z, dir, 0);
	 }
	 
	 @Override
	 public String func_149739_a()
	 {
		 return name;
	 }
	 
	 @Override
	 @SideOnly(Side.CLIENT)
	 public int func_149645_b() {
		 // Besides the annotation, the effective side is checked at call time, and any side other
		 // than the client gets 0.
		 Side side = FMLCommonHandler.instance().getEffectiveSide();
		 if (side == Side.CLIENT)
		 {
			 return MangerTileEntity_Renderer.renderID;
		 } else
		 {
			 return 0;
		 }
	 }
	 
	 @Override
	 public TileEntity func_149915_a(World worldIn, int meta) {
		 return new MangerTileEntity();
	 }
	 
	 @Override
	 public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	 {
		 // The contents are dropped before the superclass call, while the manger tile entity at
		 // these coordinates can still be read.
		 MangerTileEntity entity = (MangerTileEntity) world.func_147438_o(x, y, z);
		 entity.dropContent(world);
		 super.func_149749_a(world, x, y, z, block, meta);
	 }

	 public TileEntity getTileEntity(World world, int x, int y, int z)
	 {
		 return world.func_147438_o(x, y, z);
	 }

	 public float getBlockBrightness(World world, int x, int y, int z)
	 {
		 return world.func_72801_o(x, y, z);
	 }
}
