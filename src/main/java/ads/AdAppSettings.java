package ads;

/**
 * The app-open ad settings of the ads runtime.
 */
public final class AdAppSettings {
    public boolean enabled;
}
