package ads.internal;

/**
 * Hears of a tracker's state transitions.
 */
public interface StateCallback {
}
