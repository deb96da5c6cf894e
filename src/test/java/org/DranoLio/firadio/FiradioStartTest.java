/*
 * Starts the host once for the whole class with three replacement lines, two that pair item ids
 * and one with no equals sign. The tests then check that the language setting was read, that a
 * level-4 source can run firadio reload, that only the two pairs reach
 * Config.catalystReplacements, and that the iron block's catalyst now answers for the emerald
 * block.
 */
package org.DranoLio.firadio;

import static org.DranoLio.firadio.TestServer.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.codinglitch.simpleradio.api.CatalystRegistry;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FiradioStartTest {
    @BeforeAll
    static void start() throws Exception {
        TestServer.start("minecraft:iron_block=minecraft:emerald_block", "minecraft:stone=minecraft:gold_block", "bad");
    }

    @Test
    void startReadsTheConfigAndRegistersReload() {
        assertEquals("en_us", Config.localizationLanguage);
        // runLine answers 0 when the dispatcher throws, so 1 shows the reload command was
        // registered and accepted this source.
        assertEquals(1, TestServer.host.runLine("firadio reload", new CommandSourceStack(4, TestServer.host.server)));
    }

    @Test
    void configLoadsTheValidReplacements() {
        assertEquals(Map.of(item("minecraft:iron_block"), item("minecraft:emerald_block"),
                item("minecraft:stone"), item("minecraft:gold_block")), Config.catalystReplacements);
    }

    @Test
    void serverStartRetargetsTheCatalyst() {
        assertNull(CatalystRegistry.get(item("minecraft:iron_block")));
        assertNotNull(CatalystRegistry.get(item("minecraft:emerald_block")));
    }
}
