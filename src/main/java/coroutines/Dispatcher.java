/*
 * A context element that wraps an ExecutorService. The private constructor leaves DEFAULT as the
 * only dispatcher: a fixed pool of two threads, where at most two blocks run at once and the rest
 * wait in a queue.
 */
package coroutines;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A context element that runs launched blocks on its pool. */
public final class Dispatcher implements Executor {
    /** The shared background pool. */
    public static final Dispatcher DEFAULT = new Dispatcher(Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ads-default");
        // Daemon threads do not keep the process alive, and both threads share the name
        // "ads-default".
        thread.setDaemon(true);
        return thread;
    }));

    private final ExecutorService pool;

    private Dispatcher(ExecutorService pool) {
        this.pool = pool;
    }

    @Override
    public void execute(Runnable block) {
        pool.execute(block);
    }
}
