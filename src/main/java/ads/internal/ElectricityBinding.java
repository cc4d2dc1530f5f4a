/*
 * Holds a screen's root frame layout, its ad banner, an image and a constraint layout as plain
 * final fields; it has no inflate or bind method and does no lookups, so each field is exactly
 * what the constructor received.
 */
package ads.internal;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

/**
 * View binding for layout fragment_electricity, built by ElectricityFragment from its looked-up
 * views.
 */
public final class ElectricityBinding {
    public final FrameLayout root;
    public final AdView adView;
    public final ImageView lescoImage;
    public final ConstraintLayout lescoLayout;

    public ElectricityBinding(FrameLayout root, AdView adView, ImageView lescoImage, ConstraintLayout lescoLayout) {
        this.root = root;
        this.adView = adView;
        this.lescoImage = lescoImage;
        this.lescoLayout = lescoLayout;
    }
}
