package ads.internal;

/**
 * Receives the outcome of signal processing.
 */
public interface CallbackHandler {
}
