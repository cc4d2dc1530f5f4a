/*
 * Contract for handing off a telemetry record, returning a Task for the outcome.
 */
package telemetrydata;

import com.google.android.gms.common.internal.TelemetryData;

import tasks.Task;

/**
 * Sends telemetry records.
 */
public interface TelemetryLogger {
    Task<Void> requestTelemetry(TelemetryData telemetryData);
}
