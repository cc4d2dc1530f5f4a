package ads;

/**
 * Tracks one ad load.
 */
public final class LoadTracker {
}
