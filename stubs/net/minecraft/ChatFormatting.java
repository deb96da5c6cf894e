// Plain stand-in for Minecraft Forge 1.20.1's ChatFormatting, not the real thing.
package net.minecraft;

public enum ChatFormatting {
    GRAY
}
