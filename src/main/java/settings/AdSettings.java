package settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.internal.AdFlags;

/**
 * The ads code's settings: the current value of every flag of AdFlags.
 */
public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Map<AdFlags.Flag<?>, Object> flags = new ConcurrentHashMap<>();
}
