package ads.wrapper;

/**
 * An object handed across the ad session's binder.
 */
public interface ObjectWrapper {
}
