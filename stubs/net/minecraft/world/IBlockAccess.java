// Stand-in for the game's IBlockAccess: what can be read of the blocks of a world.
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess {
    TileEntity func_147438_o(int x, int y, int z);

    int func_72805_g(int x, int y, int z);
}
