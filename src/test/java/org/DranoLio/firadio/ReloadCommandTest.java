/*
 * Drives firadio reload through TestServer.run and checks three results: the captured console
 * text, Config.catalystReplacements, and where each catalyst in the stub registry points
 * afterwards. The host starts with an empty replacement list, so catalysts sit on the iron, gold,
 * copper and diamond blocks until a test retargets one. Level 2 is the lowest source level here
 * that may reload.
 */
package org.DranoLio.firadio;

import static org.DranoLio.firadio.TestServer.item;
import static org.DranoLio.firadio.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.codinglitch.simpleradio.api.CatalystRegistry;
import com.codinglitch.simpleradio.api.central.Catalyst;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each test edits the config file and reloads; the items of each test are its own. */
class ReloadCommandTest {
    @BeforeAll
    static void start() throws Exception {
        TestServer.start();
    }

    @Test
    void reloadRereadsTheFileAndReappliesTheReplacements() throws Exception {
        Catalyst diamond = CatalystRegistry.get(item("minecraft:diamond_block"));
        TestServer.writeConfig("minecraft:diamond_block=minecraft:stone");
        String printed = run("firadio reload", 2);
        // (?s) lets .* cross line breaks, and \R requires a line break right after the count of 1,
        // before the success message.
        assertTrue(printed.matches("(?s).*Загружено замен катализаторов: 1\\R.*Замены катализаторов успешно применены!.*"), printed);
        assertSame(diamond, CatalystRegistry.get(item("minecraft:stone")));
    }

    @Test
    void refusedLinesAreLeftOutAndTheLaterLineStands() throws Exception {
        // Every line but the last two is refused, whether for its shape, an invalid id or an
        // unregistered item. The last two share an original, so the map keeps the later one.
        TestServer.writeConfig("simpleradio:radio", "a=b=c", "=simpleradio:radio", "simpleradio:radio=", "Radio=simpleradio:radio",
                "simpleradio:nothing=simpleradio:radio", "simpleradio:radio=simpleradio:transceiver", "simpleradio:radio=simpleradio:speaker_module");
        run("firadio reload", 2);
        assertEquals(Map.of(item("simpleradio:radio"), item("simpleradio:speaker_module")), Config.catalystReplacements);
    }

    @Test
    void originalsWithoutCatalystAreNotFoundAndTakenReplacementsStillRetarget() throws Exception {
        Catalyst iron = CatalystRegistry.get(item("minecraft:iron_block"));
        Catalyst copper = CatalystRegistry.get(item("minecraft:copper_block"));
        TestServer.writeConfig("simpleradio:transceiver=minecraft:iron_block", "minecraft:copper_block=minecraft:gold_block");
        // The transceiver has no catalyst, so it counts as not found. Copper's catalyst still
        // moves to gold although gold has a catalyst of its own, and that same Catalyst object
        // ends up with gold as its associate.
        assertTrue(run("firadio reload", 2).contains("Успешно заменено: 1, не найдено: 1"));
        assertSame(iron, CatalystRegistry.get(item("minecraft:iron_block")));
        assertNull(CatalystRegistry.get(item("minecraft:copper_block")));
        assertSame(item("minecraft:gold_block"), copper.associate);
    }

    @Test
    void anEmptyFileIsReportedAndSourcesBelowLevelTwoCannotReload() throws Exception {
        TestServer.writeConfig();
        assertTrue(run("firadio reload", 2).contains("Замены катализаторов не настроены."));
        assertTrue(run("firadio reload", 1).contains("Unknown command: firadio reload"));
    }
}
