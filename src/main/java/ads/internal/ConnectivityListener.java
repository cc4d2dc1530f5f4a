package ads.internal;

/**
 * Hears of connectivity changes from a NetworkStateTracker.
 */
public interface ConnectivityListener {
}
