/*
 * Declares the calls a client makes on an ad session across Android binder IPC: loading banner,
 * native, rewarded, rewarded interstitial, app open and interstitial ads, managing the session's
 * lifecycle, and reading its listeners, sizes, video controller and response info. Load methods
 * share a leading wrapped object, the request parcel and usually an ad unit id. Most methods
 * declare RemoteException, so callers must handle a failed cross-process call.
 */
package ads.internal;

import ads.client.AdRequestParcel;
import ads.client.AdSizeParcel;
import ads.client.VideoControllerProxy;
import ads.wrapper.ObjectWrapper;

import java.util.List;

/**
 * Binder interface for loading ads of various types, controlling the ad
 * lifecycle and configuring the ad session.
 */
public interface AdSessionService extends android.os.IInterface {

	/**
	 * Unlike the other load methods, this one takes no AdLoadListener parameter.
	 */
	public void loadBannerAd(ObjectWrapper adManagerWrapper, AdRequestParcel requestData, String adUnitId,
			NativeOptions nativeOptions, String signal) throws android.os.RemoteException;

	/**
	 * The List parameter is raw, so caller and implementation must agree on its element type.
	 */
	public void loadNativeAd(ObjectWrapper adManagerWrapper, AdRequestParcel requestData, String adUnitId,
			String signal, AdLoadListener listener, NativeAdsParams nativeParams,
			List items) throws android.os.RemoteException;

	public void loadRewardedAd(ObjectWrapper adManagerWrapper, AdRequestParcel requestData, String adUnitId,
			AdLoadListener listener) throws android.os.RemoteException;

	public void loadRewardedInterstitialAd(ObjectWrapper adManagerWrapper, AdRequestParcel requestData, String adUnitId,
		String signal,AdLoadListener listener) throws android.os.RemoteException;

	/**
	 * Its list is also raw, so its element type is likewise fixed only by agreement between caller
	 * and implementation.
	 */
	void setVideoOptions(ObjectWrapper wrapper, ads.internal.VideoOptions options, java.util.List items) throws android.os.RemoteException;
	/**
	 * This declares no RemoteException, so the compiler does not force callers to handle a failed
	 * binder call.
	 */
	public ResponseInfoProxy getResponseInfo();
	void setImmersiveMode(boolean immersiveModeEnabled);

	void destroy() throws
			android.os.RemoteException;

	void pause() throws
			android.os.RemoteException;

	void resume() throws
			android.os.RemoteException;

	boolean isLoading() throws
			android.os.RemoteException;

	boolean isTestDevice();

	/**
	 * The ad unit id is passed together with a request parcel rather than set alone.
	 */
	void setAdUnitId(AdRequestParcel requestData, String adUnitId) throws
			android.os.RemoteException;

	ObjectWrapper getWrappedView() throws
			android.os.RemoteException;


	void setContext(ObjectWrapper wrapper) throws android.os.RemoteException;
	 public void setUserInterface(ObjectWrapper wrapper);
	 public AdListenerProxy getAdListener();
	 public AdSizeInfo getAdSizeInfo();
	 public AppEventListenerProxy  getAppEventListener();
	 public VideoControllerProxy getVideoController();
	 public void setContextView(ObjectWrapper wrapper) throws android.os.RemoteException;
	 public com.google.android.gms.internal.ads.a1_2 getAdSize();
	 public com.google.android.gms.internal.ads.a1_2 getAdSizes();
	 public void initialize() throws android.os.RemoteException;
	void setNativeAdOptions(ObjectWrapper wrapper, ads.internal.NativeOptions options, java.util.List items)
	 throws android.os.RemoteException;
	 public void loadAppOpenAd(ObjectWrapper wrapper, AdSizeParcel adSize, AdRequestParcel requestData, String adUnitId, String signal, AdLoadListener listener) throws android.os.RemoteException;
	 public void loadInterstitialAd(ObjectWrapper wrapper, AdSizeParcel adSize, AdRequestParcel requestData, String adUnitId, String signal, AdLoadListener listener) throws android.os.RemoteException;
	 public void recordImpression() throws android.os.RemoteException;
	 	void loadAdWithListener(ObjectWrapper wrapper, AdRequestParcel requestData, String signals, AdLoadListener listener) throws android.os.RemoteException;
}
