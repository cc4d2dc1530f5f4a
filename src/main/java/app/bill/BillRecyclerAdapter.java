/*
 * Backs a RecyclerView with BillItem rows: onCreateViewHolder inflates bill_row and caches its
 * three views in a BillViewHolder, and onBindViewHolder fills the name and customer id and
 * attaches new listeners to the row and its menu button. The list is used directly, so the row
 * count follows whatever the caller puts in it, though the adapter sends no change notifications
 * itself.
 */
package app.bill;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrovan.lescobill.R;

import java.util.ArrayList;

/**
 * Rows of saved reference numbers: a tap opens the bill, the row's button opens its menu.
 */
public final class BillRecyclerAdapter extends RecyclerView.Adapter<BillRecyclerAdapter.BillViewHolder> {
    public final Context context;
    public final ArrayList<BillItem> items;

    public BillRecyclerAdapter(Context context, ArrayList<BillItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the row's layout parameters.
        return new BillViewHolder(LayoutInflater.from(context).inflate(R.layout.bill_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        BillItem item = items.get(position);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        holder.nameText.setText(item.name);
        holder.numberText.setText(item.customerId);
        // Listeners are rebuilt on every bind because holders are recycled; a listener left from
        // an earlier position would act on the wrong item.
        holder.itemView.setOnClickListener(new BillClickListener(item, clipboard));
        holder.menuButton.setOnClickListener(new BillMenuOpener(this, holder, item, clipboard));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BillViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView numberText;
        public final ImageButton menuButton;

        public BillViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.nameText);
            numberText = view.findViewById(R.id.numberText);
            menuButton = view.findViewById(R.id.menuButton);
        }
    }
}
