package ads.internal;

import android.os.IInterface;

import ads.client.ResponseParcel;

/**
 * Callback that receives a {@link ResponseParcel} result.
 */
public interface ResultCallback extends IInterface {

	/**
	 * Takes the ResponseParcel result of a single request.
	 */
	void
			onResult(ResponseParcel responseData);
}
