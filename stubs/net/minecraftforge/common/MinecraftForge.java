// Plain stand-in for Minecraft Forge 1.20.1's MinecraftForge, not the real thing.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
