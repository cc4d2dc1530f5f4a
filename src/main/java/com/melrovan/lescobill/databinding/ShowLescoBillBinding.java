/*
 * Binds an already inflated show_lesco_bill view: bind casts it to FrameLayout, and the
 * constructor finds the web view, progress bar and button by id once so callers avoid repeated
 * lookups.
 */
package com.melrovan.lescobill.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.melrovan.lescobill.R;

/**
 * View binding for layout show_lesco_bill.
 */
public final class ShowLescoBillBinding {
    public final FrameLayout root;
    public final WebView showBillWebView;
    public final ProgressBar progressBar;
    public final Button button;

    private ShowLescoBillBinding(FrameLayout root) {
        this.root = root;
        showBillWebView = root.findViewById(R.id.showBillWebView);
        progressBar = root.findViewById(R.id.progressBar);
        button = root.findViewById(R.id.button);
    }

    public static ShowLescoBillBinding bind(View view) {
        // Throws ClassCastException if the view passed is not the layout's FrameLayout root.
        return new ShowLescoBillBinding((FrameLayout) view);
    }
}
