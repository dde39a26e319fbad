// Start of the manger mod: plays the game's part through the stand-in of stubs/, on a client or on a dedicated server.
package start;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import main.java.mangermod.TileEntities.MangerTileEntity;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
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
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Runs the mod once outside the game: loads it, places mangers, surrounds them with items and
 * animals, ticks the worlds and prints the outcome, then renders, saves and breaks the server
 * manger.
 */
public class MangerStart {
    public static final int X = 10, Y = 64, Z = -5;

    /** Usage: client | server */
    public static void main(String[] args) throws Exception {
        // Any case works ("Client" gives CLIENT); a missing argument or any other word throws
        // before anything loads.
        Side side = Side.valueOf(args[0].toUpperCase());
        // The mod is loaded first so that its init handlers have run before the registry lookups
        // in craft and place.
        loadMod(side);
        Item planks = Item.func_150898_a(Blocks.field_150344_f), bars = Item.func_150898_a(Blocks.field_150411_aY);
        // craft matches the nine cells row by row against the registered grids; with no exact
        // match this prints null.
        System.out.println("crafted: " + GameRegistry.craft(planks, bars, planks, bars, Item.func_150898_a(Blocks.field_150486_ae), bars, planks, planks, planks));

        World server = new World(false);
        EntityPlayer serverPlayer = new EntityPlayer(server);
        MangerTileEntity serverManger = place(server, serverPlayer, 100F);
        System.out.println("placed, metadata " + server.func_72805_g(X, Y, Z));
        World client = null;
        MangerTileEntity clientManger = null;
        if (side == Side.CLIENT) {
            client = new World(true);
            Minecraft.func_71410_x().field_71439_g = new EntityPlayer(client);
            Minecraft.func_71410_x().field_71439_g.func_70107_b(X + 0.5, Y, Z + 3.5);
            // Messages the client sends reach the server handlers through this connection, so
            // those handlers see serverPlayer as the sender.
            Minecraft.func_71410_x().serverConnection = new NetHandlerPlayServer(serverPlayer);
            clientManger = place(client, Minecraft.func_71410_x().field_71439_g, 100F);
        }

        // Each stack lands on the centre of the manger's top face.
        drop(server, Items.field_151015_O, 20);
        drop(server, Items.field_151172_bF, 10);
        drop(server, Items.field_151014_N, 40);
        drop(server, Items.field_151014_N, 30);
        drop(server, planks, 1);
        List<EntityAnimal> animals = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Offsets are from the block centre, so the cow for i = 0 stands at (X - 0.5, Y, Z +
            // 2.5).
            animals.add(spawn(server, new EntityCow(server), i - 1, 2));
        }
        for (int i = 0; i < 2; i++) {
            animals.add(spawn(server, new EntitySheep(server), i, -2));
            animals.add(spawn(server, new EntityPig(server), 3, i));
            animals.add(spawn(server, new EntityChicken(server), -3, i));
        }
        EntityPig piglet = spawn(server, new EntityPig(server), 3, -1);
        piglet.func_70873_a(-24000);
        animals.add(piglet);

        // client stays null on a dedicated server, so there only the server world ticks.
        for (int tick = 0; tick < 21; tick++) {
            server.func_72835_b();
            if (client != null) {
                client.func_72835_b();
            }
        }
        System.out.println("after 21 ticks, manger holds " + counts(serverManger));
        System.out.println("left on the ground: " + itemsIn(server));
        for (EntityAnimal animal : animals) {
            // Prints "(young)" only when func_70874_b() is negative.
            System.out.println(animal.getClass().getSimpleName() + (animal.func_70874_b() < 0 ? " (young)" : "") + " in love: " + animal.func_70880_s());
        }
        if (clientManger != null) {
            System.out.println("client manger took " + counts(clientManger));
            EntityPlayer camera = Minecraft.func_71410_x().field_71439_g;
            // Passes the manger's offset from the camera: with the camera at (X + 0.5, Y, Z + 3.5)
            // this is (-0.5, 0, -3.5); nothing is drawn unless a renderer is bound to
            // MangerTileEntity's class.
            TileEntityRendererDispatcher.field_147556_a.func_147549_a(clientManger, X - camera.field_70165_t, Y - camera.field_70163_u, Z - camera.field_70161_v, 0F);
            for (Tessellator.Quad quad : Tessellator.field_78398_a.quads) {
                System.out.println("face drawn with " + quad.texture);
            }
        }

        NBTTagCompound nbt = new NBTTagCompound();
        // Saves to a fresh tag and loads it back, showing which counts survive; the cast needs a
        // MangerTileEntity back.
        serverManger.func_145841_b(nbt);
        System.out.println("saved and loaded: " + counts((MangerTileEntity) TileEntity.func_145827_c(nbt)));
        List<String> before = itemsIn(server);
        server.func_147468_f(X, Y, Z);
        List<String> drops = itemsIn(server);
        // Cutting the first before.size() entries leaves the items added by the break, which holds
        // while breaking only appends to the world's entity list.
        drops.subList(0, before.size()).clear();
        System.out.println("broken, dropped: " + drops);
    }

