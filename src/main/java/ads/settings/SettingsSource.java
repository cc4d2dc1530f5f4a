package ads.settings;

/**
 * Where ad settings come from.
 */
public interface SettingsSource {
}
