// Stand-in for the game's EntityItem: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private final ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack item) {
        super(world);
        this.item = item;
        func_70107_b(x, y, z);
    }

    public ItemStack func_92059_d() {
        return item;
    }
}
