// Plain stand-in for Minecraft Forge 1.20.1's CommandSourceStack, not the real thing.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
    private final int permissionLevel;
    private final MinecraftServer server;

    public CommandSourceStack(int permissionLevel, MinecraftServer server) {
        this.permissionLevel = permissionLevel;
        this.server = server;
    }

    /** hasPermission */
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    /** sendSuccess: prints the message on the console */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        System.out.println(message.get().getString());
    }

    /** sendFailure: prints the message on the console */
    public void m_81352_(Component message) {
        System.out.println(message.getString());
    }

    /** getServer */
    public MinecraftServer m_81377_() {
        return server;
    }
}
