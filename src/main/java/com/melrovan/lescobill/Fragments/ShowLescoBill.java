package com.melrovan.lescobill.Fragments;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.emoji2.text.k_2;
import androidx.fragment.app.n_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.j1_2;
import com.melrovan.lescobill.BroadCastReceiver.OnComplete;
import com.melrovan.lescobill.R;

import support.ActionBarCompat;
import support.CompatActivity;

import adconfig.AdServices;

import adloading.BackgroundAdLoader;

import ads.internal.AdExecutors;
import ads.internal.AdFlags;
import ads.internal.AdLog;
import ads.internal.Checks;
import ads.internal.FlagDefaults;

import binding.ShowLescoBillBinding;

import print.AdRewardListener;
import print.PrintBillClickListener;
import print.ShowLescoBillArgs;

import rewarded.RewardAd;

import videoconfig.AdLoadRequest;

/**
 * Shows a bill page in a WebView with a banner and a rewarded ad, and plays a sound when a
 * download completes.
 */
public final class ShowLescoBill extends n_2 {
    public ShowLescoBillBinding binding;
    public AdView adView;
    public Context context;
    public OnComplete downloadReceiver;
    public RewardAd helper;

    public ShowLescoBill() {
        super(R.layout.show_lesco_bill);
    }

    @Override // androidx.fragment.app.n_2
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        this.binding = ShowLescoBillBinding.bind(inflater.inflate(R.layout.show_lesco_bill, container, false));
        FrameLayout root = (FrameLayout) this.binding.root;
        Checks.checkExpressionValueNotNull(root, "binding!!.root");
        return root;
    }

    @Override // androidx.fragment.app.n_2
    public void L() {
        this.G = true;
        BroadcastReceiver broadcastReceiver = this.downloadReceiver;
        android.app.Activity activity = b0();
        activity.unregisterReceiver(broadcastReceiver);
    }

    @Override // androidx.fragment.app.n_2
    public void R() {
        this.G = true;
        BroadcastReceiver broadcastReceiver = this.downloadReceiver;
        android.app.Activity activity = b0();
        // Completed downloads are heard only between R() and L().
        activity.registerReceiver(broadcastReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override // androidx.fragment.app.n_2
    public void V(View view, Bundle savedInstanceState) {
        String url;
        Checks.checkParameterNotNull(view, "view");
        CompatActivity activity = (CompatActivity) h();
        Checks.checkNotNull(activity);
        ActionBarCompat actionBar = activity.getCompatActionBar();
        Checks.checkNotNull(actionBar);
        actionBar.hide();
        // Rebinds to the given view, replacing the binding made in K().
        binding = ShowLescoBillBinding.bind(view);
        Bundle arguments = this.j;
        if (arguments != null) {
            arguments.setClassLoader(ShowLescoBillArgs.class.getClassLoader());
            if (arguments.containsKey("url")) {
                url = arguments.getString("url");
                if (arguments.containsKey("customerID")) {
                    // customerID must be present, but its value is not used here.
                    arguments.getString("customerID");
                    this.adView = (AdView) view.findViewById(R.id.adView);
                    AdLoadRequest bannerRequest = new AdLoadRequest(new AdLoadRequest.Builder());
                    AdView bannerView = this.adView;
                    if (bannerView != null) {
                        bannerView.a(bannerRequest);
                    }
                    AdLoadRequest rewardRequest = new AdLoadRequest(new AdLoadRequest.Builder());
                    Context fragmentContext = this.context;
                    // Needs the context from H(). It is null after N() until H() runs again.
                    Checks.checkNotNull(fragmentContext);
                    String str = y().getString(R.string.RewardedAd);
                    AdRewardListener rewardListener = new AdRewardListener(this);
                    com.google.android.gms.common.internal.d_2.f(str, "AdUnitId cannot be null.");
                    com.google.android.gms.common.internal.d_2.c("#008 Must be called on the main UI thread.");
                    // Flags are initialized before the condition below reads them.
                    AdFlags.initialize(fragmentContext);
                    // Load on a background executor only when both flags allow it
                    if (((Boolean) FlagDefaults.backgroundLoading.value()).booleanValue() && ((Boolean) AdServices.instance.flags.get(AdFlags.backgroundLoadFlag)).booleanValue()) {
                        AdExecutors.background.execute(new BackgroundAdLoader(fragmentContext, str, rewardRequest, rewardListener));
                    } else {
                        AdLog.info("Loading on UI thread");
                        // With either flag off, the rewarded ad loads directly on the calling
                        // thread.
                        new j1_2(fragmentContext, str).b(rewardRequest.internalRequest, rewardListener);
                    }
                    ShowLescoBillBinding showLescoBillBinding = this.binding;
                    Checks.checkNotNull(showLescoBillBinding);
                    ((WebView) showLescoBillBinding.webView).getSettings().setJavaScriptEnabled(true);
                    ((WebView) showLescoBillBinding.webView).getSettings().setLoadWithOverviewMode(true);
                    ((WebView) showLescoBillBinding.webView).getSettings().setUseWideViewPort(true);
                    ((WebView) showLescoBillBinding.webView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    ((WebView) showLescoBillBinding.webView).getSettings().setLoadsImagesAutomatically(true);
                    ((WebView) showLescoBillBinding.webView).getSettings().setBuiltInZoomControls(true);
                    ((WebView) showLescoBillBinding.webView).getSettings().setDisplayZoomControls(true);
                    ((WebView) showLescoBillBinding.webView).setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String str) {
                            ((ProgressBar) showLescoBillBinding.progressBar).setVisibility(View.GONE);
                            ((Button) showLescoBillBinding.button).setVisibility(View.VISIBLE);
                            super.onPageFinished(view, str);
                        }

                        @Override
                        public void onPageStarted(WebView view, String str, Bitmap bitmap) {
                            ((ProgressBar) showLescoBillBinding.progressBar).setVisibility(View.VISIBLE);
                            super.onPageStarted(view, str, bitmap);
                        }
                    });
                    WebView webView = (WebView) showLescoBillBinding.webView;
                    // url can be null if the key held null. This check throws before loadUrl.
                    Checks.checkNotNull(url);
                    webView.loadUrl(url);
                    ((Button) showLescoBillBinding.button).setOnClickListener(new PrintBillClickListener(this, showLescoBillBinding));
                    // Created here. R() and L() register and unregister this same instance.
                    this.downloadReceiver = new OnComplete();
                    // Runs a k_2 built with this fragment on the main thread 5000 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new k_2(this), 5000);
                    return;
                }
                throw new IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
    }

    @Override // androidx.fragment.app.n_2
    public void N() {
        // Clears the context stored by H(). Code reading this.context must run between H() and
        // N().
        this.G = true;
        this.context = null;
    }

    @Override // androidx.fragment.app.n_2
    public void H(Context context2) {
        Checks.checkParameterNotNull(context2, "context");
        super.H(context2);
        this.context = context2;
    }
}
