package ads.internal;

/**
 * A request for ad signals.
 */
public interface SignalRequest {
}
