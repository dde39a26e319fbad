// Stand-in for the game's Item: a kind of item; a block's item is made once per block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {
    private static final Map<Block, Item> blockItems = new HashMap<>();
    private String unlocalizedName;

    public static Item func_150898_a(Block block) {
        return blockItems.computeIfAbsent(block, b -> new Item().func_77655_b(b.func_149739_a()));
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return unlocalizedName;
    }
}
