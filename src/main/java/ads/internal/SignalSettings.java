package ads.internal;

/**
 * Signal settings.
 */
public interface SignalSettings {
}
