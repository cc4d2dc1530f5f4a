/*
 * Wraps an already inflated app bar and looks up its toolbar by id; bind inflates nothing, so the
 * caller must pass the app_bar_main root, as ActivityMainBinding does.
 */
package com.melrovan.lescobill.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melrovan.lescobill.R;

/**
 * View binding for layout app_bar_main.
 */
public final class AppBarMainBinding {
    public final View root;
    public final Toolbar toolbar;

    private AppBarMainBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static AppBarMainBinding bind(View view) {
        return new AppBarMainBinding(view);
    }
}
