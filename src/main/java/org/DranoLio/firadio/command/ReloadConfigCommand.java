/*
 * Registers a "firadio reload" command that rereads the mod config file and reports how many
 * catalyst replacements were loaded. When there are any, it queues their reapplication on the
 * server and logs each item-to-item pair. Exceptions thrown directly inside the try block become a
 * failure message and a zero result.
 */
package org.DranoLio.firadio.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.logging.LogUtils;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

import org.DranoLio.firadio.CatalystReplacer;
import org.DranoLio.firadio.Config;
import org.slf4j.Logger;

public class ReloadConfigCommand {
    private static final Logger LOGGER = LogUtils.getLogger();

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The requires predicate applies only to the reload node, so a source that fails the
        // level-2 check cannot run it. The bare "firadio" root node has no such check.
        dispatcher.register(
                Commands.m_82127_("firadio")
                        .then(Commands.m_82127_("reload")
                                .requires(source -> source.m_6761_(2))
                                .executes(ReloadConfigCommand::reloadConfig)
                        )
        );
    }

    private static int reloadConfig(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();

        try {
            // Перезагружаем конфиг из файла
            Config.reloadConfigFromFile();

            // The size is read after the reload, so it reflects the new file. A count of zero
            // selects the branch that skips reapplying replacements.
            int count = Config.catalystReplacements.size();
            if (count > 0) {
                source.m_288197_(() -> Component.m_237113_("Конфиг успешно перезагружен из файла! Загружено замен катализаторов: " + count), true);
                LOGGER.info("Конфиг перезагружен через команду. Загружено замен катализаторов: {}", count);

                // Применяем замены катализаторов
                source.m_81377_().execute(() -> {
                    // This runs inside a task queued on the server, not inline. Its exceptions
                    // escape the catch below, and the follow-up message is sent only after the
                    // replacements finish.
                    CatalystReplacer.reloadReplacements();
                    source.m_288197_(() -> Component.m_237113_("Замены катализаторов успешно применены!"), true);
                });

                // Выводим в лог каждую замену
                Config.catalystReplacements.forEach((original, replacement) ->
                        LOGGER.info("Катализатор {} будет заменен на {}",
                                ForgeRegistries.ITEMS.getKey(original),
                                ForgeRegistries.ITEMS.getKey(replacement)));
            } else {
                source.m_288197_(() -> Component.m_237113_("Конфиг успешно перезагружен из файла! Замены катализаторов не настроены."), true);
                LOGGER.info("Конфиг перезагружен через команду. Замены катализаторов не настроены.");
            }

            // The return value is the command result: 1 on success, and 0 from the catch on
            // failure.
            return 1;
        } catch (Exception e) {
            // Only the exception's message reaches the sender, while the full stack trace goes to
            // the log.
            source.m_81352_(Component.m_237113_("Ошибка при перезагрузке конфига: " + e.getMessage()));
            LOGGER.error("Ошибка при перезагрузке конфига", e);
            return 0;
        }
    }
}
