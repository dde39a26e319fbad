package main.java.mangermod;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import main.java.mangermod.TileEntities.MangerTileEntity;
import main.java.mangermod.TileEntities.MangerTileEntity_Renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Client side of the sided proxy; the class is named in the SidedProxy client entry in Main, so
 * renaming or moving it needs that string changed too.
 */
public class ClientOnlyProxy extends CommonProxy
{
	/**
	 * Ignores ctx and returns the local client player, so it only gives a usable player on the
	 * client.
	 */
	public static EntityPlayer getPlayerEntity(MessageContext ctx)
	{
		return Minecraft.func_71410_x().field_71439_g;
	}

	@Override
	public void preInit(SimpleNetworkWrapper INSTANCE)
	{
		super.preInit(INSTANCE);
	}

	MangerTileEntity_Renderer renderer = new MangerTileEntity_Renderer();
	@Override
	public void init()
	{
		// Registers the tile entity under the lowercase id together with the renderer; the
		// CommonProxy init also registers it under a second id.
		ClientRegistry.registerTileEntity(MangerTileEntity.class, "mangertileentity", renderer);
		ClientRegistry.bindTileEntitySpecialRenderer(MangerTileEntity.class, new MangerTileEntity_Renderer());
		super.init();
	}
}
