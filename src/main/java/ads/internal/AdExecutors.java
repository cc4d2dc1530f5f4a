/*
 * Holds four process-wide single-thread executors, created when the class is first loaded; each
 * thread is named after its label and, as AdExecutorService sets up, ends after idling.
 */
package ads.internal;

import ads.AdExecutorService;

/**
 * The ads code's executors.
 */
public final class AdExecutors {
    public static final AdExecutorService background = new AdExecutorService("AdBackground");
    public static final AdExecutorService defaultExecutor = new AdExecutorService("AdDefault");
    public static final AdExecutorService alternateExecutor = new AdExecutorService("AdAlternate");
    public static final AdExecutorService fallbackExecutor = new AdExecutorService("AdFallback");

    private AdExecutors() {
    }
}
