/*
 * Shows a bill page in a WebView with a banner ad and a rewarded ad, and hears completed downloads
 * through OnComplete. onAttach() stores the context. onViewCreated() hides the action bar, reads
 * the required url and customerID arguments, loads both ads, configures and loads the WebView,
 * wires the print button and creates the download receiver. onResume() and onDestroy() register
 * and unregister that receiver. Five seconds after setup a ShowRewardAdTask runs on the main
 * thread. A missing argument throws before any ad or page starts loading.
 */
package com.melrovan.lescobill.Fragments;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.j1_2;
import com.melrovan.lescobill.BroadCastReceiver.OnComplete;
import com.melrovan.lescobill.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import settings.AdSettings;

import adloading.BackgroundAdLoader;

import ads.internal.AdExecutors;
import ads.internal.AdFlags;
import ads.internal.AdLog;
import ads.internal.Checks;

import com.melrovan.lescobill.databinding.ShowLescoBillBinding;

import print.AdRewardListener;
import print.PrintBillClickListener;
import print.ShowRewardAdTask;
import print.ShowLescoBillArgs;

import rewarded.RewardAd;

import videoconfig.AdLoadRequest;

public final class ShowLescoBill extends Fragment {
    public ShowLescoBillBinding binding;
    public AdView adView;
    public Context context;
    public OnComplete downloadReceiver;
    public RewardAd helper;

    /**
     * Passing the layout id lets the base Fragment inflate it by default, but onCreateView() below
     * inflates it itself.
     */
    public ShowLescoBill() {
        super(R.layout.show_lesco_bill);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        this.binding = ShowLescoBillBinding.bind(inflater.inflate(R.layout.show_lesco_bill, container, false));
        // The root is the view returned here, so onViewCreated() later receives this same view.
        FrameLayout root = this.binding.root;
        Checks.checkExpressionValueNotNull(root, "binding!!.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiver broadcastReceiver = this.downloadReceiver;
        // requireActivity() throws if the fragment is not attached. onDestroy() runs before
        // onDetach(), so the activity is still available here.
        android.app.Activity activity = requireActivity();
        activity.unregisterReceiver(broadcastReceiver);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        BroadcastReceiver broadcastReceiver = this.downloadReceiver;
        android.app.Activity activity = requireActivity();
        // Completed downloads are heard only between onResume() and onDestroy().
        activity.registerReceiver(broadcastReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String url;
        Checks.checkParameterNotNull(view, "view");
        // Nothing in this class shows the action bar again; HomeFragment shows it in its own
        // onCreateView().
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Checks.checkNotNull(activity);
        ActionBar actionBar = activity.getSupportActionBar();
        Checks.checkNotNull(actionBar);
        actionBar.hide();
        // Rebinds to the given view, replacing the binding made in onCreateView().
        binding = ShowLescoBillBinding.bind(view);
        // Checks run in a fixed order. No bundle throws IllegalStateException. A missing url key
        // and then a missing customerID key each throw IllegalArgumentException. The key names
        // must match the caller's bundle exactly.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.setClassLoader(ShowLescoBillArgs.class.getClassLoader());
            if (arguments.containsKey("url")) {
                url = arguments.getString("url");
                if (arguments.containsKey("customerID")) {
                    arguments.getString("customerID");
                    this.adView = view.findViewById(R.id.adView);
                    // The banner and rewarded ads each get their own request, built from an empty
                    // builder.
                    AdLoadRequest bannerRequest = new AdLoadRequest(new AdLoadRequest.Builder());
                    AdView bannerView = this.adView;
                    if (bannerView != null) {
                        bannerView.a(bannerRequest);
                    }
                    AdLoadRequest rewardRequest = new AdLoadRequest(new AdLoadRequest.Builder());
                    Context fragmentContext = this.context;
                    // Needs the context from onAttach(). It is null after onDetach() until
                    // onAttach() runs again.
                    Checks.checkNotNull(fragmentContext);
                    String str = getResources().getString(R.string.RewardedAd);
                    AdRewardListener rewardListener = new AdRewardListener(this);
                    // checkNotEmpty rejects a null or empty ad unit id. checkMainThread makes this
                    // method run on the main thread. Both throw before any load starts.
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str, "AdUnitId cannot be null.");
                    com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    // Runs before the two flags below are read.
                    AdFlags.initialize(fragmentContext);
                    // Load on a background executor only when both flags allow it
                    if (((Boolean) AdFlags.backgroundLoading.value()).booleanValue() && ((Boolean) AdSettings.instance.flags.get(AdFlags.backgroundLoadFlag)).booleanValue()) {
                        // Both paths pass the same context, ad unit id, request and
                        // rewardListener. They differ only in the thread the load starts on, and
                        // the else branch stays on the main thread already checked above.
                        AdExecutors.background.execute(new BackgroundAdLoader(fragmentContext, str, rewardRequest, rewardListener));
                    } else {
                        AdLog.info("Loading on UI thread");
                        new j1_2(fragmentContext, str).b(rewardRequest.internalRequest, rewardListener);
                    }
                    ShowLescoBillBinding showLescoBillBinding = this.binding;
                    Checks.checkNotNull(showLescoBillBinding);
                    // JavaScript, a wide viewport with overview mode, and built-in zoom with
                    // visible controls let the bill page fit the screen width and still be zoomed.
                    showLescoBillBinding.showBillWebView.getSettings().setJavaScriptEnabled(true);
                    showLescoBillBinding.showBillWebView.getSettings().setLoadWithOverviewMode(true);
                    showLescoBillBinding.showBillWebView.getSettings().setUseWideViewPort(true);
                    showLescoBillBinding.showBillWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    showLescoBillBinding.showBillWebView.getSettings().setLoadsImagesAutomatically(true);
                    showLescoBillBinding.showBillWebView.getSettings().setBuiltInZoomControls(true);
                    showLescoBillBinding.showBillWebView.getSettings().setDisplayZoomControls(true);
                    // The client captures the local showLescoBillBinding, so its callbacks keep
                    // using this binding even if the field changes later. The progress bar shows
                    // on every page start and hides when a page finishes, and the print button
                    // becomes visible only at that point.
                    showLescoBillBinding.showBillWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String str) {
                            showLescoBillBinding.progressBar.setVisibility(View.GONE);
                            showLescoBillBinding.button.setVisibility(View.VISIBLE);
                            super.onPageFinished(view, str);
                        }

                        @Override
                        public void onPageStarted(WebView view, String str, Bitmap bitmap) {
                            showLescoBillBinding.progressBar.setVisibility(View.VISIBLE);
                            super.onPageStarted(view, str, bitmap);
                        }
                    });
                    WebView webView = showLescoBillBinding.showBillWebView;
                    // getString() returns null when the key holds a null value, so url is checked
                    // before loadUrl().
                    Checks.checkNotNull(url);
                    webView.loadUrl(url);
                    // The print listener gets this fragment and the same binding the WebView
                    // client uses.
                    showLescoBillBinding.button.setOnClickListener(new PrintBillClickListener(this, showLescoBillBinding));
                    // Created here. onResume() and onDestroy() register and unregister this
                    // same instance.
                    this.downloadReceiver = new OnComplete();
                    // Shows the rewarded ad, if one has loaded, on the main thread 5000 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowRewardAdTask(this), 5000);
                    return;
                }
                throw new IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        // Clears the context stored by onAttach(). Code reading this.context must run between
        // onAttach() and onDetach().
        super.onDetach();
        this.context = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context2) {
        Checks.checkParameterNotNull(context2, "context");
        super.onAttach(context2);
        this.context = context2;
    }
}
