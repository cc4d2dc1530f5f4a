package ads.internal;

/**
 * <p>Lazy initialization wrapper that caches the result on first access.</p>
 *
 * <p>Uses a sentinel object comparison: the instance field transitions
 * from {@link #UNINITIALIZED} to the actual value on first get.</p>
 */
public final class LazyInstance implements Provider {

    /**
     * A private sentinel is used so that a provider returning null still counts as initialized.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    public volatile Object instance;

    /**
     * <p>Constructs a lazy instance wrapping the given provider.</p>
     *
     * @param provider the provider
     */
    public LazyInstance(Provider provider) {
        this.instance = UNINITIALIZED;
        this.provider = provider;
    }

    /**
     * <p>Wraps a provider in a lazy instance, avoiding double wrapping.</p>
     *
     * @param provider the provider to wrap
     * @return a lazy-initialized provider
     */
    public static Provider wrap(Provider provider) {
        // Already lazy or pre-built providers are returned as they are, so wrapping them again
        // adds no caching layer.
        if (provider instanceof LazyInstance
                || provider instanceof PreBuiltProvider) {
            return provider;
        }
        return new LazyInstance(provider);
    }

    /**
     * {@inheritDoc}
     *
     * <p>First access triggers the provider, caches the result, and nulls
     * the provider reference. Subsequent accesses return the cached value.</p>
     */
    @Override
    public final Object get() {
        // Reads the volatile field once, so a value set by another thread is returned without
        // calling the provider.
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            Provider p = this.provider;
            // Another thread has already run the provider and cleared it, so its stored result is
            // read again.
            if (p == null) {
                result = this.instance;
            } else {
                result = p.get();
                // The instance is written before the provider is cleared, so a thread that sees a
                // null provider finds the value.
                this.instance = result;
                this.provider = null;
            }
        }
        return result;
    }
}
