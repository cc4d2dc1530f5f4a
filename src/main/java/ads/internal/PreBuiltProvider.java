package ads.internal;

/**
 * A provider of a value built beforehand.
 */
public final class PreBuiltProvider implements Provider {
    public final Object value;

    public PreBuiltProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
