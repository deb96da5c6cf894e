/*
 * Builds a temporary game directory whose config file holds the given replacements, then starts
 * the host on it. Afterwards tests can rewrite that file, run console lines and look up items by
 * id. start must come first, because writeConfig needs configFile and run needs host.
 */
package org.DranoLio.firadio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** Starts the mod through the example host, once per test class (each has a JVM of its own). */
final class TestServer {
    static Main host;
    private static Path configFile;

    static void start(String... replacements) throws Exception {
        Path gameDir = Files.createTempDirectory("firadio");
        // The host reads config/<mod id>-<type>.toml under the game directory, so this name is
        // read only for a mod id of firadio and a common config.
        configFile = gameDir.resolve("config/firadio-common.toml");
        Files.createDirectories(configFile.getParent());
        writeConfig(replacements);
        host = Main.start(gameDir, "en_us");
    }

    static void writeConfig(String... replacements) throws IOException {
        // Each line becomes a quoted TOML string. For example, writeConfig("a=b") writes
        // catalystReplacements = ["a=b"], and no arguments give an empty list.
        String list = Arrays.stream(replacements).map(line -> "\"" + line + "\"").collect(Collectors.joining(", "));
        Files.writeString(configFile, "localizationLanguage = \"en_us\"\ncatalystReplacements = [" + list + "]\n");
    }

    /** Runs a console line as a source of that permission level; answers what it printed and logged. */
    static String run(String line, int permissionLevel) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(printed, true, StandardCharsets.UTF_8);
        System.setOut(capture);
        System.setErr(capture);
        try {
            host.runLine(line, new CommandSourceStack(permissionLevel, host.server));
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id));
    }
}
