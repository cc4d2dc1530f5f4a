package ads;

/**
 * Loads ads of one format.
 */
public interface AdLoader {
}
