// Stand-in for the game's IUpdatePlayerListBox: something the server updates.
package net.minecraft.server.gui;

public interface IUpdatePlayerListBox {
    void func_73660_a();
}
