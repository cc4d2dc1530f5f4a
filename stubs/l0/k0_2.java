package l0;

import c0.b_2;

/**
 * Stand-in for AndroidX WindowInsetsCompat (shrunk build): b(type) gives the insets of the system
 * gestures for type 32 and of the system bars otherwise; c() the system bars' bottom.
 */
public final class k0_2 {
    public final b_2 systemBars;
    public final b_2 systemGestures;

    public k0_2(b_2 systemBars, b_2 systemGestures) {
        this.systemBars = systemBars;
        this.systemGestures = systemGestures;
    }

    public b_2 b(int type) {
        return type == 32 ? systemGestures : systemBars;
    }

    public int c() {
        return systemBars.d;
    }
}
