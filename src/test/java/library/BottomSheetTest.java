/*
 * Feeds fixed window insets into the bottom sheet's insets listener and checks the padding,
 * margins and behaviour fields it writes, then checks the animator listener and the state action.
 * The system-bar insets (10, 20, 30, 40) and the initial padding (1, 2, 3, 4) are shared, so each
 * expected padding is an initial value plus an inset.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bottomsheet.BottomSheetAnimatorListener;
import app.bottomsheet.BottomSheetInsetsListener;
import app.bottomsheet.BottomSheetStateAction;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    /**
     * The bottom gesture inset of 50 differs from the system-bar bottom of 40, which shows which
     * of the two ends up in gestureInsetBottom.
     */
    private final WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40))
            .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 50)).build();
    private final ViewUtils.RelativePadding initial = new ViewUtils.RelativePadding(1, 2, 3, 4);

    /**
     * Margin layout params are needed because the test reads margins back through a
     * MarginLayoutParams cast. The padding matches initial, so the view and the listener start
     * from the same numbers.
     */
    private static View sheet() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        view.setPadding(1, 2, 3, 4);
        return view;
    }

    /**
     * Chained assignments set six inset flags to one value.
     */
    private static BottomSheetBehavior behavior(boolean flags) {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.paddingBottomSystemWindowInsets = behavior.paddingLeftSystemWindowInsets = flags;
        behavior.paddingRightSystemWindowInsets = behavior.marginLeftSystemWindowInsets = flags;
        behavior.marginRightSystemWindowInsets = behavior.marginTopSystemWindowInsets = flags;
        return behavior;
    }

    @Test
    public void insetsSetPaddingMarginsAndBehaviourFields() {
        BottomSheetBehavior behavior = behavior(true);
        View view = sheet();
        assertSame(insets, new BottomSheetInsetsListener(behavior, true).onApplyWindowInsets(view, insets, initial));
        // With every flag on, left is 1 + 10 = 11, right is 3 + 30 = 33 and bottom is 4 + 40 = 44.
        // The margins take the bare insets.
        assertEquals(11, view.getPaddingLeft());
        assertEquals(33, view.getPaddingRight());
        assertEquals(44, view.getPaddingBottom());
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(10, margins.leftMargin);
        assertEquals(30, margins.rightMargin);
        assertEquals(20, margins.topMargin);
        assertEquals(20, behavior.insetTop);
        assertEquals(40, behavior.insetBottom);
        assertEquals(50, behavior.gestureInsetBottom);
        assertEquals(1, behavior.peekHeightUpdates);

        // After a real measure and layout, applying the same insets again leaves the view with no
        // pending layout request.
        view.measure(0, 0);
        view.layout(0, 0, 100, 100);
        new BottomSheetInsetsListener(behavior, true).onApplyWindowInsets(view, insets, initial);
        assertFalse(view.isLayoutRequested());

        View rtl = sheet();
        rtl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // In right-to-left the initial start and end change sides: left is 3 + 10 = 13 and right
        // is 1 + 30 = 31.
        new BottomSheetInsetsListener(behavior(true), false).onApplyWindowInsets(rtl, insets, initial);
        assertEquals(13, rtl.getPaddingLeft());
        assertEquals(31, rtl.getPaddingRight());
    }

    @Test
    public void withFlagsOffOnlyTheTopInsetIsStored() {
        BottomSheetBehavior behavior = behavior(false);
        View view = sheet();
        new BottomSheetInsetsListener(behavior, false).onApplyWindowInsets(view, insets, initial);
        // With the flags off the padding keeps its initial values and no top margin is set, yet
        // insetTop still records 20.
        assertEquals(1, view.getPaddingLeft());
        assertEquals(4, view.getPaddingBottom());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin);
        assertEquals(20, behavior.insetTop);
        assertEquals(0, behavior.gestureInsetBottom);
        assertEquals(0, behavior.peekHeightUpdates);
    }

    @Test
    public void animatorAndStateAction() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 1f);
        animator.setCurrentFraction(0f);
        BottomSheetAnimatorListener listener = new BottomSheetAnimatorListener(behavior);
        // The first update comes before any shape drawable is set, so the listener has to cope
        // with a null drawable. At fraction 0 the animated value is 0.25.
        listener.onAnimationUpdate(animator);
        behavior.materialShapeDrawable = new MaterialShapeDrawable();
        listener.onAnimationUpdate(animator);
        assertEquals(0.25f, behavior.materialShapeDrawable.getInterpolation(), 0);
        // perform returns true and stores the requested state 3 on the behaviour.
        assertTrue(new BottomSheetStateAction(behavior, 3).perform(null, null));
        assertEquals(3, behavior.state);
    }
}
