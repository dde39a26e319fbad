/*
 * Checks the mod as loaded for a dedicated server: the block's registration and fields, its
 * recipe, and its placement. It also checks a manger's work on each 21st world tick, which takes
 * wheat, carrots and seeds lying on it into slots 1, 2 and 3 up to 64 and feeds grown animals
 * nearby in pairs from the matching slot. Breaking, saving and loading, and the manger as the
 * game's IInventory are covered too. Each test gets a new server world with a manger at X, Y, Z
 * placed at yaw 0.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static start.MangerStart.X;
import static start.MangerStart.Y;
import static start.MangerStart.Z;
import static start.MangerStart.counts;
import static start.MangerStart.drop;
import static start.MangerStart.itemsIn;
import static start.MangerStart.spawn;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;

import main.java.mangermod.CommonProxy;
import main.java.mangermod.DedicatedServerProxy;
import main.java.mangermod.Main;
import main.java.mangermod.TileEntities.MangerTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs of a dedicated server, on the mod as the start loads it. */
public class ServerJobsTest {
    private World world;
    private EntityPlayer player;
    private MangerTileEntity manger;

    @BeforeClass
    public static void loadMod() throws Exception {
        // Loaded once as the server side, so the registrations it makes are shared by every test.
        MangerStart.loadMod(Side.SERVER);
    }

    @Before
    public void placeManger() {
        world = new World(false);
        player = new EntityPlayer(world);
        manger = MangerStart.place(world, player, 0F);
    }

