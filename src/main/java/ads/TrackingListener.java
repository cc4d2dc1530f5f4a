package ads;

/**
 * Reports a load's events to its tracker.
 */
public final class TrackingListener {
    public final LoadTracker tracker;

    public TrackingListener(LoadTracker tracker) {
        this.tracker = tracker;
    }
}
