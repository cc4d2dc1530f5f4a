package tasks;

import java.util.concurrent.CompletableFuture;

/**
 * The pending result of an API call.
 */
public final class Task<T> extends CompletableFuture<T> {
}
