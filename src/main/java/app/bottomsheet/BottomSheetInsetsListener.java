/*
 * Applies window insets to a bottom sheet view. It records the top inset on the behavior, turns
 * system bar and window insets into padding and margins according to the behavior's flags, and
 * stores the gesture bottom inset when asked. When bottom-inset padding or gesture handling is on,
 * the behavior's peek height is then recomputed.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    /**
     * When true, the mandatory gesture bottom inset is stored on the behavior and also triggers a
     * peek height update.
     */
    public final boolean useGestureInsets;

    // Applies system bar insets as padding and margins; mask 7 = system bars, 32 = mandatory system gestures.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        boolean update;
        Insets systemBarInsets = insets.getInsets(7);
        Insets gestureInsets = insets.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = behavior;
        // insetTop is recorded on every pass, whatever the padding and margin flags say.
        bottomSheetBehavior.insetTop = systemBarInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        // Current padding is the default, so a side whose flag is off keeps its padding unchanged.
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        BottomSheetBehavior bottomSheetBehavior2 = behavior;
        if (bottomSheetBehavior2.paddingBottomSystemWindowInsets) {
            bottomSheetBehavior2.insetBottom = insets.getSystemWindowInsetBottom();
            // Bottom padding is the initial padding plus the window inset, not the current
            // padding, so repeated passes do not stack; e.g. initial 16 and inset 48 give 64 each
            // time.
            bottomPadding = initialPadding.bottom + bottomSheetBehavior2.insetBottom;
        }
        BottomSheetBehavior bottomSheetBehavior3 = behavior;
        if (bottomSheetBehavior3.paddingLeftSystemWindowInsets) {
            // initialPadding is relative, so in RTL the end padding is the one on the left; e.g.
            // LTR start 8 plus a left bar inset of 24 gives 32.
            leftPadding = (isRtl ? initialPadding.end : initialPadding.start) + systemBarInsets.left;
        }
        if (bottomSheetBehavior3.paddingRightSystemWindowInsets) {
            rightPadding = (isRtl ? initialPadding.start : initialPadding.end) + systemBarInsets.right;
        }
        // The cast requires the view's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior bottomSheetBehavior4 = behavior;
        // The three margin checks share one change flag, and setLayoutParams runs only when a
        // margin really changed, avoiding a layout request on every inset pass.
        boolean update2 = false;
        if (bottomSheetBehavior4.marginLeftSystemWindowInsets) {
            int leftInset = systemBarInsets.left;
            if (marginLayoutParams.leftMargin != leftInset) {
                marginLayoutParams.leftMargin = leftInset;
                update2 = true;
            }
        }
        if (bottomSheetBehavior4.marginRightSystemWindowInsets) {
            int rightInset = systemBarInsets.right;
            if (marginLayoutParams.rightMargin != rightInset) {
                marginLayoutParams.rightMargin = rightInset;
                update2 = true;
            }
        }
        if (bottomSheetBehavior4.marginTopSystemWindowInsets) {
            int topInset = systemBarInsets.top;
            if (marginLayoutParams.topMargin != topInset) {
                marginLayoutParams.topMargin = topInset;
                update = true;
            } else {
                update = update2;
            }
        } else {
            update = update2;
        }
        if (update) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as it is; the top inset is only applied as a margin or recorded on
        // the behavior.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (useGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        BottomSheetBehavior bottomSheetBehavior5 = behavior;
        if (bottomSheetBehavior5.paddingBottomSystemWindowInsets || useGestureInsets) {
            bottomSheetBehavior5.updatePeekHeight(false);
        }
        // The insets are returned unchanged.
        return insets;
    }

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean useGestureInsets) {
        this.behavior = bottomSheetBehavior;
        this.useGestureInsets = useGestureInsets;
    }
}
