package m0;

import android.view.View;

/**
 * Stand-in for AndroidX AccessibilityViewCommand (shrunk build): a performs the action on a view.
 */
public interface j_2 {
    boolean a(View view, a_2 arguments);

    /** The action's arguments. */
    class a_2 {
    }
}
