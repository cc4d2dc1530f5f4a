package ads.internal;

/**
 * Gives its default instance, the one every holder built on this factory shares.
 */
public final class SecondaryProxyFactory {
    private static final SecondaryProxyFactory DEFAULT = new SecondaryProxyFactory();

    private SecondaryProxyFactory() {
    }

    public static SecondaryProxyFactory create() {
        return DEFAULT;
    }
}
