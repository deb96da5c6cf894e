// Plain stand-in for Minecraft Forge 1.20.1's Item, not the real thing.
package net.minecraft.world.item;

public class Item {
}
