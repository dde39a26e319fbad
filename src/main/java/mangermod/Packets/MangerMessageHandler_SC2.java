/*
 * Applies a stock reply on the receiving side. It looks up the tile entity at the echoed
 * coordinates in the current player's world. If a manger is still there, it writes the three
 * counts into slots 1 to 3, and it never sends a further message.
 */
package main.java.mangermod.Packets;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import main.java.mangermod.ClientOnlyProxy;
import main.java.mangermod.DedicatedServerProxy;
import main.java.mangermod.TileEntities.MangerTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class MangerMessageHandler_SC2 implements IMessageHandler<MangerMessage_SC2, IMessage>
{
	@Override
	public IMessage onMessage(MangerMessage_SC2 message, MessageContext ctx)
	{
		// The effective side chooses the helper: the local player on the client, or the sender
		// from the context on the server.
		Side side = FMLCommonHandler.instance().getEffectiveSide();
		EntityPlayer thePlayer = null;
		if(side == Side.SERVER)
		{
			thePlayer = DedicatedServerProxy.getPlayerEntity(ctx);
		} else if (side == Side.CLIENT)
		{
			thePlayer = ClientOnlyProxy.getPlayerEntity(ctx);
		}

		TileEntity tileEntity = thePlayer.func_130014_f_().func_147438_o(message.xCoord, message.yCoord, message.zCoord);
		// The manger may have been broken or replaced here, or its chunk unloaded, before the reply arrived.
		if (!(tileEntity instanceof MangerTileEntity))
		{
			return null;
		}
		MangerTileEntity manger = (MangerTileEntity) tileEntity;

		// Slot order matches the request handler (1 wheat, 2 carrots, 3 seeds), and the plain
		// counts are passed, including 0 for an empty slot.
		manger.setStackInSlot(1, message.wheat);
		manger.setStackInSlot(2, message.carrots);
		manger.setStackInSlot(3, message.seeds);

		return null;
	}
}
