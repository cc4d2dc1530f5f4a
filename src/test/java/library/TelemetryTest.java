/*
 * Runs the telemetry client and its service client under Robolectric. A telemetry request is
 * expected to finish normally, and a call that needs features with auto-resolution off is expected
 * to fail. The service client must build its extra arguments from the options and its interface
 * from whatever binder it is given.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;

import com.google.android.gms.common.internal.TelemetryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiinternal.ApiCall;
import support.LogTelemetryCall;
import tasks.Task;
import telemetry.TelemetryClient;
import telemetry.TelemetryServiceClient;
import telemetry.TelemetryServiceStub;
import telemetrydata.TelemetryOptions;
import videoconfig.CsiConstants;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a fresh service client on the main looper, with only the context and the
     * options set.
     */
    private TelemetryServiceClient client(TelemetryOptions options) {
        return new TelemetryServiceClient(context, Looper.getMainLooper(), null, options, null, null);
    }

    @Test
    public void requestTelemetryGoesThroughTheServiceClient() throws Exception {
        Task<Void> task = new TelemetryClient(context, new TelemetryOptions("maps")).requestTelemetry(new TelemetryData(3, null));
        // The task completes normally with a null result.
        assertNull(task.get());
        assertFalse(task.isCompletedExceptionally());
    }

    @Test
    public void aCallNeedingAFeatureTheServiceLacksFails() {
        ApiCall.Builder<Void> builder = new ApiCall.Builder<>();
        builder.features = CsiConstants.csiFeatures;
        builder.autoResolveMissingFeatures = false;
        builder.call = new LogTelemetryCall(new TelemetryData(3, null));
        // The call needs features and auto-resolution is off, so the task is expected to complete
        // exceptionally.
        Task<Void> task = new TelemetryClient(context, new TelemetryOptions(null)).submit(2, builder.build());
        assertTrue(task.isCompletedExceptionally());
    }

    @Test
    public void serviceClient() {
        // The "api" extra comes from the options' name. A null name gives an empty bundle, and
        // null options throw NullPointerException.
        assertEquals("maps", client(new TelemetryOptions("maps")).getGetServiceRequestExtraArgs().getString("api"));
        assertTrue(client(new TelemetryOptions(null)).getGetServiceRequestExtraArgs().isEmpty());
        assertThrows(NullPointerException.class, () -> client(null).getGetServiceRequestExtraArgs());

        TelemetryServiceClient client = client(new TelemetryOptions(null));
        assertNull(client.createServiceInterface(null));
        Binder local = new Binder();
        TelemetryServiceStub stub = new TelemetryServiceStub(local);
        // The stub is attached under the client's own descriptor, so the binder's local lookup
        // finds it and createServiceInterface returns that same object. A binder with nothing
        // attached is wrapped in a new stub.
        local.attachInterface(stub, client.getServiceDescriptor());
        assertSame(stub, client.createServiceInterface(local));
        Binder remote = new Binder();
        TelemetryServiceStub wrapped = (TelemetryServiceStub) client.createServiceInterface(remote);
        assertNotSame(stub, wrapped);
        assertSame(remote, wrapped.asBinder());
        assertEquals(TelemetryServiceStub.DESCRIPTOR, client.getServiceDescriptor());
    }
}
