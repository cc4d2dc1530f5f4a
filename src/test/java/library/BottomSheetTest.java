package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bottomsheet.BottomSheetAnimatorListener;
import app.bottomsheet.BottomSheetInsetsListener;
import app.bottomsheet.BottomSheetStateAction;
import c0.b_2;
import l0.k0_2;
import l4.w_2;
import s4.f_2;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    private final k0_2 insets = new k0_2(new b_2(10, 20, 30, 40), new b_2(0, 0, 0, 50));
    private final w_2.c_2 initial = new w_2.c_2(1, 2, 3, 4);

    private static View sheet() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        view.setPadding(1, 2, 3, 4);
        return view;
    }

    private static BottomSheetBehavior behavior(boolean flags) {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.n = behavior.o = behavior.p = behavior.r = behavior.s = behavior.t = flags;
        return behavior;
    }

    @Test
    public void insetsSetPaddingMarginsAndBehaviourFields() {
        BottomSheetBehavior behavior = behavior(true);
        View view = sheet();
        assertSame(insets, new BottomSheetInsetsListener(behavior, true).a(view, insets, initial));
        assertEquals(11, view.getPaddingLeft());
        assertEquals(33, view.getPaddingRight());
        assertEquals(44, view.getPaddingBottom());
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(10, margins.leftMargin);
        assertEquals(30, margins.rightMargin);
        assertEquals(20, margins.topMargin);
        assertEquals(20, behavior.v);
        assertEquals(40, behavior.u);
        assertEquals(50, behavior.l);
        assertEquals(1, behavior.peekHeightUpdates);

        view.measure(0, 0);
        view.layout(0, 0, 100, 100);
        new BottomSheetInsetsListener(behavior, true).a(view, insets, initial);
        assertFalse(view.isLayoutRequested());

        View rtl = sheet();
        rtl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        new BottomSheetInsetsListener(behavior(true), false).a(rtl, insets, initial);
        assertEquals(13, rtl.getPaddingLeft());
        assertEquals(31, rtl.getPaddingRight());
    }

    @Test
    public void withFlagsOffOnlyTheTopInsetIsStored() {
        BottomSheetBehavior behavior = behavior(false);
        View view = sheet();
        new BottomSheetInsetsListener(behavior, false).a(view, insets, initial);
        assertEquals(1, view.getPaddingLeft());
        assertEquals(4, view.getPaddingBottom());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin);
        assertEquals(20, behavior.v);
        assertEquals(0, behavior.l);
        assertEquals(0, behavior.peekHeightUpdates);
    }

    @Test
    public void animatorAndStateAction() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 1f);
        animator.setCurrentFraction(0f);
        BottomSheetAnimatorListener listener = new BottomSheetAnimatorListener(behavior);
        listener.onAnimationUpdate(animator);
        behavior.h = new f_2();
        listener.onAnimationUpdate(animator);
        assertEquals(0.25f, behavior.h.interpolation, 0);
        assertTrue(new BottomSheetStateAction(behavior, 3).a(null, null));
        assertEquals(3, behavior.state);
    }
}
