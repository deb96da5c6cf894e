// Plain stand-in for Minecraft Forge 1.20.1's ModConfigEvent, not the real thing.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
    /** Posted on the mod's bus when the loader has loaded a config. */
    public static class Loading extends ModConfigEvent {
    }
}
