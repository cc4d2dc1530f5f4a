package ads.internal;

/**
 * Carries one signal fetch from its task to its callback: the response the task resolved and
 * whether the callback has run.
 */
public final class Resolver {
    public volatile SignalResponse response;
    public volatile boolean completed;
}
