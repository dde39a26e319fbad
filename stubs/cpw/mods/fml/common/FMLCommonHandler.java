// Stand-in for Forge's FMLCommonHandler: the physical side of the game and the side whose work is running.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

import java.util.function.Supplier;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side side = Side.CLIENT;
    private int serverWork;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    /** SERVER on a dedicated server, and on a client while its integrated server works. */
    public Side getEffectiveSide() {
        return side == Side.SERVER || serverWork > 0 ? Side.SERVER : Side.CLIENT;
    }

    /** Host: the physical side that this game runs as. */
    public void setSide(Side side) {
        this.side = side;
    }

    /** Host: runs a piece of server work, during which the effective side is SERVER. */
    public <T> T runOnServer(Supplier<T> work) {
        serverWork++;
        try {
            return work.get();
        } finally {
            serverWork--;
        }
    }
}
