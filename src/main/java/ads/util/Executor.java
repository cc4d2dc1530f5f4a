package ads.util;

/**
 * Runs a tracker's work.
 */
public interface Executor {
}
