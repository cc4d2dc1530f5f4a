package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;
import common.ApiFeature;

/**
 * Stand-in for Google Play services' service client base; it replaces the real one on the class
 * path. Play services is not on these machines, so getService() connects to a local stand-in
 * service: a binder that accepts each call for the client's interface (getServiceDescriptor())
 * and drops it.
 */
public abstract class GmsClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;
    public final ConnectionCallback connectCallback;
    public final ConnectionFailedListener failedListener;

    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionCallback connectCallback, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectCallback = connectCallback;
        this.failedListener = failedListener;
    }

    /** The options sent when connecting. */
    public abstract Bundle getGetServiceRequestExtraArgs();

    /** The minimum service version. */
    public abstract int getMinApkVersion();

    /** The service interface for a binder. */
    public abstract IInterface createServiceInterface(IBinder binder);

    /** The features the service offers. */
    public abstract ApiFeature[] getApiFeatures();

    /** The service interface's descriptor. */
    public abstract String getServiceDescriptor();

    /** The action that starts the service. */
    public abstract String getStartServiceAction();

    public abstract boolean getUseDynamicLookup();

    public final IInterface getService() {
        String descriptor = getServiceDescriptor();
        return createServiceInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                return true;
            }
        });
    }
}
