package telemetrydata;

/**
 * Options of the telemetry client: api names the API the telemetry is for, or is null.
 */
public final class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
