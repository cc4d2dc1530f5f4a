package ads;

/**
 * A loader and its configuration, as an AdLoaderFactory builds them.
 */
public final class AdLoaderParts {
    public final AdLoader loader;
    public final Object config;

    public AdLoaderParts(AdLoader loader, Object config) {
        this.loader = loader;
        this.config = config;
    }
}
