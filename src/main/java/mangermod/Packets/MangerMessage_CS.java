/*
 * Carries a manger's coordinates from client to server as one UTF-8 string x;y;z, such as
 * 10;64;-3. toBytes writes that string, and fromBytes splits it on the semicolon and parses the
 * parts in the same order.
 */
package main.java.mangermod.Packets;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.regex.Pattern;

public class MangerMessage_CS implements IMessage
{
	public int xCoord;
	public int yCoord;
	public int zCoord;

	public void fromBytes(ByteBuf buf)
	{
		String allValues = ByteBufUtils.readUTF8String(buf);
		String allValuesParts[] = allValues.split(Pattern.quote(";"));
		// A part that is not an integer makes parseInt throw, and fewer than three parts cause an
		// index error.
		this.xCoord = Integer.parseInt(allValuesParts[0]);
		this.yCoord = Integer.parseInt(allValuesParts[1]);
		this.zCoord = Integer.parseInt(allValuesParts[2]);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		String allValues = "" + this.xCoord + ";" + "" + this.yCoord + ";" + "" + this.zCoord;
		ByteBufUtils.writeUTF8String(buf, allValues);
	}
}
