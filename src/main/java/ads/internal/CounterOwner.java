package ads.internal;

/**
 * Owns a CounterState.
 */
public interface CounterOwner {
}
