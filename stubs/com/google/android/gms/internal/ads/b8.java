package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads SDK's listenable future: a Guava future under the SDK's
 * names.
 */
public final class b8<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
        implements ads.internal.ListenableFuture<V> {
    public b8(ListenableFuture<V> delegate) {
        super(delegate);
    }

    /** Runs listener on executor once the future is done. */
    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
