package ads.internal;

/**
 * Stores signal responses.
 */
public interface ResponseStore {
}
