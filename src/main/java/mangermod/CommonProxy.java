/*
 * Holds setup shared by both sides. preInit registers the request and reply messages on the
 * channel it is given. init registers the tile entity class, creates and registers the block, and
 * then adds the recipe. initRecipes reads the static mangerBlock, so it must run after init has
 * assigned it.
 */
package main.java.mangermod;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import main.java.mangermod.Blocks.MangerBlock;
import main.java.mangermod.Packets.MangerMessageHandler_CS;
import main.java.mangermod.Packets.MangerMessageHandler_SC2;
import main.java.mangermod.Packets.MangerMessage_CS;
import main.java.mangermod.Packets.MangerMessage_SC2;
import main.java.mangermod.TileEntities.MangerTileEntity;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class CommonProxy
{

	public static Block mangerBlock;

	public void preInit(SimpleNetworkWrapper INSTANCE)
	{
		// Discriminators 0 and 1 tell the two messages apart; requests are handled on the server
		// and replies on the client.
		INSTANCE.registerMessage(MangerMessageHandler_CS.class, MangerMessage_CS.class, 0, Side.SERVER);
		INSTANCE.registerMessage(MangerMessageHandler_SC2.class, MangerMessage_SC2.class, 1, Side.CLIENT);

	}

	public void init()
	{
		TileEntity.func_145826_a(MangerTileEntity.class, "MangerTileEntity");

		mangerBlock = new MangerBlock("manger");
		GameRegistry.registerBlock(mangerBlock, "manger");

		initRecipes();
	}

	public void initRecipes() {
		ItemStack mangerStack = new ItemStack(mangerBlock, 1);
		// Uses five W (the top corners and the whole bottom row), three I (top middle and both
		// sides) and one C in the centre.
		GameRegistry.addRecipe(mangerStack, "WIW", "ICI", "WWW", 'W', Blocks.field_150344_f, 'I', Blocks.field_150411_aY, 'C', Blocks.field_150486_ae);
	}

}
