package ads;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A one-thread executor for ads work whose thread carries the given name and ends when idle.
 */
public final class AdExecutorService extends ThreadPoolExecutor {
    public AdExecutorService(String name) {
        super(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> new Thread(runnable, name));
        allowCoreThreadTimeOut(true);
    }
}
