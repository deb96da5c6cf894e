/*
 * Declares the mod's Forge config spec with a language string and a list of "original=replacement"
 * item pairs, and turns that list into the Item-to-Item map that CatalystReplacer reads. Forge
 * checks each list entry with validateReplacement. onLoad copies the language and calls
 * loadCatalystReplacements, which parses the entries again, skips bad ones with a warning and
 * publishes a fresh map. reloadConfig and reloadConfigFromFile rerun this loading on demand, and
 * none of these methods applies the replacements.
 */
package org.DranoLio.firadio;

import com.mojang.logging.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = Firadio.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * Every value must be defined on this builder before SPEC is built below. Static fields
     * initialize in textual order, so a value declared after SPEC would not belong to it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Настройка локализации (ru_ru или en_us)
    private static final ForgeConfigSpec.ConfigValue<String> LOCALIZATION_LANGUAGE = BUILDER
            .comment("Localization language for SimpleRadio items.",
                    "Available values: ru_ru (Russian), en_us (English), and other standard Minecraft language codes.",
                    "Default: ru_ru")
            .define("localizationLanguage", "ru_ru");

    // Замены катализаторов (формат: "исходный_блок=замена_блок")
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> CATALYST_REPLACEMENTS = BUILDER
            .comment("List of catalyst replacements for SimpleRadio.",
                    "Format: \"original_block=replacement_block\"",
                    "Example: \"minecraft:iron_block=minecraft:gold_block\"",
                    "The original catalyst will be replaced with a new one when the mod loads.")
            .defineListAllowEmpty("catalystReplacements", List.of(), Config::validateReplacement);

    /**
     * Package-private because Firadio registers it as the COMMON config.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Валидация формата замены катализатора
     */
    private static boolean validateReplacement(Object obj) {
        // Example: "minecraft:iron_block=minecraft:gold_block" splits into two parts and is then
        // checked. "a=b=c" gives three parts, and "a=" gives one because split drops trailing
        // empty strings, so both are rejected.
        if (obj instanceof String replacement) {
            String[] parts = replacement.split("=");
            if (parts.length != 2) {
                return false;
            }
            
            String original = parts[0].trim();
            String replacementItem = parts[1].trim();
            
            // Проверяем формат ResourceLocation
            ResourceLocation originalLoc = ResourceLocation.m_135820_(original);
            ResourceLocation replacementLoc = ResourceLocation.m_135820_(replacementItem);
            
            // A null location from either side rejects the entry before any registry lookup.
            if (originalLoc == null || replacementLoc == null) {
                return false;
            }
            
            // Проверяем, что оба предмета существуют в реестре
            return ForgeRegistries.ITEMS.containsKey(originalLoc) && 
                   ForgeRegistries.ITEMS.containsKey(replacementLoc);
        }
        // Entries that are not strings are always rejected.
        return false;
    }

    // Полученные значения конфига (заполняются после загрузки)
    public static String localizationLanguage = "ru_ru";
    /**
     * volatile so other threads see the map that loadCatalystReplacements swaps in. That method
     * fills the map completely before assigning it.
     */
    public static volatile Map<Item, Item> catalystReplacements = new HashMap<>();

    /**
     * Only refreshes the stored values; catalysts change only when CatalystReplacer runs.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Загружаем значения из конфига
        localizationLanguage = LOCALIZATION_LANGUAGE.get();
        
        // Загружаем замены катализаторов
        loadCatalystReplacements();
    }
    
    /**
     * Загружает замены катализаторов из конфига
     */
    public static void loadCatalystReplacements() {
        // A new map is filled and then swapped in whole, so an apply pass on another thread keeps
        // iterating the old one. Removed lines disappear on reload.
        Map<Item, Item> loaded = new HashMap<>();
        // An empty list publishes an empty map, which CatalystReplacer treats as nothing
        // configured.
        List<? extends String> replacements = CATALYST_REPLACEMENTS.get();
        
        for (String replacement : replacements) {
            // Uses the same split rule as validateReplacement, but logs a rejected entry instead
            // of dropping it silently.
            String[] parts = replacement.split("=");
            if (parts.length != 2) {
                LOGGER.warn("Invalid catalyst replacement format: {}. Expected format: original=replacement", replacement);
                continue;
            }
            
            String originalStr = parts[0].trim();
            String replacementStr = parts[1].trim();
            
            ResourceLocation originalLoc = ResourceLocation.m_135820_(originalStr);
            ResourceLocation replacementLoc = ResourceLocation.m_135820_(replacementStr);
            
            if (originalLoc == null || replacementLoc == null) {
                LOGGER.warn("Invalid ResourceLocation format in replacement: {}", replacement);
                continue;
            }
            
            Item originalItem = ForgeRegistries.ITEMS.getValue(originalLoc);
            Item replacementItem = ForgeRegistries.ITEMS.getValue(replacementLoc);
            
            // A null lookup on either side skips the pair with a warning, so it never reaches the
            // map.
            if (originalItem == null) {
                LOGGER.warn("Item not found: {}", originalLoc);
                continue;
            }
            
            if (replacementItem == null) {
                LOGGER.warn("Item not found: {}", replacementLoc);
                continue;
            }
            
            // A repeated original overwrites the earlier pair, so "a=b" followed by "a=c" leaves a
            // mapped to c. Several originals may share one replacement.
            loaded.put(originalItem, replacementItem);
            LOGGER.info("Catalyst replacement registered: {} -> {}", originalLoc, replacementLoc);
        }
        catalystReplacements = loaded;
        
        LOGGER.info("Loaded catalyst replacements: {}", catalystReplacements.size());
    }
    
    /**
     * Алиас для loadCatalystReplacements()
     */
    public static void reloadConfig() {
        // Does the same as loadCatalystReplacements and leaves localizationLanguage unchanged.
        loadCatalystReplacements();
    }
    
    /**
     * Заново считывает значения конфига и загружает замены катализаторов
     */
    public static void reloadConfigFromFile() {
        // Takes the spec's current values in the same order as onLoad, adding logging around each
        // step.
        try {
            LOGGER.info("Reloading config from file...");
            
            // Загружаем значения из конфига
            localizationLanguage = LOCALIZATION_LANGUAGE.get();
            LOGGER.info("Localization language set to: {}", localizationLanguage);
            
            // Загружаем замены катализаторов
            loadCatalystReplacements();
            
            LOGGER.info("Config successfully reloaded from file");
        } catch (Exception e) {
            LOGGER.error("Error reloading config from file", e);
            // Rethrows so the caller also sees the failure. A failure before the swap leaves the
            // previous map in place.
            throw e;
        }
    }
    
}
