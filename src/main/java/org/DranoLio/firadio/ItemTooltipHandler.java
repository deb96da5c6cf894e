package org.DranoLio.firadio;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Обработчик для добавления описаний к предметам SimpleRadio в тултипе
 */
@Mod.EventBusSubscriber(modid = Firadio.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ItemTooltipHandler {
    
    private static final String SIMPLERADIO_NAMESPACE = "simpleradio";
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        Item item = stack.m_41720_();
        
        // Получаем идентификатор предмета
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(item);
        // Only items in the simpleradio namespace get a description. All other tooltips are left
        // unchanged.
        if (itemId == null || !itemId.m_135827_().equals(SIMPLERADIO_NAMESPACE)) {
            return; // Это не предмет SimpleRadio
        }
        
        // Формируем ключ перевода для описания (формат Minecraft: item.simpleradio.itemname.description)
        String descriptionKey = "item." + itemId.m_135827_() + "." + itemId.m_135815_() + ".description";
        
        // Пытаемся получить описание из локализации
        Component description = Component.m_237115_(descriptionKey);
        String descriptionText = description.getString();
        
        // Если описание не найдено, Minecraft вернет ключ как есть
        // Проверяем, есть ли описание (не равно ключу)
        if (!descriptionText.equals(descriptionKey)) {
            // Добавляем описание после первой строки (имени предмета)
            List<Component> tooltip = event.getToolTip();
            // Inserting at index 1 keeps the item name on the first line. add(1, ...) on an empty
            // list would throw IndexOutOfBoundsException, so the size is checked first.
            if (tooltip.size() > 0) {
                // Вставляем описание на вторую позицию (после имени)
                tooltip.add(1, Component.m_237113_(descriptionText).m_130940_(ChatFormatting.GRAY));
            } else {
                // Если тултип пустой, просто добавляем описание
                tooltip.add(Component.m_237113_(descriptionText).m_130940_(ChatFormatting.GRAY));
            }
        }
    }
}
