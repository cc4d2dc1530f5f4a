/*
 * Handles Yes on the delete dialog. It removes one saved row by id from the table, then from the
 * list the home screen shows. It then refreshes that list's adapter and closes the dialog.
 */
package print;

import android.view.View;

import com.melrovan.lescobill.Fragments.HomeFragment;
import com.melrovan.lescobill.Fragments.deleteFragment;

import storage.DatabaseHelper;

/**
 * Yes on the delete dialog: deletes the row, drops it from the saved list and closes the dialog.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final DeleteFragmentArgs args;
    public final deleteFragment fragment;
    public final DatabaseHelper database;

    public DeleteClickListener(DeleteFragmentArgs args, deleteFragment fragment, DatabaseHelper database) {
        this.args = args;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public void onClick(View view) {
        // The id is bound to the ? placeholder. removeIf then drops every list entry with that id,
        // so the list on screen matches the table.
        database.getWritableDatabase().delete("user_Reference_Number", "id = ?", new String[]{args.receivedId});
        HomeFragment.getRowList().removeIf(item -> item.id.equals(args.receivedId));
        HomeFragment.getHomeAdapter().notifyDataSetChanged();
        fragment.dismiss();
    }
}
