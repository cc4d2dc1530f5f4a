/*
 * Inflates activity_main and exposes its views: the root DrawerLayout is kept under two names, the
 * navigation view is found by id, and the included app bar is wrapped by AppBarMainBinding.bind.
 */
package com.melrovan.lescobill.databinding;

import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.melrovan.lescobill.R;

/**
 * View binding for layout activity_main.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final AppBarMainBinding appBarMain;

    private ActivityMainBinding(DrawerLayout root) {
        this.root = root;
        drawerLayout = root;
        navView = root.findViewById(R.id.navView);
        appBarMain = AppBarMainBinding.bind(root.findViewById(R.id.appBarMain));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root element's XML layout parameters are not applied; the cast fails
        // if the layout's root is not a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
