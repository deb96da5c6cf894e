// Plain stand-in for Minecraft Forge 1.20.1's ItemTooltipEvent, not the real thing.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ItemTooltipEvent {
    private final ItemStack itemStack;
    private final List<Component> toolTip;

    /**
     * Takes no player or tooltip flag, unlike Forge's constructor.
     */
    public ItemTooltipEvent(ItemStack itemStack, List<Component> toolTip) {
        this.itemStack = itemStack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public List<Component> getToolTip() {
        return toolTip;
    }
}
