// Stand-in for the game's Entity: a thing in a world with a position, a small box, a motion and a facing.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public boolean field_70128_L;
    public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);

    public Entity(World world) {
        field_70170_p = world;
    }

    /** Moves the entity, with a box half a block wide and high standing on the position. */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70121_D = AxisAlignedBB.func_72330_a(x - 0.25, y, z - 0.25, x + 0.25, y + 0.5, z + 0.25);
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }
}
