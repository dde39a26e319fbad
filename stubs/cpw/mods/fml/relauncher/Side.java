// Stand-in for Forge's Side: the client game or the server.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
