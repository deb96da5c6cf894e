/*
 * Mod entry point: registers this instance on the Forge event bus and registers Config.SPEC as the
 * COMMON config, whose loading triggers Config's listener. The instance then adds the /firadio
 * reload command during command registration and starts the catalyst pass when the server starts.
 */
package org.DranoLio.firadio;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.DranoLio.firadio.command.ReloadConfigCommand;
import org.slf4j.Logger;

@Mod(Firadio.MODID)
public class Firadio {
    public static final String MODID = "firadio";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Firadio() {
        // Регистрируем себя в шине событий
        MinecraftForge.EVENT_BUS.register(this);
        
        // Регистрируем конфигурацию (вызывает ModConfigEvent.Loading при загрузке)
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        
        LOGGER.info("FIRadio мод загружен");
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Регистрируем команду /firadio reload
        ReloadConfigCommand.register(event.getDispatcher());
        LOGGER.info("Команда /firadio reload зарегистрирована");
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Применение замен катализаторов при старте сервера...");
        // Применяем замены в потоке сервера
        event.getServer().execute(() -> {
            CatalystReplacer.applyReplacements();
        });
    }
}
