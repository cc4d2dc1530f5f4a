/*
 * Handles two kinds of clicks, chosen by the constructor used. A bill-list click copies the item's
 * customer ID to the clipboard, then opens either the reference-entry screen or the bill screen. A
 * form click validates the reference-number form, optionally saves the entry to the database, and
 * opens the bill screen. Both paths hand the bill screen a Bundle with "url" and "customerID". The
 * target and extra fields hold different types per kind and are cast in onClick, so kind must
 * match how they were filled.
 */
package app.bill;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.Navigation;

import com.melrovan.lescobill.Fragments.HomeFragment;
import com.melrovan.lescobill.Fragments.getReferenceNumber;
import com.melrovan.lescobill.R;

import ads.internal.Checks;

import storage.DatabaseHelper;

import databinding.ReferenceFormBinding;

import kotlin.text.StringsKt;

public final class BillClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes the bill-item path, and every other value, including
     * the 1 set by the form constructor, takes the form path.
     */
    public final int kind;
    /**
     * Holds a BillItem for kind 0 or a getReferenceNumber fragment otherwise; extra holds the
     * matching ClipboardManager or DatabaseHelper.
     */
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int i = kind;
        // First used as the one-character length for takeLast. In the form path it is reused as a
        // flag that stays 1 while the name field is empty and becomes 0 once the field has text.
        int one = 1;
        switch (i) {
            case 0:
                BillItem billItem = (BillItem) target;
                ClipboardManager clipboardManager = (ClipboardManager) extra;
                Checks.checkParameterNotNull(billItem, "$currentItem");
                Checks.checkParameterNotNull(clipboardManager, "$clipBoard");
                // The ID is copied before any parsing, so it reaches the clipboard even if
                // navigation below fails.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("text", billItem.customerId));
                String url = billItem.url;
                String customerID = billItem.customerId;
                Checks.checkParameterNotNull(url, "url");
                Checks.checkParameterNotNull(customerID, "customerID");
                try {
                    String idEnd = StringsKt.takeLast(customerID, one);
                    String urlEnd = StringsKt.takeLast(url, one);
                    // Only IDs ending in "U" open the bill directly. Any other ending, including
                    // an empty ID where takeLast returns "", goes to the reference-entry screen
                    // with an empty Bundle.
                    if (!Checks.areEqual(idEnd, "U")) {
                        Navigation.findNavController(HomeFragment.getSavedView()).navigate(R.id.action_homeFragment2_to_getReferenceNumber2, new Bundle(), null);
                    } else {
                        NavController controller;
                        Bundle bundle;
                        // A stored URL ending in "=" is passed on unchanged; otherwise the URL is
                        // rebuilt from fixed positions in the customer ID.
                        if (!Checks.areEqual(urlEnd, "=")) {
                            String batchNo = StringsKt.take(customerID, 2);
                            String ru = StringsKt.takeLast(customerID, one);
                            String rest = StringsKt.drop(customerID, 2);
                            // For the ID "0112345678901U": batchNo is "01", ru is "U" and rest is
                            // "12345678901U". SubDiv is rest minus its last 8 characters, "1234".
                            // RefNo is rest from index 5 minus the final character, "678901".
                            // Kotlin's take and drop clamp to the string length, so short IDs give
                            // short or empty parts rather than throwing.
                            url = "http://www.lesco.gov.pk:36247/BillNew.aspx?BatchNo=" + batchNo + "&SubDiv=" + StringsKt.dropLast(rest, 8) + "&RefNo=" + StringsKt.dropLast(StringsKt.drop(rest, 5), 1) + "&RU=" + ru + "&Exec=941N7&nCtID=";
                            controller = Navigation.findNavController(HomeFragment.getSavedView());
                            bundle = new Bundle();
                        } else {
                            controller = Navigation.findNavController(HomeFragment.getSavedView());
                            bundle = new Bundle();
                        }
                        bundle.putString("url", url);
                        bundle.putString("customerID", customerID);
                        controller.navigate(R.id.action_homeFragment2_to_showLescoBill, bundle, null);
                    }
                } catch (Exception e) {
                    // Any exception from parsing or navigation, for example navigating from a
                    // destination that lacks this action, is printed and the click is otherwise
                    // dropped.
                    e.printStackTrace();
                    return;
                }
                break;
            default:
                // Form path: fields are checked in a fixed order (batch, division, reference,
                // selected number, then name when saving). The first failure sets an error on that
                // field and returns, so each click reports at most one error.
                getReferenceNumber fragment = (getReferenceNumber) target;
                DatabaseHelper database = (DatabaseHelper) extra;
                int mode = getReferenceNumber.mode;
                Checks.checkParameterNotNull(fragment, "this$0");
                Checks.checkParameterNotNull(database, "$db");
                ReferenceFormBinding binding = fragment.binding;
                Boolean bool = null;
                CheckBox saveCheckBox;
                // Every binding lookup is null-guarded because the view binding may already be
                // released; Checks.checkNotNull then fails fast if the checkbox is missing.
                if (binding != null && (saveCheckBox = binding.saveCheckBox) != null) {
                    bool = Boolean.valueOf(saveCheckBox.isChecked());
                }
                Checks.checkNotNull(bool);
                // With saving unchecked the name field is cleared, so a name typed earlier is
                // neither validated nor kept.
                if (!bool.booleanValue()) {
                    binding = fragment.binding;
                    EditText nameInput;
                    if (binding != null && (nameInput = binding.nameInput) != null) {
                        nameInput.setText("");
                    }
                }
                EditText errorField;
                binding = fragment.binding;
                // A field holding text of length 0 stops here. If the binding or field is null,
                // String.valueOf gives "null", of length 4, so this check passes instead.
                if (String.valueOf(binding == null || binding.batchInput == null ? null : binding.batchInput.getText()).length() == 0) {
                    binding = fragment.binding;
                    errorField = binding == null ? null : binding.batchInput;
                    if (errorField != null) {
                        errorField.setError("enter Batch number");
                    }
                    return;
                }
                binding = fragment.binding;
                if (String.valueOf(binding == null || binding.divisionInput == null ? null : binding.divisionInput.getText()).length() == 0) {
                    binding = fragment.binding;
                    errorField = binding == null ? null : binding.divisionInput;
                    if (errorField != null) {
                        errorField.setError("enter Division number");
                    }
                    return;
                }
                binding = fragment.binding;
                if (String.valueOf(binding == null || binding.referenceInput == null ? null : binding.referenceInput.getText()).length() == 0) {
                    binding = fragment.binding;
                    errorField = binding == null ? null : binding.referenceInput;
                    if (errorField != null) {
                        errorField.setError("enter reference number");
                    }
                    return;
                } else if (fragment.selectedNumber == null) {
                    binding = fragment.binding;
                    AutoCompleteTextView numberDropdown = binding == null ? null : binding.numberDropdown;
                    if (numberDropdown != null) {
                        numberDropdown.setError("Please Select number");
                    }
                    return;
                } else {
                    binding = fragment.binding;
                    Boolean bool2 = null;
                    if (binding != null && binding.saveCheckBox != null) {
                        bool2 = Boolean.valueOf(binding.saveCheckBox.isChecked());
                    }
                    Checks.checkNotNull(bool2);
                    // A name is required only when the entry will be saved.
                    if (bool2.booleanValue()) {
                        binding = fragment.binding;
                        // Text of any length above zero clears the flag; an empty name leaves it
                        // at 1, and the branch below sets the error and returns.
                        if (String.valueOf(binding == null || binding.nameInput == null ? null : binding.nameInput.getText()).length() != 0) {
                            one = 0;
                        }
                        if (one != 0) {
                            binding = fragment.binding;
                            errorField = binding == null ? null : binding.nameInput;
                            if (errorField != null) {
                                errorField.setError("enter any name");
                            }
                            return;
                        }
                    }
                    binding = fragment.binding;
                    Boolean bool3 = null;
                    if (binding != null && binding.saveCheckBox != null) {
                        bool3 = Boolean.valueOf(binding.saveCheckBox.isChecked());
                    }
                    Checks.checkNotNull(bool3);
                    NavController controller;
                    Bundle bundle;
                    // Both branches build the same URL from the four inputs; the saving branch
                    // also writes a row to "user_Reference_Number" before navigating.
                    if (bool3.booleanValue()) {
                        binding = fragment.binding;
                        String batch = String.valueOf(binding == null || binding.batchInput == null ? null : binding.batchInput.getText());
                        binding = fragment.binding;
                        String division = String.valueOf(binding == null || binding.divisionInput == null ? null : binding.divisionInput.getText());
                        binding = fragment.binding;
                        String reference = String.valueOf(binding == null || binding.referenceInput == null ? null : binding.referenceInput.getText());
                        // Joins the raw inputs with no separator; e.g. batch "01", division
                        // "1234", reference "5678901" and selected "U" give "0112345678901U".
                        String referenceNumber = batch + division + reference + fragment.selectedNumber;
                        String url2 = "http://www.lesco.gov.pk:36247/BillNew.aspx?BatchNo=" + batch + "&SubDiv=" + division + "&RefNo=" + reference + "&RU=" + fragment.selectedNumber + "&Exec=941N7&nCtID=";
                        binding = fragment.binding;
                        String title = String.valueOf(binding == null || binding.nameInput == null ? null : binding.nameInput.getText());
                        // The writable handle is stored on the helper before inserting, because
                        // the insert below goes through the helper's getDatabase().
                        SQLiteDatabase writableDatabase = database.getWritableDatabase();
                        Checks.checkExpressionValueNotNull(writableDatabase, "this.writableDatabase");
                        database.database = writableDatabase;
                        ContentValues contentValues = new ContentValues();
                        // reference_Title gets the typed name, while Company_Name always gets the
                        // fixed label "Reference NO".
                        contentValues.put("reference_Title", title);
                        contentValues.put("Company_Name", "Reference NO");
                        contentValues.put("Web_Link_Of_Bill", url2);
                        contentValues.put("ReferenceNumber", referenceNumber);
                        database.getDatabase().insert("user_Reference_Number", null, contentValues);
                        binding = fragment.binding;
                        // The value passed as "customerID" is the batch text alone, not the joined
                        // reference number.
                        customerID = String.valueOf(binding == null || binding.batchInput == null ? null : binding.batchInput.getText());
                        // Unlike the bill-item path, this finds the controller from the fragment
                        // itself rather than from the saved home view.
                        controller = NavHostFragment.findNavController(fragment);
                        Checks.checkExpressionValueNotNull(controller, "NavHostFragment.findNavController(this)");
                        url = url2;
                        bundle = new Bundle();
                    } else {
                        binding = fragment.binding;
                        String batch = String.valueOf(binding == null || binding.batchInput == null ? null : binding.batchInput.getText());
                        binding = fragment.binding;
                        String division = String.valueOf(binding == null || binding.divisionInput == null ? null : binding.divisionInput.getText());
                        binding = fragment.binding;
                        String url3 = "http://www.lesco.gov.pk:36247/BillNew.aspx?BatchNo=" + batch + "&SubDiv=" + division + "&RefNo=" + String.valueOf(binding == null || binding.referenceInput == null ? null : binding.referenceInput.getText()) + "&RU=" + fragment.selectedNumber + "&Exec=941N7&nCtID=";
                        binding = fragment.binding;
                        customerID = String.valueOf(binding == null || binding.batchInput == null ? null : binding.batchInput.getText());
                        controller = NavHostFragment.findNavController(fragment);
                        Checks.checkExpressionValueNotNull(controller, "NavHostFragment.findNavController(this)");
                        url = url3;
                        bundle = new Bundle();
                    }
                    bundle.putString("url", url);
                    bundle.putString("customerID", customerID);
                    // The action leads from the reference-entry screen to the bill screen, so it
                    // works only while that screen is the current destination.
                    controller.navigate(R.id.action_getReferenceNumber2_to_showLescoBill, bundle, null);
                    return;
                }
        }
    }

    /**
     * Builds a bill-item listener (kind 0): the item supplies the ID and URL, and the clipboard
     * receives the ID.
     */
    public BillClickListener(BillItem billItem, ClipboardManager clipboardManager) {
        this.kind = 0;
        this.target = billItem;
        this.extra = clipboardManager;
    }

    /**
     * Builds a form listener (kind 1) bound to the fragment whose binding it reads and the helper
     * it saves through.
     */
    public BillClickListener(getReferenceNumber fragment, DatabaseHelper databaseHelper) {
        this.kind = 1;
        this.target = fragment;
        this.extra = databaseHelper;
    }
}
