// Stand-in for the game's Minecraft: the client game, with its player.
package net.minecraft.client;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();

    public EntityPlayer field_71439_g;
    /** Host: the server's end of this client's connection, that messages sent to the server arrive through. */
    public NetHandlerPlayServer serverConnection;

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }
}
