package ads;

/**
 * A loader whose work runs on an executor.
 */
public final class ExecutorLoader implements AdLoader {
    public final AdLoader loader;
    public final AdExecutorService executor;

    public ExecutorLoader(AdLoader loader, AdExecutorService executor) {
        this.loader = loader;
        this.executor = executor;
    }
}
