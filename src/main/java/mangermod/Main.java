/*
 * Entry point of the mod: declares its id, version and name, picks the client or server proxy by
 * side, and opens the one channel all messages use. Both event handlers forward to the proxy,
 * preInit with the channel and init without it.
 */
package main.java.mangermod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@Mod(modid = Main.MODID, version = Main.VERSION, name = Main.NAME)
public class Main
{
	public static final String MODID = "mangermod";
	public static final String VERSION = "1";
	public static final String NAME = "Manger Mod";

	@SidedProxy(clientSide = "main.java.mangermod.ClientOnlyProxy", serverSide = "main.java.mangermod.DedicatedServerProxy")
	public static CommonProxy proxy;

	/**
	 * Built during class initialisation, so the channel already exists when either handler passes
	 * it on.
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("mangerChannel");


	@Mod.EventHandler
	public void preInit(FMLInitializationEvent event) {
		proxy.preInit(INSTANCE);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init();
	}
}
