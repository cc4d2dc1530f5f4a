package ads.internal;

/**
 * <p>Base class that holds a {@link Mutex} instance for subclasses.</p>
 */
public abstract class LockedBase implements Lockable {

    /**
     * One mutex per instance, created with the object; subclasses lock on this field.
     */
    public final Mutex mutex = new Mutex();
}
