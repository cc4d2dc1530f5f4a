package ads.internal;

/**
 * Signal configuration.
 */
public interface SignalConfig {
}
