package l4;

import android.view.View;

import l0.k0_2;

/**
 * Stand-in for Material's view utilities (shrunk build).
 */
public final class w_2 {
    private w_2() {
    }

    /** Whether view is laid out right to left. */
    public static boolean b(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Applies window insets to a view, given the view's initial padding. */
    public interface b_2 {
        k0_2 a(View view, k0_2 insets, c_2 initialPadding);
    }

    /** A view's initial padding: start a, top b, end c, bottom d. */
    public static final class c_2 {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public c_2(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
