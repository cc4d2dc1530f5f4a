/*
 * Inflates the electricity bill screen and checks that its ad banner, bill image and bill layout
 * all exist before wrapping them in an ElectricityBinding. Once the view exists, it sets a
 * slide-up enter transition, loads a banner ad and hands the bill layout's clicks to
 * ClickListener.
 */
package com.melrovan.lescobill.Fragments;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.melrovan.lescobill.R;

import ads.internal.Checks;
import ads.internal.ElectricityBinding;

import viewutil.ViewFinder;

import print.ClickListener;

import videoconfig.AdLoadRequest;

/**
 * Shows a bill image and layout with a banner ad. The binding exists only between onCreateView() and onDestroyView().
 */
public final class ElectricityFragment extends Fragment {
    public ElectricityBinding binding;
    public AdView adView;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_electricity, container, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // one missing. For example, if adView is found but lescoImage is not, id is
        // R.id.lescoImage when the throw is reached.
        int id = R.id.adView;
        AdView adView2 = (AdView) ViewFinder.findChildById(rootView, R.id.adView);
        if (adView2 != null) {
            id = R.id.lescoImage;
            ImageView imageView = (ImageView) ViewFinder.findChildById(rootView, R.id.lescoImage);
            if (imageView != null) {
                id = R.id.lescoLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildById(rootView, R.id.lescoLayout);
                if (constraintLayout != null) {
                    // Built only when all three views exist. The root cast assumes the layout's
                    // top element is a FrameLayout and would throw ClassCastException otherwise.
                    this.binding = new ElectricityBinding((FrameLayout) rootView, adView2, imageView, constraintLayout);
                    FrameLayout root = (FrameLayout) rootView;
                    Checks.checkExpressionValueNotNull(root, "binding!!.root");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Drops the binding so it does not hold the view hierarchy. onViewCreated() allows
        // for a null binding.
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(view, "view");
        Transition inflateTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_up);
        setEnterTransition(inflateTransition);
        // The banner is looked up on the view again rather than taken from the binding, so the ad
        // still loads when binding is null.
        this.adView = (AdView) view.findViewById(R.id.adView);
        AdLoadRequest.Builder requestBuilder = new AdLoadRequest.Builder();
        AdLoadRequest request = new AdLoadRequest(requestBuilder);
        AdView adView2 = this.adView;
        if (adView2 != null) {
            // The request comes from a builder with nothing set on it.
            adView2.a(request);
        }
        ElectricityBinding electricityBinding = this.binding;
        if (electricityBinding != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) electricityBinding.lescoLayout;
            if (constraintLayout != null) {
                // The listener receives this fragment; what a click does is decided in
                // ClickListener.
                constraintLayout.setOnClickListener(new ClickListener(this));
            }
        }
    }
}
