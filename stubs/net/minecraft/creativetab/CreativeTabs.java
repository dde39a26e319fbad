// Stand-in for the game's CreativeTabs: the tabs of the creative inventory.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78031_c = new CreativeTabs();
}
