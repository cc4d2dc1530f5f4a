package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.j_2;

/**
 * Accessibility action that moves the sheet to a fixed state.
 */
public class BottomSheetStateAction implements j_2 {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    @Override
    public boolean a(View child, j_2.a_2 info) {
        behavior.B(targetState);
        // Always reports the action as handled, even when the state change is ignored.
        return true;
    }

    public BottomSheetStateAction(BottomSheetBehavior bottomSheetBehavior, int i) {
        behavior = bottomSheetBehavior;
        targetState = i;
    }
}
