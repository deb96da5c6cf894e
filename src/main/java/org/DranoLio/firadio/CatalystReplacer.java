/*
 * Retargets SimpleRadio catalysts by writing each configured replacement item into the associate
 * field of the catalyst registered for the original item, using reflection. applyReplacements
 * walks Config.catalystReplacements and counts outcomes, replaceCatalystItem does one field write,
 * and reloadReplacements reruns the pass. Config.loadCatalystReplacements must fill the map first,
 * or a pass finds it empty and changes nothing.
 */
package org.DranoLio.firadio;

import com.codinglitch.simpleradio.api.CatalystRegistry;
import com.codinglitch.simpleradio.api.central.Catalyst;
import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

/**
 * Класс для замены катализаторов в SimpleRadio
 */
public class CatalystReplacer {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Применяет замены катализаторов из конфига
     */
    public static void applyReplacements() {
        // An empty map, whether from an empty list or from a pass run before loading, leaves every
        // catalyst untouched.
        if (Config.catalystReplacements.isEmpty()) {
            LOGGER.info("Замены катализаторов не настроены в конфиге.");
            return;
        }

        // Each entry raises exactly one of these counters, so the two totals always sum to the
        // map's size; notFoundCount also counts failed writes.
        int replacedCount = 0;
        int notFoundCount = 0;

        for (Map.Entry<Item, Item> entry : Config.catalystReplacements.entrySet()) {
            Item originalItem = entry.getKey();
            Item replacementItem = entry.getValue();

            // Получаем оригинальный катализатор
            Catalyst originalCatalyst = CatalystRegistry.get(originalItem);
            
            // No catalyst is registered for this item, so the pair is counted as not found and
            // skipped.
            if (originalCatalyst == null) {
                LOGGER.warn("Катализатор для предмета {} не найден в реестре SimpleRadio. Пропускаем замену.", 
                    ForgeRegistries.ITEMS.getKey(originalItem));
                notFoundCount++;
                continue;
            }

            Catalyst existingReplacement = CatalystRegistry.get(replacementItem);
            // Taken when the replacement item already has a different catalyst object of its own.
            // The original catalyst is still rewritten and only the logging differs; the other
            // catalyst is left as it is.
            if (existingReplacement != null && existingReplacement != originalCatalyst) {
                LOGGER.info("Катализатор для предмета {} уже существует. Используем существующий.",
                        ForgeRegistries.ITEMS.getKey(replacementItem));

                // Заменяем предмет в исходном катализаторе
                if (replaceCatalystItem(originalCatalyst, replacementItem)) {
                    replacedCount++;
                } else {
                    LOGGER.warn("Не удалось заменить предмет в катализаторе для {}", 
                            ForgeRegistries.ITEMS.getKey(originalItem));
                    notFoundCount++;
                }
                continue;
            }

            // Заменяем предмет в катализаторе
            if (replaceCatalystItem(originalCatalyst, replacementItem)) {
                LOGGER.info("Катализатор заменен: {} -> {}", 
                    ForgeRegistries.ITEMS.getKey(originalItem), 
                    ForgeRegistries.ITEMS.getKey(replacementItem));
                replacedCount++;
            } else {
                LOGGER.error("Не удалось заменить предмет в катализаторе для {}", 
                    ForgeRegistries.ITEMS.getKey(originalItem));
                notFoundCount++;
            }
        }
        LOGGER.info("Замена катализаторов завершена. Успешно заменено: {}, не найдено: {}", replacedCount, notFoundCount);
    }

    /**
     * Заменяет предмет в катализаторе через рефлексию
     */
    private static boolean replaceCatalystItem(Catalyst catalyst, Item newItem) {
        // getDeclaredField sees only fields declared on Catalyst itself, not inherited ones, and
        // setAccessible lifts access checks before the write. Each failure is logged and returned
        // as false, so the caller counts it and continues with the next pair.
        try {
            Field associateField = Catalyst.class.getDeclaredField("associate");
            associateField.setAccessible(true);
            associateField.set(catalyst, newItem);
            return true;
        } catch (NoSuchFieldException e) {
            LOGGER.error("Поле 'associate' не найдено в классе Catalyst", e);
            return false;
        } catch (IllegalAccessException e) {
            LOGGER.error("Не удалось получить доступ к полю 'associate'", e);
            return false;
        } catch (Exception e) {
            LOGGER.error("Неожиданная ошибка при замене предмета в катализаторе", e);
            return false;

        }
    }

    /**
     * Перезагружает замены катализаторов (для вызова во время выполнения)
     */
    public static void reloadReplacements() {
        // Reapplies the map that is currently loaded without rereading the config, so edited
        // entries take effect only after Config has reloaded them.
        LOGGER.info("Принудительное обновление замен катализаторов...");
        applyReplacements();
    }
}
