package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import l0.k0_2;

import l4.w_2;

/**
 * Keeps the bottom sheet's padding and margins in step with the current window insets and updates
 * the behaviour's inset-derived fields.
 */
public class BottomSheetInsetsListener implements w_2.b_2 {
    public final BottomSheetBehavior behavior;
    public final boolean useGestureInsets;

    // Applies system bar insets as padding and margins; mask 7 = system bars, 32 = mandatory system gestures.
    @Override
    public k0_2 a(View view, k0_2 insets, w_2.c_2 initialPadding) {
        boolean update;
        // Read before any view changes so that padding, margins and behaviour fields all come from
        // the same inset snapshot.
        c0.b_2 systemBarInsets = insets.b(7);
        c0.b_2 gestureInsets = insets.b(32);
        BottomSheetBehavior bottomSheetBehavior = behavior;
        // Top system-bar inset, stored whether or not top margins are enabled.
        bottomSheetBehavior.v = systemBarInsets.b;
        boolean isRtl = w_2.b(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        BottomSheetBehavior bottomSheetBehavior2 = behavior;
        // Bottom padding is rebuilt from the initial padding each time rather than added to the
        // current value, so repeated inset dispatches never stack up.
        if (bottomSheetBehavior2.n) {
            bottomSheetBehavior2.u = insets.c();
            bottomPadding = initialPadding.d + bottomSheetBehavior2.u;
        }
        BottomSheetBehavior bottomSheetBehavior3 = behavior;
        if (bottomSheetBehavior3.o) {
            // In RTL the initial start and end padding swap sides, so the left edge takes the
            // initial end value.
            leftPadding = (isRtl ? initialPadding.c : initialPadding.a) + systemBarInsets.a;
        }
        if (bottomSheetBehavior3.p) {
            rightPadding = (isRtl ? initialPadding.a : initialPadding.c) + systemBarInsets.c;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior bottomSheetBehavior4 = behavior;
        // Tracks whether any margin changed, so layout params are only reassigned, and a new
        // layout requested, when needed.
        boolean update2 = false;
        if (bottomSheetBehavior4.r) {
            int leftInset = systemBarInsets.a;
            if (marginLayoutParams.leftMargin != leftInset) {
                marginLayoutParams.leftMargin = leftInset;
                update2 = true;
            }
        }
        if (bottomSheetBehavior4.s) {
            int rightInset = systemBarInsets.c;
            if (marginLayoutParams.rightMargin != rightInset) {
                marginLayoutParams.rightMargin = rightInset;
                update2 = true;
            }
        }
        if (bottomSheetBehavior4.t) {
            int topInset = systemBarInsets.b;
            if (marginLayoutParams.topMargin != topInset) {
                marginLayoutParams.topMargin = topInset;
                update = true;
            } else {
                update = update2;
            }
        } else {
            update = update2;
        }
        // Skipping setLayoutParams when nothing changed avoids a layout pass that would dispatch
        // insets again.
        if (update) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (useGestureInsets) {
            behavior.l = gestureInsets.d;
        }
        BottomSheetBehavior bottomSheetBehavior5 = behavior;
        // Recomputes the sheet's peek height only when a bottom value it depends on may have
        // changed; false means no animation.
        if (bottomSheetBehavior5.n || useGestureInsets) {
            bottomSheetBehavior5.I(false);
        }
        // Insets are returned unconsumed so child views still receive them.
        return insets;
    }

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean useGestureInsets) {
        this.behavior = bottomSheetBehavior;
        this.useGestureInsets = useGestureInsets;
    }
}
