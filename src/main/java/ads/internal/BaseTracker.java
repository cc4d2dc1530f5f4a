package ads.internal;

import ads.util.Executor;

/**
 * A tracker with its configuration and the executor for its work.
 */
public abstract class BaseTracker {
    public final TrackerConfig config;
    public final Executor executor;

    protected BaseTracker(TrackerConfig config, Executor executor) {
        this.config = config;
        this.executor = executor;
    }
}
