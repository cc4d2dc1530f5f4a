/*
 * Handles selections from a bill row's popup menu. Copy puts the item's customer ID on the
 * clipboard and shows it in a toast. Delete passes the item's name and id to the delete screen.
 * The name and id travel through static fields on HomeFragment and are then read back from there
 * to fill the navigation Bundle.
 */
package app.bill;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melrovan.lescobill.Fragments.HomeFragment;
import com.melrovan.lescobill.R;

import ads.internal.Checks;

public final class BillPopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final BillRecyclerAdapter adapter;
    public final BillItem item;
    public final ClipboardManager clipboard;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BillRecyclerAdapter billRecyclerAdapter = adapter;
        BillItem billItem = item;
        ClipboardManager clipboardManager = clipboard;
        Checks.checkParameterNotNull(billRecyclerAdapter, "this$0");
        Checks.checkParameterNotNull(billItem, "$currentItem");
        Checks.checkParameterNotNull(clipboardManager, "$clipBoard");
        // Returning false for other menu ids tells PopupMenu the click was not handled here; copy
        // and delete both return true, even when delete's navigation throws.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.copy) {
            String customerID = billItem.customerId;
            // "text" is only the clip label; the clip body is the customer ID.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", customerID));
            Toast.makeText(billRecyclerAdapter.context, customerID, Toast.LENGTH_SHORT).show();
        } else if (itemId != R.id.delete) {
            return false;
        } else {
            String customerName = billItem.name;
            String recordId = billItem.id;
            Checks.checkParameterNotNull(customerName, "<set-?>");
            // The static fields are written before navigation, so code reading
            // HomeFragment.ReceivedName or ReceivedId sees this row's values even if navigation
            // then fails.
            HomeFragment.ReceivedName = customerName;
            Checks.checkParameterNotNull(recordId, "<set-?>");
            HomeFragment.ReceivedId = recordId;
            try {
                String receivedName = HomeFragment.ReceivedName;
                // The null branches throw through Checks.throwUninitializedProperty, and the catch
                // below then only logs the error.
                if (receivedName != null) {
                    String receivedId = HomeFragment.ReceivedId;
                    if (receivedId != null) {
                        // Navigation runs from the saved home view, so it fails when the home
                        // screen is not the current destination, and that failure is only printed.
                        NavController controller = Navigation.findNavController(HomeFragment.getSavedView());
                        Bundle bundle = new Bundle();
                        // The delete screen gets the values under the keys "recievedName" and
                        // "recieved_Id", spelled exactly as shown.
                        bundle.putString("recievedName", receivedName);
                        bundle.putString("recieved_Id", receivedId);
                        controller.navigate(R.id.action_homeFragment2_to_deleteFragment, bundle, null);
                    } else {
                        Checks.throwUninitializedProperty("ReceivedId");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedProperty("ReceivedName");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public BillPopupMenuItemListener(BillRecyclerAdapter billRecyclerAdapter, BillItem billItem, ClipboardManager clipboardManager) {
        this.adapter = billRecyclerAdapter;
        this.item = billItem;
        this.clipboard = clipboardManager;
    }
}
