package ads.internal;

import ads.client.InitializationListener;

/**
 * The binder interface that reports ad initialization.
 */
public interface InitializationCallback extends InitializationListener {
}
