package print;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melrovan.lescobill.Fragments.ElectricityFragment;
import com.melrovan.lescobill.R;

/**
 * One listener class for three buttons: a dialog's cancel or No button closes the dialog, and the
 * electricity card opens the reference form.
 */
public final class ClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public ClickListener(DialogFragment dialog) {
        this.fragment = dialog;
    }

    public ClickListener(ElectricityFragment electricityFragment) {
        this.fragment = electricityFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_electricityFragment_to_getReferenceNumber2);
        }
    }
}
