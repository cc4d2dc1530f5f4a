/*
 * Drives the bottom sheet's shape morph: each animation frame's float value is passed to the
 * behavior's MaterialShapeDrawable as its interpolation.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float value = (float) animation.getAnimatedValue();
        MaterialShapeDrawable sheetSlideListener = behavior.materialShapeDrawable;
        // A sheet with no shape drawable ignores the frames.
        if (sheetSlideListener != null) {
            sheetSlideListener.setInterpolation(value);
        }
    }

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        behavior = bottomSheetBehavior;
    }
}
