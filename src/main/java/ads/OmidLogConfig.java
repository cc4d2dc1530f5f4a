package ads;

/**
 * The open-measurement log's level.
 */
public final class OmidLogConfig {
    public static int logLevel;

    private OmidLogConfig() {
    }
}
