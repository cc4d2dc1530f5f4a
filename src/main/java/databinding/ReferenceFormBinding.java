/*
 * Gives typed access to the reference_form layout's inputs and buttons: inflate inflates the
 * layout and hands the result to bind, which casts it to LinearLayout, and the constructor looks
 * up each child by id once. A lookup that finds nothing leaves its field null, so the ids here
 * must match the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrovan.lescobill.R;

/**
 * View binding for layout reference_form.
 */
public final class ReferenceFormBinding {
    public final LinearLayout root;
    public final EditText batchInput;
    public final EditText divisionInput;
    public final EditText referenceInput;
    public final AutoCompleteTextView numberDropdown;
    public final CheckBox saveCheckBox;
    public final EditText nameInput;
    public final TextView showExample;
    public final Button btnSearch;
    public final Button cancelButton;

    private ReferenceFormBinding(LinearLayout root) {
        this.root = root;
        batchInput = root.findViewById(R.id.batchInput);
        divisionInput = root.findViewById(R.id.divisionInput);
        referenceInput = root.findViewById(R.id.referenceInput);
        numberDropdown = root.findViewById(R.id.numberDropdown);
        saveCheckBox = root.findViewById(R.id.saveCheckBox);
        nameInput = root.findViewById(R.id.nameInput);
        showExample = root.findViewById(R.id.showExample);
        btnSearch = root.findViewById(R.id.btnSearch);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static ReferenceFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent rather than the new root, so
        // bind then casts parent and searches it for the ids.
        return bind(inflater.inflate(R.layout.reference_form, parent, attachToParent));
    }

    public static ReferenceFormBinding bind(View view) {
        return new ReferenceFormBinding((LinearLayout) view);
    }
}
