/*
 * Robolectric tests of the saved list on the home screen. Rows are written straight into the table
 * before the activity starts, and they appear in insertion order. Tapping a row copies its number
 * and opens either a bill page or the form, and loading the list leaves no cursor open. Each row's
 * menu copies the number or opens a delete dialog, whose Yes and No are checked against the table
 * and the list.
 */
package com.melrovan.lescobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrovan.lescobill.Fragments.HomeFragment;
import com.melrovan.lescobill.Fragments.deleteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import storage.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class SavedBillsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Inserts through DatabaseHelper with the fixed company label, bypassing the form. Call it
     * before starting AppDriver so the list loads the row.
     */
    private void save(String name, String link, String number) {
        ContentValues row = new ContentValues();
        row.put("reference_Title", name);
        row.put("Company_Name", "Reference NO");
        row.put("Web_Link_Of_Bill", link);
        row.put("ReferenceNumber", number);
        new DatabaseHelper(context).getWritableDatabase().insert("user_Reference_Number", null, row);
    }

    private RecyclerView list(AppDriver app) {
        // Idles first so the list has been filled and laid out before any view holder is looked
        // up.
        ShadowLooper.idleMainLooper();
        return app.activity.findViewById(R.id.recycler_view);
    }

    /**
     * Reads the first item of the primary clip; this fails if nothing was copied.
     */
    private String clipboard() {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void tapRow(AppDriver app, int position) {
        list(app).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private PopupMenu openRowMenu(AppDriver app, int position) {
        list(app).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menuButton).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void choose(PopupMenu menu, int item) {
        // Invokes the popup's item listener directly with the chosen menu item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void tappingARowCopiesItsNumberAndOpensItsBill() {
        // Row 0 opens its saved link as is. Row 1 gets a link rebuilt from its number: batch 09,
        // division 87654, reference 1122334, letter U. Row 2 opens the form instead.
        save("Home", "http://bill/BillNew.aspx?BatchNo=12&nCtID=", "12345671234567U");
        save("Shop", "stale link", "09876541122334U");
        save("Farm", "http://bill/x=", "11222223333333R");
        AppDriver app = new AppDriver();
        RecyclerView rows = list(app);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Rows keep insertion order, so position 1 is Shop.
        assertEquals("Shop", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nameText)).getText().toString());

        tapRow(app, 0);
        assertEquals(R.id.showLescoBill, app.destination());
        assertEquals("http://bill/BillNew.aspx?BatchNo=12&nCtID=", app.nav.getCurrentBackStackEntry().getArguments().getString("url"));
        // Tapping a row also copies its number to the clipboard.
        assertEquals("12345671234567U", clipboard());
        // Pops back to home before the next tap so the list's views are on screen again.
        app.nav.popBackStack();

        tapRow(app, 1);
        assertEquals("http://www.lesco.gov.pk:36247/BillNew.aspx?BatchNo=09&SubDiv=87654&RefNo=1122334&RU=U&Exec=941N7&nCtID=",
                app.nav.getCurrentBackStackEntry().getArguments().getString("url"));
        assertEquals("09876541122334U", app.nav.getCurrentBackStackEntry().getArguments().getString("customerID"));
        app.nav.popBackStack();

        tapRow(app, 2);
        assertEquals(R.id.getReferenceNumber2, app.destination());
        assertEquals("11222223333333R", clipboard());
    }

    /**
     * Looks for a close-guard report that mentions a Cursor, which means a cursor was released
     * without being closed.
     */
    private static boolean aCursorIsOpen() {
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            if (open.getMessage().contains("Cursor")) return true;
        }
        return false;
    }

    @Test
    public void loadingTheListClosesItsCursor() {
        save("Home", "link=", "12345671234567U");
        list(new AppDriver());
        // A row with a null name is loaded by a second start, so the cursor must be closed on that
        // path too.
        save(null, "link=", "09876541122334U");
        list(new AppDriver());
        assertFalse(aCursorIsOpen());
    }

    @Test
    public void emptyTableShowsAnEmptyList() {
        // An empty table gives an adapter with zero items.
        assertEquals(0, list(new AppDriver()).getAdapter().getItemCount());
    }

    @Test
    public void rowMenuCopiesOrAsksToDelete() {
        save("Home", "link=", "12345671234567U");
        save("Shop", "link=", "09876541122334U");
        AppDriver app = new AppDriver();
        choose(openRowMenu(app, 1), R.id.copy);
        // Copy shows the number in a toast and puts it on the clipboard.
        assertEquals("09876541122334U", ShadowToast.getTextOfLatestToast());
        assertEquals("09876541122334U", clipboard());

        choose(openRowMenu(app, 0), R.id.delete);
        // Delete opens the delete dialog, and its title names the row.
        assertEquals(R.id.deleteFragment, app.destination());
        deleteFragment dialog = app.top();
        assertEquals("Do You Want To Delete This Home",
                ((TextView) dialog.requireView().findViewById(R.id.textviewTitle)).getText().toString());

        // Yes removes the row from the table and from HomeFragment's shared list, and the adapter
        // then shows one item.
        dialog.requireView().findViewById(R.id.btnYes).performClick();
        assertEquals(R.id.homeFragment2, app.destination());
        assertEquals(1, new DatabaseHelper(context).queryAll().getCount());
        assertEquals(1, HomeFragment.getRowList().size());
        assertEquals("Shop", HomeFragment.getRowList().get(0).name);
        assertEquals(1, list(app).getAdapter().getItemCount());

        choose(openRowMenu(app, 0), R.id.delete);
        deleteFragment second = app.top();
        // No closes the dialog and leaves the table and the list as they were.
        second.requireView().findViewById(R.id.btnNo).performClick();
        assertEquals(R.id.homeFragment2, app.destination());
        assertEquals(1, new DatabaseHelper(context).queryAll().getCount());
        assertEquals(1, list(app).getAdapter().getItemCount());
    }
}
