package utilities;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A run loop: runs its tasks one at a time, in order, on its own thread. */
public class TaskRunner {

    public final Executor executor;

    public TaskRunner() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), task -> {
                    Thread thread = new Thread(task, "database run loop");
                    thread.setDaemon(true);
                    return thread;
                });
        // The thread ends when idle, and a new one starts with the next task.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }
}
