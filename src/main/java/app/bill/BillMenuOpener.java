/*
 * Opens a bill row's popup menu when the row's control is clicked, anchored to the row's item
 * view. It wires BillPopupMenuItemListener with the same adapter, item and clipboard, so copy and
 * delete act on this row.
 */
package app.bill;

import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.melrovan.lescobill.R;

import ads.internal.Checks;

public final class BillMenuOpener implements View.OnClickListener {
    public final BillRecyclerAdapter adapter;
    public final BillRecyclerAdapter.BillViewHolder holder;
    public final BillItem item;
    public final ClipboardManager clipboard;

    @Override
    public final void onClick(View v) {
        BillRecyclerAdapter billRecyclerAdapter = adapter;
        RecyclerView.ViewHolder viewHolder = holder;
        BillItem billItem = item;
        ClipboardManager clipboardManager = clipboard;
        Checks.checkParameterNotNull(billRecyclerAdapter, "this$0");
        Checks.checkParameterNotNull(viewHolder, "$holder");
        Checks.checkParameterNotNull(billItem, "$currentItem");
        Checks.checkParameterNotNull(clipboardManager, "$clipBoard");
        // The adapter's context themes the menu and the holder's itemView is the anchor, so the
        // menu opens beside the tapped row.
        PopupMenu popupMenu = new PopupMenu(billRecyclerAdapter.context, viewHolder.itemView);
        // The listener is attached before show(), so any selection made once the menu appears is
        // handled.
        popupMenu.setOnMenuItemClickListener(new BillPopupMenuItemListener(billRecyclerAdapter, billItem, clipboardManager));
        popupMenu.inflate(R.menu.popup_menu);
        // Gravity.END aligns the menu to the row's end edge in both LTR and RTL.
        popupMenu.setGravity(Gravity.END);
        popupMenu.show();
    }

    public BillMenuOpener(BillRecyclerAdapter billRecyclerAdapter, BillRecyclerAdapter.BillViewHolder billViewHolder, BillItem billItem, ClipboardManager clipboardManager) {
        this.adapter = billRecyclerAdapter;
        this.holder = billViewHolder;
        this.item = billItem;
        this.clipboard = clipboardManager;
    }
}
