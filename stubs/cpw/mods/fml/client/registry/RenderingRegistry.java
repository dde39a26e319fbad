// Stand-in for Forge's RenderingRegistry: hands out block render ids one after another.
package cpw.mods.fml.client.registry;

public class RenderingRegistry {
    /** The ids below are the game's own block render types. */
    private static int nextRenderId = 42;

    public static int getNextAvailableRenderId() {
        return nextRenderId++;
    }
}
