/*
 * Declares typed flags that register themselves, with their defaults, in a shared list and in
 * AdSettings.instance.flags as the class loads. initialize then overwrites each registered flag
 * with the value stored under its name, or its default again, and value() reads back whatever the
 * map holds. Because registration happens in the constructors, touching AdFlags runs every flag
 * declaration before initialize can loop over them.
 */
package ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import settings.AdSettings;

/**
 * The ads code's flags, each with its default; initialize reads overrides from the "ad_flags"
 * preferences into AdSettings.instance.flags.
 */
public final class AdFlags {
    /**
     * Must stay declared above the flag fields: static initializers run top to bottom, and each
     * Flag constructor adds to this list, which would still be null otherwise.
     */
    private static final List<Flag<?>> ALL = new ArrayList<>();

    public static final Flag<Boolean> backgroundLoading = new Flag<>("background_loading", false);
    public static final Flag<Boolean> backgroundLoadFlag = new Flag<>("rewarded_background_load", false);
    public static final Flag<Boolean> SIGNAL_FLAG = new Flag<>("signal_fetch", false);
    public static final Flag<Boolean> useSettingsAccessor = new Flag<>("use_settings_accessor", false);
    public static final Flag<Integer> appOpenLimit = new Flag<>("app_open_limit", 1);
    public static final Flag<Boolean> requireAppOpenSetting = new Flag<>("require_app_open_setting", false);
    public static final Flag<Boolean> useAlternateExecutor = new Flag<>("use_alternate_executor", false);
    public static final Flag<Boolean> useDefaultExecutor = new Flag<>("use_default_executor", false);

    private AdFlags() {
    }

    public static void initialize(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("ad_flags", Context.MODE_PRIVATE);
        Map<String, ?> stored = preferences.getAll();
        for (Flag<?> flag : ALL) {
            Object value = stored.get(flag.name);
            // A stored value replaces the default with no type check, so a preference of the wrong
            // type surfaces only as a ClassCastException where value() is used.
            AdSettings.instance.flags.put(flag, value != null ? value : flag.defaultValue);
        }
    }

    /** One flag: its preference name and default value. */
    public static final class Flag<T> {
        public final String name;
        public final T defaultValue;

        Flag(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            ALL.add(this);
            AdSettings.instance.flags.put(this, defaultValue);
        }

        @SuppressWarnings("unchecked")
        public T value() {
            return (T) AdSettings.instance.flags.get(this);
        }
    }
}
