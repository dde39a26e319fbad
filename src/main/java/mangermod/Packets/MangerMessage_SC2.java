/*
 * Carries a manger's three counts and its coordinates as one UTF-8 string
 * wheat;carrots;seeds;x;y;z, such as 16;0;5;10;64;-3. This is the reply built by the request
 * handler and applied by MangerMessageHandler_SC2.
 */
package main.java.mangermod.Packets;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.regex.Pattern;

public class MangerMessage_SC2 implements IMessage
{
	public int xCoord;
	public int yCoord;
	public int zCoord;
	public int wheat;
	public int carrots;
	public int seeds;

	public void fromBytes(ByteBuf buf)
	{
		String allValues = ByteBufUtils.readUTF8String(buf);
		String allValuesParts[] = allValues.split(Pattern.quote(";"));
		// The order must match toBytes: counts at indices 0 to 2 and coordinates at 3 to 5;
		// swapping them would read coordinates as counts.
		this.wheat = Integer.parseInt(allValuesParts[0]);
		this.carrots = Integer.parseInt(allValuesParts[1]);
		this.seeds = Integer.parseInt(allValuesParts[2]);
		this.xCoord = Integer.parseInt(allValuesParts[3]);
		this.yCoord = Integer.parseInt(allValuesParts[4]);
		this.zCoord = Integer.parseInt(allValuesParts[5]);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// Negative values keep their minus sign, which cannot clash with the semicolon separator.
		String allValues = "" + this.wheat + ";" + "" + this.carrots + ";" + "" + this.seeds + ";" + "" + this.xCoord + ";" + "" + this.yCoord + ";" + "" + this.zCoord;
		ByteBufUtils.writeUTF8String(buf, allValues);
	}
}
