// Stand-in for Minecraft 1.19.4's MinecraftServer: the server its worlds, players and packets belong to.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class MinecraftServer implements Executor {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    /** Hands a task to the server thread; it runs before the next tick, as packets' work does. */
    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** runTasks: runs the tasks handed over so far. */
    public void method_5383() {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
    }
}
