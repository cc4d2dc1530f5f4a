package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import videoconfig.AdLoadRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's banner AdView: loading shows a plain grey "Ad" bar
 * instead of fetching a banner from the network.
 */
public final class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Loads the banner for the request: here, the placeholder. */
    public void a(AdLoadRequest request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
