package com.google.android.material.bottomsheet;

import s4.f_2;

/**
 * Stand-in for Material's BottomSheetBehavior, with the members of the shrunk build that
 * app.bottomsheet uses; it replaces the real class on the class path (the app shows no bottom
 * sheet). h is the sheet's shape drawable; n, o, p: pad bottom, left, right by the insets; r, s, t:
 * margin left, right, top by them; u, v: bottom and top insets; l: the gesture bottom inset.
 */
public class BottomSheetBehavior {
    public f_2 h;
    public int l;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean r;
    public boolean s;
    public boolean t;
    public int u;
    public int v;
    public int state;
    public int peekHeightUpdates;

    /** Recomputes the peek height; here it only counts the requests. */
    public void I(boolean animate) {
        peekHeightUpdates++;
    }

    /** Moves the sheet to state. */
    public void B(int state) {
        this.state = state;
    }
}
