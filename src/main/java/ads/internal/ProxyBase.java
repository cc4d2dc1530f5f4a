package ads.internal;

/**
 * A holder built on another object, its source.
 */
public abstract class ProxyBase {
    public final Object source;

    protected ProxyBase(Object source) {
        this.source = source;
    }
}
