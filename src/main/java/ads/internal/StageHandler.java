package ads.internal;

/**
 * Handles one stage of signal processing.
 */
public interface StageHandler {
}
