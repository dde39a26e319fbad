// Stand-in for the game's TileEntity: the data of one block position, saved under its registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<>();
    private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<>();

    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public static void func_145826_a(Class<? extends TileEntity> tileEntityClass, String id) {
        if (nameToClass.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id: " + id);
        }
        nameToClass.put(id, tileEntityClass);
        classToName.put(tileEntityClass, id);
    }

    /** Makes the saved tile entity again from its "id", or null for an unknown id. */
    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class<? extends TileEntity> tileEntityClass = nameToClass.get(nbt.func_74779_i("id"));
        if (tileEntityClass == null) {
            return null;
        }
        try {
            TileEntity tileEntity = tileEntityClass.getDeclaredConstructor().newInstance();
            tileEntity.func_145839_a(nbt);
            return tileEntity;
        } catch (ReflectiveOperationException e) {
            // A tile entity class that cannot be made throws here, unlike the game, which logs the
            // failure and returns null.
            throw new IllegalStateException(e);
        }
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String id = classToName.get(getClass());
        if (id == null) {
            throw new IllegalStateException(getClass() + " is missing a mapping");
        }
        nbt.func_74778_a("id", id);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    /** Called once each world tick. */
    public void func_145845_h() {
    }
}
