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
 * Stand-in for Google Play services' service client base. Play services is not on these
 * machines, so getService() connects to a local stand-in service: a binder that accepts each call
 * for the client's interface (w()) and drops it.
 */
public abstract class c_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final b_2 clientSettings;
    public final ConnectionCallback connectCallback;
    public final ConnectionFailedListener failedListener;

    public c_2(Context context, Looper looper, int serviceId, b_2 clientSettings, ConnectionCallback connectCallback,
            ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectCallback = connectCallback;
        this.failedListener = failedListener;
    }

    /** The options sent when connecting. */
    public abstract Bundle t();

    /** The minimum service version. */
    public abstract int g();

    /** The service interface for a binder. */
    public abstract IInterface o(IBinder binder);

    /** The features the service offers. */
    public abstract ApiFeature[] r();

    /** The service interface's descriptor. */
    public abstract String w();

    /** The action that starts the service. */
    public abstract String x();

    public abstract boolean y();

    public final IInterface getService() {
        String descriptor = w();
        return o(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                return true;
            }
        });
    }
}
