/*
 * Keeps three food stores (wheat, carrots and seeds) as inventory slots 1 to 3. Every 21 update
 * calls it moves matching dropped items from just above the block into those stores. It then
 * spends two items per pair to pass nearby cows and sheep (wheat), chickens (seeds) and pigs
 * (carrots) to func_146082_f. Only counts are saved to NBT, and reading rebuilds each store with
 * its fixed item, so a store can be a non-null stack of count 0; the update code treats null and
 * zero alike. After each working update where the world's field_72995_K flag is true, the block's
 * coordinates are sent to the server.
 */
package main.java.mangermod.TileEntities;

import java.util.List;
import java.util.Random;

import main.java.mangermod.Main;
import main.java.mangermod.Packets.MangerMessage_CS;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class MangerTileEntity extends TileEntity implements IInventory, IUpdatePlayerListBox {

    /**
     * Used only to add small random velocities to items spilled by dropContent.
     */
    protected Random rand = new Random();
    /**
     * Counts update calls between working passes of func_145845_h.
     */
    private int tickCount = 0;

    /**
     * Each store is null until it is set, read from NBT or filled by pickup. After a read it may
     * be a stack of size 0.
     */
    private ItemStack wheat, carrots, seeds;

    /**
     * Reports four slots so that slots 1 to 3 are reachable; slot 0 always yields null and accepts
     * nothing.
     */
    @Override
    public int func_70302_i_() { //getSizeInventory
        return 4;
    }

    /**
     * Slot 1 maps to wheat, 2 to carrots and 3 to seeds. Every other index, including 0 and
     * negatives, gives null.
     */
    @Override
    public ItemStack func_70301_a(int slot) { //getStackInSlot
        switch(slot) {
            case 1 : return wheat;
            case 2 : return carrots;
            case 3 : return seeds;
        }
        return null;
    }

    @Override
    public ItemStack func_70298_a(int slot, int decrAmount) { //decrStackSize
        switch(slot){
            // Takes up to decrAmount off the stored stack and returns what was taken; a null slot
            // gives null.
            case 1 : return wheat == null ? null : wheat.func_77979_a(Math.min(decrAmount, wheat.field_77994_a));
            case 2 : return carrots == null ? null : carrots.func_77979_a(Math.min(decrAmount, carrots.field_77994_a));
            case 3 : return seeds == null ? null : seeds.func_77979_a(Math.min(decrAmount, seeds.field_77994_a));
        }
        return null;
    }

    /**
     * Returns the stored reference with the same slot mapping and leaves the field untouched.
     */
    @Override
    public ItemStack func_70304_b(int slot) { //getStackInSlotOnClosing
        switch(slot) {
            case 1 : return wheat;
            case 2 : return carrots;
            case 3 : return seeds;
        }
        return null;
    }

    /**
     * Stores the given reference as it is, with no check of item or count. Indices outside 1 to 3
     * are ignored.
     */
    @Override
    public void func_70299_a(int slot, ItemStack itemStack) { //setInventorySlotContents
        switch(slot){
            case 1 : wheat = itemStack; break;
            case 2 : carrots = itemStack; break;
            case 3 : seeds = itemStack; break;
        }
    }

    @Override
    public String func_145825_b() {
        return "Manger";
    }

    @Override
    public boolean func_145818_k_() {
        return true;
    }

    @Override
    public int func_70297_j_() { //getInventoryStackLimit
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    /**
     * A slot accepts only the item its store is built with in func_145839_a and setStackInSlot.
     * Slot 0 and unknown slots reject everything.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack stack) { //isItemValiedForSlot
        switch (slot) {
            case 1:
                if (stack.func_77973_b() == Items.field_151015_O)
                    return true;
                break;
            case 2:
                if (stack.func_77973_b() == Items.field_151172_bF)
                    return true;
                break;
            case 3:
                if (stack.func_77973_b() == Items.field_151014_N)
                    return true;
                break;
        }
        return false;
    }

    /**
     * A null or empty store is written as 0, so all three keys are present for func_145839_a to
     * read back.
     */
    @Override
    public void func_145841_b(NBTTagCompound nbt) {

        if (wheat != null && wheat.field_77994_a != 0)
            nbt.func_74768_a("wheat", wheat.field_77994_a);
        else
            nbt.func_74768_a("wheat", 0);

        if (carrots != null && carrots.field_77994_a != 0)
            nbt.func_74768_a("carrots", carrots.field_77994_a);
        else
            nbt.func_74768_a("carrots", 0);

        if (seeds != null && seeds.field_77994_a != 0)
            nbt.func_74768_a("seeds", seeds.field_77994_a);
        else
            nbt.func_74768_a("seeds", 0);
        super.func_145841_b(nbt);
    }

    /**
     * Always replaces all three stores with new stacks of their fixed items. A count saved as 0
     * comes back as a stack of size 0 rather than null.
     */
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        wheat = new ItemStack(Items.field_151015_O, nbt.func_74762_e("wheat"));
        carrots = new ItemStack(Items.field_151172_bF, nbt.func_74762_e("carrots"));
        seeds = new ItemStack(Items.field_151014_N, nbt.func_74762_e("seeds"));
        super.func_145839_a(nbt);
    }

    /**
     * A one-block box at this block's position. It is the base that the item and animal searches
     * in func_145845_h grow.
     */
    public AxisAlignedBB getBoundingBox() {
        return AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1);
    }

    @Override
    public void func_145845_h() { //updateEntity
        // All pickup and breeding work runs once every 21 calls: tickCount counts 0..19 by
        // increments, then the call at 20 does the work and resets it to 0.
        if (tickCount == 20){
            // Only item entities in this box grown by (0, 1, 0) are collected, so items resting on
            // or just above the block are candidates.
            List<EntityItem> list = this.field_145850_b.func_72872_a(EntityItem.class, getBoundingBox().func_72314_b(0, 1, 0));//alle items über der Krippe (wo immer die bounding box ist)
            for (EntityItem actItem : list) {
                Item type = actItem.func_92059_d().func_77973_b();							//analysiere jedes Item
                // An entity is handled only while its field_70128_L flag is false and its stack
                // holds at least one item.
                if (!actItem.field_70128_L && actItem.func_92059_d().field_77994_a > 0)
                    if (type == Items.field_151015_O) {									//wenn Weizen dann ...
                        // An empty store, whether null or count 0, takes the entity's whole count
                        // in a new stack.
                        if (func_70301_a(1) == null || func_70301_a(1).field_77994_a == 0)			//prüfe ob schon was in der Krippe liegt, wenn nicht, dann schreibe Weizen rein
                            wheat = new ItemStack(Items.field_151015_O, actItem.func_92059_d().field_77994_a);
                        else
                        if (wheat.field_77994_a + actItem.func_92059_d().field_77994_a > 64) {
                            // When the sum passes 64, only the room left is taken. For example, 50
                            // stored plus 20 dropped leaves 6 on the entity and sets the store to
                            // 64.
                            actItem.func_92059_d().field_77994_a -= 64 - wheat.field_77994_a;
                            wheat.field_77994_a = 64;
                            // Skips func_70106_y so the entity keeps its remaining items on the
                            // ground.
                            continue;
                        }
                        else
                            wheat.field_77994_a += actItem.func_92059_d().field_77994_a;
                        // Reached only when the whole count was absorbed into the store.
                        actItem.func_70106_y();
                    }
                    else {
                        // Carrots go into slot 2 by the same three cases as wheat.
                        if (type == Items.field_151172_bF) {
                            if (func_70301_a(2) == null || func_70301_a(2).field_77994_a == 0)
                                carrots = new ItemStack(Items.field_151172_bF, actItem.func_92059_d().field_77994_a);
                            else
                            if (carrots.field_77994_a + actItem.func_92059_d().field_77994_a > 64) {
                                actItem.func_92059_d().field_77994_a -= 64 - carrots.field_77994_a;
                                carrots.field_77994_a = 64;
                                continue;
                            }
                            else
                                carrots.field_77994_a += actItem.func_92059_d().field_77994_a;
                            actItem.func_70106_y();
                        }
                        else {
                            // Seeds go into slot 3 by the same three cases.
                            if (type == Items.field_151014_N) {
                                if (func_70301_a(3) == null || func_70301_a(3).field_77994_a == 0)
                                    seeds = new ItemStack(Items.field_151014_N, actItem.func_92059_d().field_77994_a);
                                else
                                if (seeds.field_77994_a + actItem.func_92059_d().field_77994_a > 64) {
                                    actItem.func_92059_d().field_77994_a -= 64 - seeds.field_77994_a;
                                    seeds.field_77994_a = 64;
                                    continue;
                                }
                                else
                                    seeds.field_77994_a += actItem.func_92059_d().field_77994_a;

                                actItem.func_70106_y();
                            }
                        }
                    }
            }
            list.clear();

            // Animals are searched in a box grown by 4 horizontally and 2 vertically, the same
            // reach used for every species below.
            List<EntityCow> cowList = this.field_145850_b.func_72872_a(EntityCow.class, this.getBoundingBox().func_72314_b(4, 2, 4));		//KUH
            // Holds the index of the first eligible cow. It is never reset, so every later
            // eligible cow is paired with that same first cow.
            int cowMate = -1;
            for (int i = 0; i < cowList.size(); i++) {
                EntityCow cow = cowList.get(i);
                // The store is rechecked for each animal, so pairing stops once fewer than two
                // items are left.
                if (wheat != null && wheat.field_77994_a > 1 )
                    if (cow.func_70874_b() == 0 && cow.func_70880_s() == false){
                        // Example with 5 wheat and eligible cows A, B and C: A is kept as the
                        // mate; B pairs with A, leaving 3; C pairs with A, leaving 1.
                        if (cowMate != -1) {
                            cowList.get(cowMate).func_146082_f(null);
                            cow.func_146082_f(null);
                            wheat.field_77994_a -= 2;
                        } else {
                            cowMate = i;
                        }
                    }
            }
            cowList.clear();

            // Sheep draw on the same wheat store after the cows, so cows get first use of it.
            List<EntitySheep> sheepList = this.field_145850_b.func_72872_a(EntitySheep.class, this.getBoundingBox().func_72314_b(4, 2, 4));	//SCHAF
            int sheepMate = -1;
            for (int i = 0; i < sheepList.size(); i++) {
                EntitySheep sheep = sheepList.get(i);
                if (wheat != null && wheat.field_77994_a > 1 )
                    if (sheep.func_70874_b() == 0 && sheep.func_70880_s() == false){
                        if (sheepMate != -1) {
                            sheepList.get(sheepMate).func_146082_f(null);
                            sheep.func_146082_f(null);
                            wheat.field_77994_a -= 2;
                        } else {
                            sheepMate = i;
                        }
                    }
            }
            sheepList.clear();

            int chickenMate = -1;
            // Chickens pair by the same rule but consume seeds.
            List<EntityChicken> chickenList = this.field_145850_b.func_72872_a(EntityChicken.class, this.getBoundingBox().func_72314_b(4, 2, 4));	//HUHN
            for (int i = 0; i < chickenList.size(); i++) {
                EntityChicken chicken = chickenList.get(i);
                if (seeds != null && seeds.field_77994_a > 1 )
                    if (chicken.func_70874_b() == 0  && chicken.func_70880_s() == false){
                        if (chickenMate != -1) {
                            chickenList.get(chickenMate).func_146082_f(null);
                            chicken.func_146082_f(null);
                            seeds.field_77994_a -= 2;
                        } else {
                            chickenMate = i;
                        }
                    }
            }
            chickenList.clear();

            // Pigs pair by the same rule but consume carrots.
            List<EntityPig> pigList = this.field_145850_b.func_72872_a(EntityPig.class, this.getBoundingBox().func_72314_b(4, 2, 4));			//SCHWEIN
            int pigMate = -1;
            for (int i = 0; i < pigList.size(); i++) {
                EntityPig pig = pigList.get(i);
                if (carrots != null && carrots.field_77994_a > 1 )
                    if (pig.func_70874_b() == 0  && pig.func_70880_s() == false){
                        if (pigMate != -1) {
                            pigList.get(pigMate).func_146082_f(null);
                            pig.func_146082_f(null);
                            carrots.field_77994_a -= 2;
                        } else {
                            pigMate = i;
                        }
                    }

            }
            pigList.clear();

            // The message is built and sent only when the world's field_72995_K flag is true.
            if (field_145850_b.field_72995_K == true) {
                synchronize();
            }

            // Restarts the count so the next working pass comes 21 calls later.
            tickCount = 0;
        }
        else
            tickCount++;
    }

    @Override
    public void func_73660_a() {
    }

    /**
     * The message carries only this block's position, not the store counts.
     */
    public void synchronize(){
        MangerMessage_CS message = new MangerMessage_CS();
        message.xCoord = this.field_145851_c;
        message.yCoord = this.field_145848_d;
        message.zCoord = this.field_145849_e;
        Main.INSTANCE.sendToServer(message);
    }

    /**
     * Spawns one item entity for each store holding at least one item, with a fresh stack of the
     * stored count, at this block's position. The stores themselves are left as they are.
     */
    public void dropContent(World world){

        if (wheat != null && wheat.field_77994_a > 0) {
            EntityItem wheatDrop = new EntityItem(world, field_145851_c, field_145848_d, field_145849_e, new ItemStack(Items.field_151015_O, wheat.field_77994_a));
            // Each drop gets a small Gaussian horizontal push. The vertical speed is centred on
            // 0.2 so the items pop upward.
            wheatDrop.field_70159_w = ((float) rand.nextGaussian()) * 0.05F;
            wheatDrop.field_70181_x = 0.2F + ((float) rand.nextGaussian()) * 0.05F;
            wheatDrop.field_70179_y = ((float) rand.nextGaussian()) * 0.05F;

            world.func_72838_d(wheatDrop);
        }
        if (carrots != null && carrots.field_77994_a > 0) {
            EntityItem carrotDrop = new EntityItem(world, field_145851_c, field_145848_d, field_145849_e, new ItemStack(Items.field_151172_bF, carrots.field_77994_a));
            carrotDrop.field_70159_w = ((float) rand.nextGaussian()) * 0.05F;
            carrotDrop.field_70181_x = 0.2F + ((float) rand.nextGaussian()) * 0.05F;
            carrotDrop.field_70179_y = ((float) rand.nextGaussian()) * 0.05F;

            world.func_72838_d(carrotDrop);
        }
        if (seeds != null && seeds.field_77994_a > 0) {
            EntityItem seedDrop = new EntityItem(world, field_145851_c, field_145848_d, field_145849_e, new ItemStack(Items.field_151014_N, seeds.field_77994_a));
            seedDrop.field_70159_w = ((float) rand.nextGaussian()) * 0.05F;
            seedDrop.field_70181_x = 0.2F + ((float) rand.nextGaussian()) * 0.05F;
            seedDrop.field_70179_y = ((float) rand.nextGaussian()) * 0.05F;

            world.func_72838_d(seedDrop);
        }
    }

    /**
     * Sets a store's count directly, creating the stack with its fixed item if the store is null.
     * Indices outside 1 to 3 do nothing.
     */
    public void setStackInSlot(int slot, int size){
        switch (slot){
            case 1 :
                if (wheat != null)
                    wheat.field_77994_a = size;
                else
                    wheat = new ItemStack(Items.field_151015_O, size);
                break;
            case 2 :
                if (carrots != null)
                    carrots.field_77994_a = size;
                else
                    carrots = new ItemStack(Items.field_151172_bF, size);
                break;
            case 3 :
                if (seeds != null)
                    seeds.field_77994_a = size;
                else
                    seeds = new ItemStack(Items.field_151014_N, size);break;
        }
    }
}
