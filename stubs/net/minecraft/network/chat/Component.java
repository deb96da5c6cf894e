// Plain stand-in for Minecraft Forge 1.20.1's chat Component, not the real thing.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    /** translatable: getString() answers the key's translation, or the key */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }
}
