// Stand-in for Forge's FMLInitializationEvent: the event of the init phase, handed to @Mod.EventHandler methods.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
