// Stand-in for the game's World: blocks, metadata, tile entities and entities by position, and the world tick.
package net.minecraft.world;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World implements IBlockAccess {
    /** True for a client's world. */
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    /** Host: the light levels, 0 to 15, of the sky and of blocks here. */
    public int skyLight = 15;
    public int blockLight;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<>();
    private final Map<List<Integer>, TileEntity> tileEntities = new LinkedHashMap<>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    private static List<Integer> position(int x, int y, int z) {
        return Arrays.asList(x, y, z);
    }

    /** The block at a position, or null where none stands. */
    public Block func_147439_a(int x, int y, int z) {
        return blocks.get(position(x, y, z));
    }

    /** Places a block with metadata 0; a BlockContainer's tile entity is made for it. */
    public boolean func_147449_b(int x, int y, int z, Block block) {
        List<Integer> position = position(x, y, z);
        blocks.put(position, block);
        metadata.put(position, 0);
        if (block instanceof BlockContainer) {
            TileEntity tileEntity = ((BlockContainer) block).func_149915_a(this, 0);
            tileEntity.field_145850_b = this;
            tileEntity.field_145851_c = x;
            tileEntity.field_145848_d = y;
            tileEntity.field_145849_e = z;
            tileEntities.put(position, tileEntity);
        }
        return true;
    }

    /** Breaks the block at a position and clears the position. */
    public boolean func_147468_f(int x, int y, int z) {
        Block block = func_147439_a(x, y, z);
        if (block == null) {
            return false;
        }
        block.func_149749_a(this, x, y, z, block, func_72805_g(x, y, z));
        List<Integer> position = position(x, y, z);
        blocks.remove(position);
        metadata.remove(position);
        return true;
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(position(x, y, z));
    }

    public void func_147475_p(int x, int y, int z) {
        tileEntities.remove(position(x, y, z));
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        return metadata.getOrDefault(position(x, y, z), 0);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(position(x, y, z), meta);
        return true;
    }

    public boolean func_72899_e(int x, int y, int z) {
        return y >= 0 && y < 256;
    }

    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }

    /** The entities of a class whose boxes meet the given box. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<T> entityClass, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (entityClass.isInstance(entity) && entity.field_70121_D.func_72326_a(box)) {
                found.add((T) entity);
            }
        }
        return found;
    }

    /** Brightness from 0 to 1 of the brighter light here. */
    public float func_72801_o(int x, int y, int z) {
        return Math.max(skyLight, blockLight) / 15.0F;
    }

    /** Packed light: block light (at least minBlockLight) in the low 16 bits, sky light above them. */
    public int func_72802_i(int x, int y, int z, int minBlockLight) {
        return skyLight << 20 | Math.max(blockLight, minBlockLight) << 4;
    }

    /** One tick: each tile entity updates once, then dead entities leave. A server world's tick is server work. */
    public void func_72835_b() {
        if (field_72995_K) {
            tickLoaded();
        } else {
            FMLCommonHandler.instance().runOnServer(this::tickLoaded);
        }
    }

    private Void tickLoaded() {
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            tileEntity.func_145845_h();
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
        return null;
    }
}
