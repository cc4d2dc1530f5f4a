/*
 * Accessibility action that moves a bottom sheet to a fixed state. perform calls setState with the
 * state captured at construction and reports the action handled by returning true.
 */
package app.bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateAction implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    @Override
    public boolean perform(View child, CommandArguments info) {
        behavior.setState(targetState);
        return true;
    }

    /**
     * i is the BottomSheetBehavior state constant applied each time the action runs.
     */
    public BottomSheetStateAction(BottomSheetBehavior bottomSheetBehavior, int i) {
        behavior = bottomSheetBehavior;
        targetState = i;
    }
}
