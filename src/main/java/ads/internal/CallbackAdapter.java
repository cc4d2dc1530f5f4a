package ads.internal;

/**
 * Runs when a signal fetch's future is done and marks its resolver completed.
 */
public final class CallbackAdapter implements Runnable {
    public final Resolver resolver;

    public CallbackAdapter(Resolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void run() {
        resolver.completed = true;
    }
}
