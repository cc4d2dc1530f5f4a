package ads.client;

import java.util.List;

/**
 * Hears that ad initialization has finished, with one ItemData per adapter.
 */
public interface InitializationListener {
    void onInitialized(List list);
}
