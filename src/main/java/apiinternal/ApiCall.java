package apiinternal;

import android.os.IInterface;
import android.os.RemoteException;

import common.ApiFeature;
import tasks.Task;

/**
 * One call to an API's service: the features it needs, whether a missing one may be resolved,
 * and what it does with the service.
 */
public final class ApiCall<R> {
    public final ApiFeature[] features;
    public final boolean autoResolveMissingFeatures;
    public final RemoteCall<R> call;

    private ApiCall(Builder<R> builder) {
        features = builder.features;
        autoResolveMissingFeatures = builder.autoResolveMissingFeatures;
        call = builder.call;
    }

    /** What a call does with the connected service; it completes result. */
    public interface RemoteCall<R> {
        void run(IInterface service, Task<R> result) throws RemoteException;
    }

    /** Builds an ApiCall. */
    public static final class Builder<R> {
        public ApiFeature[] features = {};
        public boolean autoResolveMissingFeatures = true;
        public RemoteCall<R> call;

        public ApiCall<R> build() {
            return new ApiCall<>(this);
        }
    }
}
