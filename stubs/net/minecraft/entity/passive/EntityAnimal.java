// Stand-in for the game's EntityAnimal: an animal with a growing age (below 0 is young) and an in-love time.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityLivingBase {
    private int growingAge;
    private int inLove;

    public EntityAnimal(World world) {
        super(world);
    }

    public int func_70874_b() {
        return growingAge;
    }

    public void func_70873_a(int age) {
        growingAge = age;
    }

    /** Puts the animal in love, ready to breed, for 600 ticks. */
    public void func_146082_f(EntityPlayer player) {
        inLove = 600;
    }

    public boolean func_70880_s() {
        return inLove > 0;
    }
}
