/*
 * Robolectric test of the electricity tab. Choosing it on the bottom bar shows its image and ad
 * view, tapping the card opens the reference form, and Back on the form's dialog returns to the
 * tab.
 */
package com.melrovan.lescobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melrovan.lescobill.Fragments.getReferenceNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElectricityScreenTest {
    @Test
    public void theCardOpensTheReferenceForm() {
        AppDriver app = new AppDriver();
        ((BottomNavigationView) app.activity.findViewById(R.id.bottom_navigation_id)).setSelectedItemId(R.id.electricityFragment);
        assertEquals(R.id.electricityFragment, app.destination());
        // The image view must have a drawable loaded.
        assertNotNull(((ImageView) app.activity.findViewById(R.id.lescoImage)).getDrawable());
        assertEquals("Ad", ((TextView) app.activity.findViewById(R.id.adView)).getText().toString());

        // The click lands on the card layout, and the expected destination is the reference form.
        app.activity.findViewById(R.id.lescoLayout).performClick();
        assertEquals(R.id.getReferenceNumber2, app.destination());
        getReferenceNumber form = app.top();
        // Back is sent only as a key-up to the form's dialog window. That is enough to close the
        // form and return to the tab.
        form.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(R.id.electricityFragment, app.destination());
    }
}
