// Plain stand-in for the host, not Minecraft or Forge: a console server that loads the mod as Forge's
// loader would. Arguments: the game directory (run by default) and the client's language (en_us).
package net.minecraft.server;

import com.codinglitch.simpleradio.api.CatalystRegistry;
import com.codinglitch.simpleradio.api.central.Catalyst;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.DranoLio.firadio.Firadio;

public final class Main {
    public final MinecraftServer server = new MinecraftServer();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final EventBus modBus = new EventBus();

    /**
     * Minecraft's dedicated server Main reads option flags such as nogui; this one takes the game
     * directory and language as plain positional arguments and stops when the console reads stop.
     */
    public static void main(String[] args) throws Exception {
        Main host = start(Path.of(args.length > 0 ? args[0] : "run"), args.length > 1 ? args[1] : "en_us");
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null && !line.equals("stop"); ) {
            host.runLine(line, new CommandSourceStack(4, host.server));
        }
    }

    /** Starts the mod once per JVM: the registries, buses and config are static. */
    public static Main start(Path gameDir, String language) throws Exception {
        Main host = new Main();
        // As vanilla and SimpleRadio: their items, and SimpleRadio's catalysts.
        for (String id : List.of("minecraft:stone", "minecraft:iron_block", "minecraft:gold_block", "minecraft:copper_block",
                "minecraft:diamond_block", "minecraft:emerald_block", "simpleradio:transceiver", "simpleradio:radio",
                "simpleradio:transmitting_module", "simpleradio:receiving_module", "simpleradio:speaker_module")) {
            ForgeRegistries.ITEMS.register(ResourceLocation.m_135820_(id), new Item());
        }
        for (String id : List.of("iron_block", "gold_block", "copper_block", "diamond_block")) {
            CatalystRegistry.register(new Catalyst(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id))));
        }
        // As Forge's loader: the mod, its event bus subscribers, its language and its configs.
        String modId = Firadio.class.getAnnotation(Mod.class).value();
        new Firadio();
        Path classes = Path.of(Firadio.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes.resolve(Firadio.class.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? host.modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        Language.load(modId, language);
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.spec.setConfigFile(gameDir.resolve("config/" + modId + "-" + config.type.name().toLowerCase(Locale.ROOT) + ".toml"));
            // Forge's ModConfigEvent.Loading carries the loaded ModConfig through getConfig; this
            // one carries nothing, and it is posted once per registered config.
            host.modBus.post(new ModConfigEvent.Loading());
        }
        // As the server.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(host.dispatcher));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(host.server));
        host.server.runAllTasks();
        return host;
    }

    /**
     * Runs a console line as the source, printing its replies, then the queued tasks. "tooltip <item id>"
     * stands for the client hovering over that item. Answers the command's result, 0 for an error.
     */
    public int runLine(String line, CommandSourceStack source) {
        int result = 0;
        try {
            if (line.startsWith("tooltip ")) {
                String itemId = line.substring("tooltip ".length());
                ResourceLocation id = ResourceLocation.m_135820_(itemId);
                Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
                if (item == null) {
                    throw new IllegalArgumentException("Unknown item: " + itemId);
                }
                List<Component> tooltip = new ArrayList<>(List.of(Component.m_237113_(id.toString())));
                MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item), tooltip));
                for (Component component : tooltip) {
                    String style = component instanceof MutableComponent mutable && mutable.formatting != null ? "[" + mutable.formatting + "] " : "";
                    System.out.println(style + component.getString());
                }
                result = 1;
            } else {
                result = dispatcher.execute(line, source);
            }
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
        // Queued tasks run here, synchronously after every line, even a failed one, whereas a real
        // MinecraftServer runs them on its server thread as it ticks.
        server.runAllTasks();
        return result;
    }
}
