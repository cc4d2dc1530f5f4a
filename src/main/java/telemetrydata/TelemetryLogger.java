package telemetrydata;

import com.google.android.gms.common.internal.e_2;

import tasks.Task;

/**
 * Sends telemetry records.
 */
public interface TelemetryLogger {
    Task<Void> requestTelemetry(e_2 telemetryData);
}
