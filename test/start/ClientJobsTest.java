/*
 * Checks the mod as loaded for a client with an integrated server. It checks that the client proxy
 * and renderer are registered, that a client manger copies the server manger's counts on its 21st
 * tick, and that drawing picks textures by count and turns the block by its metadata. Each test
 * gets new server and client worlds, each with a manger at X, Y, Z placed at yaw 0. The Minecraft
 * instance's client player and server connection are set before the mangers are placed.
 */
package start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.MangerStart.X;
import static start.MangerStart.Y;
import static start.MangerStart.Z;
import static start.MangerStart.counts;

import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import main.java.mangermod.ClientOnlyProxy;
import main.java.mangermod.CommonProxy;
import main.java.mangermod.Main;
import main.java.mangermod.TileEntities.MangerTileEntity;
import main.java.mangermod.TileEntities.MangerTileEntity_Renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs of a client with its integrated server, on the mod as the start loads it. */
public class ClientJobsTest {
    private World server;
    private World client;
    private MangerTileEntity serverManger;
    private MangerTileEntity clientManger;

    @BeforeClass
    public static void loadMod() throws Exception {
        // Loads the mod once for the whole class as the client side, so every test shares its
        // proxy and registrations.
        MangerStart.loadMod(Side.CLIENT);
    }

    @Before
    public void placeMangers() {
        server = new World(false);
        client = new World(true);
        EntityPlayer serverPlayer = new EntityPlayer(server);
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer(client);
        Minecraft.func_71410_x().serverConnection = new NetHandlerPlayServer(serverPlayer);
        serverManger = MangerStart.place(server, serverPlayer, 0F);
        clientManger = MangerStart.place(client, Minecraft.func_71410_x().field_71439_g, 0F);
    }

    /**
     * Only the client world ticks; a client world runs its tile entities directly rather than
     * through the server runner, and the server world is never ticked here.
     */
    private void tickClient(int times) {
        for (int i = 0; i < times; i++) {
            client.func_72835_b();
        }
    }

    @Test
    public void loadsOnTheClient() {
        assertTrue(Main.proxy instanceof ClientOnlyProxy);
        assertTrue(TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(MangerTileEntity.class) instanceof MangerTileEntity_Renderer);
        assertTrue(MangerTileEntity_Renderer.renderID > 0);
        // The dedicated server test expects render type 0 and no renderers; here the renderer's
        // positive id must be the block's render type.
        assertEquals(MangerTileEntity_Renderer.renderID, CommonProxy.mangerBlock.func_149645_b());
    }

    @Test
    public void clientMangerTakesTheServersCountsEvery21stTick() {
        serverManger.setStackInSlot(1, 5);
        serverManger.setStackInSlot(2, 6);
        serverManger.setStackInSlot(3, 7);
        tickClient(20);
        assertNull(clientManger.func_70301_a(1));
        tickClient(1);
        assertEquals("wheat 5, carrots 6, seeds 7", counts(clientManger));
    }

    @Test
    public void aMangerGoneOnEitherSideChangesNoCounts() {
        // With the server manger broken, 21 client ticks leave the client's own wheat at 5, and
        // slots never set count as 0.
        server.func_147468_f(X, Y, Z);
        clientManger.setStackInSlot(1, 5);
        tickClient(21);
        assertEquals("wheat 5, carrots 0, seeds 0", counts(clientManger));
        MangerStart.place(server, Minecraft.func_71410_x().serverConnection.field_147369_b, 0F);
        client.func_147468_f(X, Y, Z);
        // No assert follows: the test only needs synchronize to return without throwing once the
        // client's own block is gone.
        clientManger.synchronize();
    }

    @Test
    public void drawsSixFacesWithTexturesForTheCountsTurnedByTheFacing() {
        client.func_72921_c(X, Y, Z, 1, 0);
        List<String> textures = new ArrayList<>();
        // 0, 32 and 33 probe the count steps: the list below expects empty sides at 0, level 1 at
        // 32 and level 2 at 33.
        for (int count : new int[] {0, 32, 33}) {
            for (int slot = 1; slot <= 3; slot++) {
                clientManger.setStackInSlot(slot, count);
            }
            Tessellator.field_78398_a.quads.clear();
            // Drawn at offset (2, 0, -3) and partial tick 0; the corner check adds that offset
            // last.
            TileEntityRendererDispatcher.field_147556_a.func_147549_a(clientManger, 2, 0, -3, 0F);
            for (Tessellator.Quad quad : Tessellator.field_78398_a.quads) {
                // A path such as textures/blocks/manger_top.png becomes _top.
                textures.add(quad.texture.func_110623_a().replace("textures/blocks/manger", "").replace(".png", ""));
            }
        }
        assertEquals(Arrays.asList("_side_empty", "_side_empty", "_bottom", "_side", "_side_empty", "_top",
                "_side_wheat_1", "_side_carrots_1", "_bottom", "_side", "_side_seeds_1", "_top",
                "_side_wheat_2", "_side_carrots_2", "_bottom", "_side", "_side_seeds_2", "_top"), textures);
        // The west face's corner (0, 0, 0), turned by -90 degrees about the block's centre, then moved by the offset.
        double[] corner = Tessellator.field_78398_a.quads.get(0).corners[0];
        // In x and z the corner sits at (-0.5, -0.5) from the centre. GL11's -90 degree turn about
        // the vertical axis maps (x, z) to (-z, x), giving (0.5, -0.5), which is (1, 0) back from
        // the centre. Adding the offset (2, -3) gives (3, -3).
        assertArrayEquals(new double[] {3, 0, -3}, Arrays.copyOf(corner, 3), 1e-9);
    }
}
