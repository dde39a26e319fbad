// Stand-in for the game's ItemStack: a count of one item.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;

    public ItemStack(Item item, int size) {
        this.item = item;
        field_77994_a = size;
    }

    public ItemStack(Block block, int size) {
        this(Item.func_150898_a(block), size);
    }

    /** splitStack: takes size items off this stack into a new one. */
    public ItemStack func_77979_a(int size) {
        field_77994_a -= size;
        return new ItemStack(item, size);
    }

    public Item func_77973_b() {
        return item;
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + item.func_77658_a();
    }
}
