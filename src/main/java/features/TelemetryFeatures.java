package features;

import common.ApiFeature;

/**
 * The features of the client telemetry service.
 */
public final class TelemetryFeatures {
    public static final ApiFeature telemetryFeature = new ApiFeature("CLIENT_TELEMETRY", 1L);
    public static final ApiFeature[] telemetryFeatures = {telemetryFeature};

    private TelemetryFeatures() {
    }
}
