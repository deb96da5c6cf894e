/*
 * Fires tooltips in two ways: through the host's tooltip console line, which starts the list with
 * the item id, or by posting ItemTooltipEvent straight on the Forge bus with a list the test owns.
 * The tests check three things: a SimpleRadio item gains a gray description as its second line,
 * items without a description keep their tooltip as it was, and an empty list gets the description
 * as its only line.
 */
package org.DranoLio.firadio;

import static org.DranoLio.firadio.TestServer.item;
import static org.DranoLio.firadio.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemTooltipTest {
    @BeforeAll
    static void start() throws Exception {
        TestServer.start();
    }

    @Test
    void simpleRadioItemsShowTheirDescriptionGrayOnLineTwo() {
        assertEquals(List.of("simpleradio:radio", "[GRAY] A radio that plays what is broadcast on its frequency."),
                run("tooltip simpleradio:radio", 4).lines().toList());
    }

    @Test
    void otherTooltipsStayAndAnEmptyOneGetsTheDescription() {
        // The host registers no microphone, so the test adds one; its expected tooltip is its id
        // alone.
        ForgeRegistries.ITEMS.register(ResourceLocation.m_135820_("simpleradio:microphone"), new Item());
        assertEquals(List.of("minecraft:stone"), run("tooltip minecraft:stone", 4).lines().toList());
        assertEquals(List.of("simpleradio:microphone"), run("tooltip simpleradio:microphone", 4).lines().toList());

        List<Component> tooltip = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item("simpleradio:speaker_module")), tooltip));
        assertEquals(List.of("A module that plays received sound aloud."), tooltip.stream().map(Component::getString).toList());
    }
}
