package viewutil;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks a view up by id among the descendants of a root.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with that id inside root (root itself excluded), or null. */
    public static View findChildById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
