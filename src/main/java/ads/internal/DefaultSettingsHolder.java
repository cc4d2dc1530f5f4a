package ads.internal;

import ads.settings.SettingsSource;

/**
 * <p>Holder built on the default instance from {@link ProxyFactory}.</p>
 */
public final class DefaultSettingsHolder extends ProxyBase implements ProxyInterface {
    /**
     * <p>Constructs an instance backed by the default factory instance.</p>
     */
    public DefaultSettingsHolder() {
        // The holder always starts from ProxyFactory.create() and needs no other input.
        super(ProxyFactory.create());
    }

    /**
     * <p>Constructs an instance with an explicit settings source.</p>
     *
     * <p>Uses the default factory despite receiving a SettingsSource argument.</p>
     */
    public DefaultSettingsHolder(SettingsSource source) {
        // The source argument is ignored; this builds the same holder as the no-argument
        // constructor.
        super(ProxyFactory.create());
    }
}
