package ads.internal;

/**
 * Generates signals for a SignalFetcher.
 */
public interface SignalFetcherDelegate {
}
