// Stand-in for Forge's GameRegistry: blocks by name, shaped recipes as 3x3 grids, tile entity ids.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    private static final Map<String, Block> blocks = new HashMap<>();
    private static final List<Item[]> recipeGrids = new ArrayList<>();
    private static final List<ItemStack> recipeOutputs = new ArrayList<>();

    public static Block registerBlock(Block block, String name) {
        blocks.put(name, block);
        return block;
    }

    /** Host: the block registered under a name, or null. */
    public static Block findBlock(String name) {
        return blocks.get(name);
    }

    /** Pattern rows first, then pairs of a key character and a Block, Item or ItemStack. */
    public static void addRecipe(ItemStack output, Object... params) {
        int rows = 0;
        while (params[rows] instanceof String) {
            rows++;
        }
        Map<Character, Item> keys = new HashMap<>();
        for (int i = rows; i < params.length; i += 2) {
            Object value = params[i + 1];
            keys.put((Character) params[i], value instanceof Block ? Item.func_150898_a((Block) value)
                    : value instanceof ItemStack ? ((ItemStack) value).func_77973_b() : (Item) value);
        }
        Item[] grid = new Item[9];
        for (int row = 0; row < rows; row++) {
            String pattern = (String) params[row];
            for (int column = 0; column < pattern.length(); column++) {
                grid[row * 3 + column] = keys.get(pattern.charAt(column));
            }
        }
        recipeGrids.add(grid);
        recipeOutputs.add(output);
    }

    /** Host: what a crafting table gives for nine items, row by row (null for an empty cell), or null. */
    public static ItemStack craft(Item... grid) {
        for (int i = 0; i < recipeGrids.size(); i++) {
            if (Arrays.equals(recipeGrids.get(i), grid)) {
                ItemStack output = recipeOutputs.get(i);
                return new ItemStack(output.func_77973_b(), output.field_77994_a);
            }
        }
        return null;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.func_145826_a(tileEntityClass, id);
    }
}
