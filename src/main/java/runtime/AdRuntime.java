package runtime;

import com.google.android.gms.ads.internal.util.e_2;

import ads.internal.LazyInstance;
import ads.internal.Provider;

/**
 * The ads runtime: its settings are built on first use.
 */
public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final Provider settingsProvider = LazyInstance.wrap(e_2::new);
}
