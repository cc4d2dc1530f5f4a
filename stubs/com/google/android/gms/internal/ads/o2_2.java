package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads SDK's future helpers, handed on to Guava's Futures.
 */
public final class o2_2 {
    private o2_2() {
    }

    /** A future already done with value. */
    public static <V> b8<V> o(V value) {
        return new b8<>(Futures.immediateFuture(value));
    }

    /** Runs function on executor with input's value once input is done. */
    public static <I, O> b8<O> r(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return new b8<>(Futures.transformAsync(input, function, executor));
    }
}
