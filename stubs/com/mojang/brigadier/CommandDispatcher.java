// Plain stand-in for Mojang's brigadier command library, not the real thing.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
    private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    /**
     * Runs a typed line such as "firadio reload" as the source: a node whose requirement refuses
     * the source counts as absent. Answers the last node's command result.
     */
    public int execute(String input, S source) {
        List<LiteralArgumentBuilder<S>> nodes = roots;
        LiteralArgumentBuilder<S> node = null;
        for (String word : input.trim().split(" +")) {
            node = nodes.stream().filter(n -> n.literal.equals(word) && n.requirement.test(source)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command: " + input));
            nodes = node.children;
        }
        if (node.command == null) {
            throw new IllegalArgumentException("Incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(source));
    }
}
