package ads.internal;

/**
 * A tracker's configuration.
 */
public interface TrackerConfig {
}