    /**
     * Each call is one server world tick, which the World stub hands to FMLCommonHandler's
     * runOnServer.
     */
    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            world.func_72835_b();
        }
    }

    private void fill(int wheat, int carrots, int seeds) {
        manger.setStackInSlot(1, wheat);
        manger.setStackInSlot(2, carrots);
        manger.setStackInSlot(3, seeds);
    }

    @Test
    public void loadsOnTheDedicatedServer() {
        assertTrue(Main.proxy instanceof DedicatedServerProxy);
        Block block = GameRegistry.findBlock("manger");
        assertSame(CommonProxy.mangerBlock, block);
        assertSame(Material.field_151575_d, block.field_149764_J);
        assertEquals(1F, block.field_149782_v, 0F);
        assertEquals(4F, block.field_149781_w, 0F);
        assertEquals("axe", block.getHarvestTool(0));
        assertEquals(1, block.getHarvestLevel(0));
        assertSame(CreativeTabs.field_78031_c, block.field_149772_a);
        assertEquals("mangermod:manger_inventoryitem", block.field_149768_d);
        assertEquals(0, block.func_149645_b());
        // Both spellings must load a MangerTileEntity, so the class is registered under two ids;
        // the registry map is case-sensitive and throws on a repeated id.
        for (String id : new String[] {"MangerTileEntity", "mangertileentity"}) {
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74778_a("id", id);
            assertTrue(TileEntity.func_145827_c(nbt) instanceof MangerTileEntity);
        }
        // A dedicated server registers no renderers, and the render type asserted above is 0,
        // where the client test expects a positive id.
        assertTrue(TileEntityRendererDispatcher.field_147556_a.field_147559_m.isEmpty());
    }

    @Test
    public void craftsOneMangerFromPlanksIronBarsAndAChest() {
        Item w = Item.func_150898_a(Blocks.field_150344_f), i = Item.func_150898_a(Blocks.field_150411_aY);
        // The nine items in order are planks, bars, planks, bars, chest, bars and three planks,
        // giving one manger.
        ItemStack crafted = GameRegistry.craft(w, i, w, i, Item.func_150898_a(Blocks.field_150486_ae), i, w, w, w);
        assertSame(Item.func_150898_a(CommonProxy.mangerBlock), crafted.func_77973_b());
        assertEquals(1, crafted.field_77994_a);
    }

    @Test
    public void placingStoresThePlacersFacing() {
        MangerTileEntity placed = MangerStart.place(world, player, -90F);
        // A placer turned to yaw -90 leaves metadata 3 on the block.
        assertEquals(3, world.func_72805_g(X, Y, Z));
        assertSame(world, placed.func_145831_w());
        assertEquals(Arrays.asList(X, Y, Z), Arrays.asList(placed.field_145851_c, placed.field_145848_d, placed.field_145849_e));
    }

    @Test
    public void feedLyingOnTheMangerGoesIntoItsSlot() {
        drop(world, Items.field_151015_O, 5);
        drop(world, Items.field_151172_bF, 6);
        drop(world, Items.field_151014_N, 7);
        EntityItem planks = drop(world, Item.func_150898_a(Blocks.field_150344_f), 1);
        EntityItem high = new EntityItem(world, X + 0.5, Y + 3, Z + 0.5, new ItemStack(Items.field_151015_O, 1));
        world.func_72838_d(high);
        tick(21);
        assertEquals("wheat 5, carrots 6, seeds 7", counts(manger));
        // The planks fit no slot and the high wheat is out of reach; the taken items are gone from
        // the list because the world's tick drops entities marked dead.
        assertEquals(Arrays.asList(planks, high), world.field_72996_f);
    }

    @Test
    public void aSlotStopsAt64AndTheRestStaysOnTheGround() {
        drop(world, Items.field_151014_N, 40);
        EntityItem rest = drop(world, Items.field_151014_N, 30);
        tick(21);
        assertEquals(64, manger.func_70301_a(3).field_77994_a);
        // 40 seeds make the slot 40, and 24 of the 30 bring it to 64; the other 6 stay in the same
        // item, which is not marked dead.
        assertEquals(Arrays.asList("6xseeds"), itemsIn(world));
        assertFalse(rest.field_70128_L);
    }

    @Test
    public void worksOnEvery21stTickOnly() {
        drop(world, Items.field_151015_O, 5);
        tick(20);
        assertNull(manger.func_70301_a(1));
        tick(1);
        assertEquals(5, manger.func_70301_a(1).field_77994_a);
        drop(world, Items.field_151015_O, 5);
        // The second batch, dropped after tick 21, waits for tick 42: twenty ticks leave 5, and
        // the next makes 10.
        tick(20);
        assertEquals(5, manger.func_70301_a(1).field_77994_a);
        tick(1);
        assertEquals(10, manger.func_70301_a(1).field_77994_a);
    }

    @Test
    public void grownAnimalsAroundAreFedInPairs() {
        fill(10, 10, 10);
        EntityAnimal[] animals = {
            spawn(world, new EntityCow(world), 4, 0), spawn(world, new EntityCow(world), -4, 2), spawn(world, new EntityCow(world), 0, -4),
            spawn(world, new EntitySheep(world), 1, 1), spawn(world, new EntitySheep(world), 2, 2),
            spawn(world, new EntityPig(world), 3, 0), spawn(world, new EntityPig(world), 3, 1),
            spawn(world, new EntityChicken(world), -3, 0), spawn(world, new EntityChicken(world), -3, 1)};
        // The far cow at spawn numbers 6, 0 and the cow moved three blocks above the manger are
        // out of reach.
        EntityCow farCow = spawn(world, new EntityCow(world), 6, 0), highCow = spawn(world, new EntityCow(world), 0, 0);
        highCow.func_70107_b(X + 0.5, Y + 3, Z + 0.5);
        tick(21);
        for (EntityAnimal animal : animals) {
            assertTrue(animal.func_70880_s());
        }
        assertFalse(farCow.func_70880_s());
        assertFalse(highCow.func_70880_s());
        // Wheat falls by 6 for three cows and two sheep, carrots by 2 for the pigs, and seeds by 2
        // for the chickens.
        assertEquals("wheat 4, carrots 8, seeds 8", counts(manger));
    }

    @Test
    public void pairsOnlyWhileTheSlotHoldsMoreThanOne() {
        fill(3, 0, 0);
        EntityCow first = spawn(world, new EntityCow(world), 1, 0), second = spawn(world, new EntityCow(world), 2, 0), third = spawn(world, new EntityCow(world), 3, 0);
        tick(21);
        assertTrue(first.func_70880_s() && second.func_70880_s());
        assertFalse(third.func_70880_s());
        // The first pair takes 2 of the 3 wheat; the 1 left is not more than one, so the third cow
        // goes unfed.
        assertEquals(1, manger.func_70301_a(1).field_77994_a);
    }

    @Test
    public void youngAnimalsAndThoseInLoveAreLeftOut() {
        fill(0, 0, 10);
        EntityChicken young = spawn(world, new EntityChicken(world), 1, 0), inLove = spawn(world, new EntityChicken(world), 2, 0);
        young.func_70873_a(-1);
        // A null player is passed; the stub's love method ignores it and sets 600 ticks.
        inLove.func_146082_f(null);
        spawn(world, new EntityChicken(world), 3, 0);
        spawn(world, new EntityChicken(world), 4, 0);
        tick(21);
        assertFalse(young.func_70880_s());
        // Only the two other chickens are fed, so seeds fall from 10 to 8.
        assertEquals(8, manger.func_70301_a(3).field_77994_a);
    }

    @Test
    public void breakingDropsOneItemPerNonEmptySlot() {
        fill(5, 0, 7);
        world.func_147468_f(X, Y, Z);
        // The World stub's break leaves tile entities alone, so this null shows the block's own
        // break code removed it.
        assertNull(world.func_147438_o(X, Y, Z));
        assertEquals(Arrays.asList("5xwheat", "7xseeds"), itemsIn(world));
    }

    @Test
    public void countsSurviveSavingAndLoading() {
        fill(5, 6, 7);
        NBTTagCompound nbt = new NBTTagCompound();
        manger.func_145841_b(nbt);
        // Rebuilt by the saved id; the stub's class-to-id map keeps whichever of the two ids was
        // registered last, and both load this class.
        MangerTileEntity loaded = (MangerTileEntity) TileEntity.func_145827_c(nbt);
        assertEquals("wheat 5, carrots 6, seeds 7", counts(loaded));
        assertEquals(Arrays.asList(X, Y, Z), Arrays.asList(loaded.field_145851_c, loaded.field_145848_d, loaded.field_145849_e));
    }

    @Test
    public void emptySlotsSaveAsZero() {
        manger.setStackInSlot(2, 0);
        NBTTagCompound nbt = new NBTTagCompound();
        manger.func_145841_b(nbt);
        MangerTileEntity loaded = (MangerTileEntity) TileEntity.func_145827_c(nbt);
        // Slot 1 was null in the fresh manger, yet it loads as a stack of 0: an empty slot saves
        // as 0 and comes back as a zero-size stack rather than null.
        assertEquals(0, loaded.func_70301_a(1).field_77994_a);
        assertEquals("wheat 0, carrots 0, seeds 0", counts(loaded));
    }

    @Test
    public void isAnInventoryForTheGame() {
        assertEquals("Manger", manger.func_145825_b());
        assertEquals(64, manger.func_70297_j_());
        ItemStack carrots = new ItemStack(Items.field_151172_bF, 9);
        manger.func_70299_a(2, carrots);
        assertSame(carrots, manger.func_70301_a(2));
        assertTrue(manger.func_94041_b(1, new ItemStack(Items.field_151015_O, 1)));
        assertTrue(manger.func_94041_b(2, carrots));
        assertTrue(manger.func_94041_b(3, new ItemStack(Items.field_151014_N, 1)));
        // Slot 3 is still null here, so taking from it gives null.
        assertNull(manger.func_70298_a(3, 1));
        manger.setStackInSlot(3, 5);
        // The last index, size minus 1, is the seeds slot 3, so the inventory has four slots.
        assertEquals("5xseeds", manger.func_70301_a(manger.func_70302_i_() - 1).toString());
        assertEquals("2xseeds", manger.func_70298_a(3, 2).toString());
        // After 2 of 5 are taken, 3 remain; asking for 9 gives only those 3 and leaves a zero-size
        // stack, not null.
        assertEquals("3xseeds", manger.func_70298_a(3, 9).toString());
        assertEquals(0, manger.func_70301_a(3).field_77994_a);
    }

    @Test
    public void aSlotRefusesAnotherItem() {
        // Each slot takes only its own feed: seeds, wheat and a planks block are refused in the
        // wrong slots.
        assertFalse(manger.func_94041_b(1, new ItemStack(Items.field_151014_N, 1)));
        assertFalse(manger.func_94041_b(3, new ItemStack(Items.field_151015_O, 1)));
        assertFalse(manger.func_94041_b(2, new ItemStack(Blocks.field_150344_f, 1)));
    }
}
