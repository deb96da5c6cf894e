// Plain stand-in for Minecraft Forge 1.20.1's MutableComponent, not the real thing.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    public ChatFormatting formatting;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return translatable ? Language.translate(text) : text;
    }

    /** withStyle */
    public MutableComponent m_130940_(ChatFormatting formatting) {
        // Replaces earlier formatting; Minecraft's withStyle merges it into the existing style.
        this.formatting = formatting;
        return this;
    }
}
