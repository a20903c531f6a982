// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

public class Player {
    private String shown;

    public void displayClientMessage(Component message, boolean actionBar) {
        // Kept and printed here instead of being sent to the client.
        shown = message.getString();
        System.out.println(shown);
    }

    public String shown() { return shown; }
}
