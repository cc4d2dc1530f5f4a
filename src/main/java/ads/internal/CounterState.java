package ads.internal;

/**
 * <p>Mutable state holder for a counter owned by a {@link CounterOwner}.</p>
 *
 * <p>Tracks accumulated count, depth, level and several flags.
 * Provides the {@link #accumulate(int)} method for adding to the counter count.</p>
 */
public final class CounterState {
    public CounterOwner owner;
    public int count;
    public boolean active;
    public int depth;
    public boolean paused;
    public boolean flagged;
    public int level;

    /**
     * <p>Constructs a new CounterState bound to the given owner.</p>
     *
     * @param owner the parent CounterOwner managing this counter
     */
    public CounterState(CounterOwner owner) {
        this.owner = owner;
    }

    /**
     * <p>Adds the given value to this counter's count and updates the active flag.</p>
     *
     * <p>The active flag is set if the bitwise OR of the current active value (as 0 or 1)
     * and whether the incoming value is 1 (as 0 or 1) equals 1.</p>
     *
     * @param value the value to add to the count
     */
    public final void accumulate(int value) {
        // Once active is true it stays true; it is set from false only when value is 1, for
        // example 0→1 is active, 2 alone is not.
        this.active = (1 == ((this.active ? 1 : 0) | (value == 1 ? 1 : 0)));
        // The count grows by any value, including 0 or negative values, and is not checked for
        // overflow.
        this.count += value;
    }
}
