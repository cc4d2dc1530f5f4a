package ads.internal;

/**
 * Gives its default instance, the one every holder built on this factory shares.
 */
public final class ProxyFactory {
    private static final ProxyFactory DEFAULT = new ProxyFactory();

    private ProxyFactory() {
    }

    public static ProxyFactory create() {
        return DEFAULT;
    }
}
