// Plain stand-in for the SimpleRadio mod's API, not the real thing.
package com.codinglitch.simpleradio.api;

import com.codinglitch.simpleradio.api.central.Catalyst;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;

public final class CatalystRegistry {
    private static final List<Catalyst> CATALYSTS = new ArrayList<>();

    /** SimpleRadio's side: adds a catalyst. */
    public static void register(Catalyst catalyst) {
        CATALYSTS.add(catalyst);
    }

    /** The first registered catalyst whose associate is the item, or null. */
    public static Catalyst get(Item item) {
        return CATALYSTS.stream().filter(catalyst -> catalyst.associate == item).findFirst().orElse(null);
    }
}
