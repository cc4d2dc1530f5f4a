package videoconfig;

/**
 * Why an ad failed to load.
 */
public final class AdLoadError {
}
