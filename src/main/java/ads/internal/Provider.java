package ads.internal;

/**
 * Gives a value.
 */
public interface Provider {
    Object get();
}