    /** Loads the mod as Forge does: makes @Mod's class, sets its @SidedProxy for the side and calls its init handlers. */
    public static Object loadMod(Side side) throws ReflectiveOperationException {
        // Set before Main is made, so getSide answers for this side during construction and init.
        FMLCommonHandler.instance().setSide(side);
        Class<?> mainClass = Class.forName("main.java.mangermod.Main");
        // Null when Main lacks @Mod; init still runs, but the final print then throws
        // NullPointerException.
        Mod mod = mainClass.getAnnotation(Mod.class);
        Object instance = mainClass.getDeclaredConstructor().newInstance();
        Object proxy = null;
        // getFields sees only public fields and set(null, ...) needs them static; with no
        // @SidedProxy field, proxy stays null and the print fails.
        for (Field field : mainClass.getFields()) {
            SidedProxy sidedProxy = field.getAnnotation(SidedProxy.class);
            if (sidedProxy != null) {
                proxy = Class.forName(side == Side.CLIENT ? sidedProxy.clientSide() : sidedProxy.serverSide()).getDeclaredConstructor().newInstance();
                field.set(null, proxy);
            }
        }
        FMLInitializationEvent event = new FMLInitializationEvent();
        // Only public methods with @Mod.EventHandler and one FMLInitializationEvent parameter are
        // called, all with the same event, in the order getMethods gives.
        for (Method method : mainClass.getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.isAnnotationPresent(Mod.EventHandler.class) && parameters.length == 1 && parameters[0] == FMLInitializationEvent.class) {
                method.invoke(instance, event);
            }
        }
        System.out.println("loaded " + mod.modid() + " (" + mod.name() + ") version " + mod.version() + " with " + proxy.getClass().getSimpleName() + " on the " + side);
        return instance;
    }

    /** A player facing the yaw places the registered manger at X, Y, Z. */
    public static MangerTileEntity place(World world, EntityPlayer player, float yaw) {
        Block manger = GameRegistry.findBlock("manger");
        // Yaw is set before the placed hook is called, so the hook sees the facing.
        player.field_70177_z = yaw;
        world.func_147449_b(X, Y, Z, manger);
        // Calls the placed hook after the block is set, with a one-item stack; if no block is
        // registered as "manger" this throws NullPointerException.
        manger.func_149689_a(world, X, Y, Z, player, new ItemStack(manger, 1));
        return (MangerTileEntity) world.func_147438_o(X, Y, Z);
    }

    /** Drops items onto the top of the manger. */
    public static EntityItem drop(World world, Item item, int count) {
        // With X, Y, Z = 10, 64, -5 the item sits at (10.5, 65, -4.5), its box spanning x 10.25 to
        // 10.75.
        EntityItem entityItem = new EntityItem(world, X + 0.5, Y + 1, Z + 0.5, new ItemStack(item, count));
        world.func_72838_d(entityItem);
        return entityItem;
    }

    /** Puts an animal next to the manger, dx and dz blocks away. */
    public static <T extends Entity> T spawn(World world, T animal, double dx, double dz) {
        // The position is the block centre plus the offset: dx 3, dz -1 gives (13.5, 64, -5.5).
        animal.func_70107_b(X + 0.5 + dx, Y, Z + 0.5 + dz);
        world.func_72838_d(animal);
        return animal;
    }

    /**
     * Reads slots 1 to 3 only, under the fixed labels wheat, carrots and seeds; an empty slot
     * prints 0.
     */
    static String counts(MangerTileEntity manger) {
        StringBuilder counts = new StringBuilder();
        for (int slot = 1; slot <= 3; slot++) {
            ItemStack stack = manger.func_70301_a(slot);
            counts.append(slot == 1 ? "wheat " : slot == 2 ? ", carrots " : ", seeds ").append(stack == null ? 0 : stack.field_77994_a);
        }
        return counts.toString();
    }

    static List<String> itemsIn(World world) {
        List<String> items = new ArrayList<>();
        // Every EntityItem in the world's entity list, in list order, as its stack's toString.
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityItem) {
                items.add(((EntityItem) entity).func_92059_d().toString());
            }
        }
        return items;
    }
}
