// Plain stand-in for the SimpleRadio mod's API, not the real thing.
package com.codinglitch.simpleradio.api.central;

import net.minecraft.world.item.Item;

public class Catalyst {
    /** The item that this catalyst stands for. */
    public Item associate;

    public Catalyst(Item associate) {
        this.associate = associate;
    }
}
