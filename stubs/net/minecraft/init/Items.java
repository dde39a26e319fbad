// Stand-in for the game's Items: the game's own items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151015_O = new Item().func_77655_b("wheat");
    public static final Item field_151172_bF = new Item().func_77655_b("carrots");
    public static final Item field_151014_N = new Item().func_77655_b("seeds");
}
