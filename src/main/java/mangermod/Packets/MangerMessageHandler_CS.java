/*
 * Answers a client's request for a manger's stock. It resolves the player for the current side,
 * checks the world and the coordinates, and requires a MangerTileEntity there. It then reads slots
 * 1 to 3 and returns their sizes with the same coordinates as a MangerMessage_SC2. Any failed
 * check returns null, so nothing is sent back.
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
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MangerMessageHandler_CS implements IMessageHandler<MangerMessage_CS, IMessage>
{

	@Override
	public IMessage onMessage(MangerMessage_CS message, MessageContext ctx)
	{
		Side side = FMLCommonHandler.instance().getEffectiveSide();
		EntityPlayer thePlayer = null;
		if (side == Side.SERVER)
		{
			thePlayer = DedicatedServerProxy.getPlayerEntity(ctx);
		} else if (side == Side.CLIENT)
		{
			thePlayer = ClientOnlyProxy.getPlayerEntity(ctx);
		}
		int x = message.xCoord;
		int y = message.yCoord;
		int z = message.zCoord;
		if (thePlayer == null)
		{
			return null;
		}
		World world = thePlayer.func_130014_f_();
		// Stops when there is no world or the check on these coordinates fails, before any tile
		// entity is read.
		if (world == null || !world.func_72899_e(x, y, z))
		{
			return null;
		}
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (!(tileEntity instanceof MangerTileEntity))
		{
			return null;
		}
		MangerTileEntity manger = (MangerTileEntity) tileEntity;
		// Slots 1, 2 and 3 are read as wheat, carrots and seeds; slot 0 is not read here.
		ItemStack wheat = manger.func_70301_a(1);
		ItemStack carrots = manger.func_70301_a(2);
		ItemStack seeds = manger.func_70301_a(3);

		int w, c, s;
		// An empty slot counts as 0, so with 16 wheat, no carrots and 5 seeds the reply carries
		// 16, 0 and 5.
		if (wheat != null)
		{
			w = wheat.field_77994_a;
		}
		else
		{
			w = 0;
		}
		if (carrots != null)
		{
			c = carrots.field_77994_a;
		}
		else
		{
			c = 0;
		}
		if (seeds != null)
		{
			s = seeds.field_77994_a;
		}
		else
		{
			s = 0;
		}

		// The coordinates are echoed back so the reply handler can find the same manger.
		MangerMessage_SC2 response = new MangerMessage_SC2();
		response.wheat = w;
		response.carrots = c;
		response.seeds = s;
		response.xCoord = x;
		response.yCoord = y;
		response.zCoord = z;
		return response;
	}
}
