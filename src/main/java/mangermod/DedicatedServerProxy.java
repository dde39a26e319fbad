/*
 * Server-side proxy that registers the tile entity under the lowercase id before the shared init.
 * It also finds the sending player of a packet through the server handler in the message context.
 */
package main.java.mangermod;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;

import main.java.mangermod.TileEntities.MangerTileEntity;

import net.minecraft.entity.player.EntityPlayer;

public class DedicatedServerProxy extends CommonProxy
{
	public static EntityPlayer getPlayerEntity(MessageContext ctx)
	{
		// Unlike the client proxy, this reads the player from the context rather than the local
		// game.
		return ctx.getServerHandler().field_147369_b;
	}

	@Override
	public void preInit(SimpleNetworkWrapper INSTANCE)
	{
		super.preInit(INSTANCE);
	}

	@Override
	public void init()
	{
		GameRegistry.registerTileEntity(MangerTileEntity.class, "mangertileentity");
		super.init();
	}
}
