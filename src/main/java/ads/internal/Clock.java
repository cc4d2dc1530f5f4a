package ads.internal;

/**
 * Gives timestamps.
 */
public interface Clock {
}
