package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Stand-in for Material's BottomSheetBehavior, with the members that app.bottomsheet uses, which
 * the real class keeps private; it replaces the real class on the class path (the app shows no
 * bottom sheet).
 */
public class BottomSheetBehavior {
    public MaterialShapeDrawable materialShapeDrawable;
    public int gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int insetBottom;
    public int insetTop;
    public int state;
    public int peekHeightUpdates;

    /** Recomputes the peek height; here it only counts the requests. */
    public void updatePeekHeight(boolean animate) {
        peekHeightUpdates++;
    }

    /** Moves the sheet to state. */
    public void setState(int state) {
        this.state = state;
    }
}
