/*
 * Robolectric tests of the reference number form, a dialog opened from home. Search checks the
 * fields one at a time and builds the bill link from the inputs and the chosen letter. It saves a
 * row only when the save box is checked, and both cancel and Back close the form.
 */
package com.melrovan.lescobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.melrovan.lescobill.Fragments.getReferenceNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.ReferenceFormBinding;
import storage.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ReferenceFormTest {
    /**
     * The link expected from fill's inputs and the first letter: batch 12, division 34567,
     * reference 1234567 and RU=U. The second letter gives the same link with RU=R.
     */
    private static final String LINK = "http://www.lesco.gov.pk:36247/BillNew.aspx?BatchNo=12&SubDiv=34567&RefNo=1234567&RU=U&Exec=941N7&nCtID=";

    private final AppDriver app = new AppDriver();

    private ReferenceFormBinding openForm() {
        app.nav.navigate(R.id.action_homeFragment2_to_getReferenceNumber2);
        getReferenceNumber form = app.top();
        return form.binding;
    }

    /**
     * Calls the dropdown's item listener directly with a spare ListView that holds the dropdown's
     * adapter, so the pick comes from the same choices without opening the popup. The position is
     * passed as both position and id.
     */
    private static void pickLetter(ReferenceFormBinding form, int position) {
        ListView choices = new ListView(form.root.getContext());
        choices.setAdapter(form.numberDropdown.getAdapter());
        form.numberDropdown.getOnItemClickListener().onItemClick(choices, null, position, position);
    }

    /**
     * Leaves the name empty and save unchecked; each test sets those itself.
     */
    private static void fill(ReferenceFormBinding form) {
        form.batchInput.setText("12");
        form.divisionInput.setText("34567");
        form.referenceInput.setText("1234567");
        pickLetter(form, 0);
    }

    private int savedRows() {
        // Counts rows through a new helper on the same database file, so it sees what the form
        // wrote.
        return new DatabaseHelper(app.activity).queryAll().getCount();
    }

    @Test
    public void searchChecksTheFieldsInOrder() {
        ReferenceFormBinding form = openForm();
        // Each click flags only the first empty field, in the order batch, division, reference,
        // letter, then name if save is checked.
        form.btnSearch.performClick();
        assertEquals("enter Batch number", form.batchInput.getError().toString());
        form.batchInput.setText("12");
        form.btnSearch.performClick();
        assertEquals("enter Division number", form.divisionInput.getError().toString());
        form.divisionInput.setText("34567");
        form.btnSearch.performClick();
        assertEquals("enter reference number", form.referenceInput.getError().toString());
        form.referenceInput.setText("1234567");
        form.btnSearch.performClick();
        assertEquals("Please Select number", form.numberDropdown.getError().toString());
        pickLetter(form, 0);
        form.saveCheckBox.setChecked(true);
        form.btnSearch.performClick();
        assertEquals("enter any name", form.nameInput.getError().toString());
        // After all these errors the form stays open and no row has been saved.
        assertEquals(R.id.getReferenceNumber2, app.destination());
        assertEquals(0, savedRows());
    }

    @Test
    public void searchWithSaveStoresTheEntryAndOpensTheBill() {
        ReferenceFormBinding form = openForm();
        fill(form);
        form.saveCheckBox.setChecked(true);
        // Checking save reveals the example view; the next test shows that unchecking hides it
        // again.
        assertEquals(View.VISIBLE, form.showExample.getVisibility());
        form.nameInput.setText("Home");
        form.btnSearch.performClick();
        // A search with save checked opens the bill page with LINK as its url.
        assertEquals(R.id.showLescoBill, app.destination());
        assertEquals(LINK, app.nav.getCurrentBackStackEntry().getArguments().getString("url"));
        Cursor row = new DatabaseHelper(app.activity).queryAll();
        assertEquals(1, row.getCount());
        row.moveToFirst();
        // The row stores the name, a fixed company label, the link and a customer id. The id is
        // batch, division, reference and letter joined: 12 + 34567 + 1234567 + U gives
        // 12345671234567U.
        assertEquals("Home", row.getString(1));
        assertEquals("Reference NO", row.getString(2));
        assertEquals(LINK, row.getString(3));
        assertEquals("12345671234567U", row.getString(4));
    }

    @Test
    public void searchWithoutSaveOnlyOpensTheBill() {
        ReferenceFormBinding form = openForm();
        fill(form);
        // Picking the second letter after fill changes RU=U to RU=R. Checking and then unchecking
        // save leaves the box off, so no row is written.
        pickLetter(form, 1);
        form.saveCheckBox.setChecked(true);
        form.saveCheckBox.setChecked(false);
        assertEquals(View.GONE, form.showExample.getVisibility());
        form.btnSearch.performClick();
        assertEquals(LINK.replace("RU=U", "RU=R"), app.nav.getCurrentBackStackEntry().getArguments().getString("url"));
        assertEquals(0, savedRows());
    }

    @Test
    public void keysReachTheFieldsAndCancelOrBackCloseTheForm() {
        // Cancel closes the form and returns to home.
        openForm().cancelButton.performClick();
        assertEquals(R.id.homeFragment2, app.destination());
        ReferenceFormBinding fields = openForm();
        getReferenceNumber form = app.top();
        // The batch field has focus, so keys sent to the dialog window reach it: 1, 2 and then
        // delete leave "1".
        fields.batchInput.requestFocus();
        for (int key : new int[] {KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_DEL}) {
            form.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            form.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("1", fields.batchInput.getText().toString());
        // Back closes the form, and the fragment's binding reads null afterwards.
        form.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(R.id.homeFragment2, app.destination());
        assertNull(form.binding);
    }
}
