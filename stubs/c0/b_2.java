package c0;

/**
 * Stand-in for AndroidX Insets (shrunk build): left a, top b, right c, bottom d.
 */
public final class b_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public b_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
