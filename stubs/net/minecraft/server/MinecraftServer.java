// Plain stand-in for Minecraft Forge 1.20.1's MinecraftServer, not the real thing.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    /** Queues the task for the server thread. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** The host runs the queue after each step. */
    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
