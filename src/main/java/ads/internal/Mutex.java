package ads.internal;

/**
 * The lock a LockedBase holds.
 */
public final class Mutex {
}
