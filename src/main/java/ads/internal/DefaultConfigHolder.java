package ads.internal;

/**
 * <p>Holder built on the default instance from {@link SecondaryProxyFactory}.</p>
 */
public final class DefaultConfigHolder extends ProxyBase implements ProxyInterface {
    /**
     * <p>Constructs an instance backed by the default factory instance.</p>
     */
    public DefaultConfigHolder() {
        // Built only from SecondaryProxyFactory.create(); no outside input reaches the instance.
        super(SecondaryProxyFactory.create());
    }
}
