/*
 * Asks the user to confirm a deletion in a dialog. It reads a name and an id from the fragment
 * arguments into DeleteFragmentArgs and shows a question ending in that name. The arguments, this
 * dialog and a DatabaseHelper go to DeleteClickListener for the Yes button, and No gets a
 * ClickListener for this dialog. onStart() resizes the dialog window after the base class has set
 * it up.
 */
package com.melrovan.lescobill.Fragments;

import storage.DatabaseHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melrovan.lescobill.R;

import print.ClickListener;
import print.DeleteClickListener;
import print.DeleteFragmentArgs;

import ads.internal.Checks;

public final class deleteFragment extends DialogFragment {
    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onStart() {
        // After the base setup, the dialog window becomes full width with height fitted to its
        // content.
        super.onStart();
        Dialog dialog = getDialog();
        Checks.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Checks.checkNotNull(window);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public deleteFragment() {
        super(R.layout.fragment_delete);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(view, "view");
        DatabaseHelper db = new DatabaseHelper(getActivity());
        Bundle arguments = getArguments();
        String str = null;
        DeleteFragmentArgs args;
        if (arguments != null) {
            arguments.setClassLoader(DeleteFragmentArgs.class.getClassLoader());
            // The keys are spelled recievedName and recieved_Id and must match the sender's bundle
            // exactly. A missing key throws before any view is set up.
            if (!arguments.containsKey("recievedName")) {
                throw new IllegalArgumentException("Required argument \"recievedName\" is missing and does not have an android:defaultValue");
            }
            String name = arguments.getString("recievedName");
            if (!arguments.containsKey("recieved_Id")) {
                throw new IllegalArgumentException("Required argument \"recieved_Id\" is missing and does not have an android:defaultValue");
            }
            String id = arguments.getString("recieved_Id");
            args = new DeleteFragmentArgs(name, id);
        } else {
            // Without an arguments bundle, args stays null and is passed on as null to
            // DeleteClickListener.
            args = null;
        }
        StringBuilder msg = new StringBuilder();
        msg.append("Do You Want To Delete This ");
        if (args != null) {
            str = args.receivedName;
        }
        msg.append(str);
        String message = msg.toString();
        TextView textView = (TextView) view.findViewById(R.id.textviewTitle);
        Button btnYes = (Button) view.findViewById(R.id.btnYes);
        Button btnNo = (Button) view.findViewById(R.id.btnNo);
        textView.setText(message);
        // The database helper created above is used only through this listener.
        btnYes.setOnClickListener(new DeleteClickListener(args, this, db));
        btnNo.setOnClickListener(new ClickListener(this));
    }
}
