/*
 * Binds each Transaction into an inflated TransactionItemBinding row, formatting its date, amount,
 * details and id and attaching fresh click listeners made from the holder, the transaction and an
 * action number.
 */
package app.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionListener;
import app.listeners.MultiActionClickListener;
import app.main.ClickListenerDispatcher;
import com.garnevel.sms_second.number.data.api.model.Transaction;
import com.garnevel.sms_second.number.databinding.TransactionItemBinding;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Adapter for the transaction list. Its items list is filled and cleared from outside, so whoever
 * changes it must send the matching notify call.
 */
public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    /**
     * Stored as given, not copied, so outside changes to this list show up on the next bind.
     */
    public final ArrayList<Transaction> items;
    /**
     * Public and never assigned in this class.
     */
    public ActionListener listener;
    public final Context context;

    public TransactionAdapter(Context context, @NonNull ArrayList<Transaction> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        TransactionItemBinding binding = TransactionItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TransactionViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        // Example: a date of 90 seconds becomes 90000 milliseconds before formatting; the short
        // style follows the device locale.
        Transaction transaction = items.get(position);
        // The date comes in seconds.
        holder.binding.tvDate.setText(DateFormat.getDateInstance(DateFormat.SHORT)
                .format(new Date(transaction.getDate() * 1000L)));
        holder.binding.tvAmount.setText(String.valueOf(transaction.getAmount()));
        // getDetails() must not be null; a missing service name shows the gateway instead.
        holder.binding.tvDetails.setText(transaction.getDetails().getServiceName() != null
                ? transaction.getDetails().getServiceName() : transaction.getDetails().getGateway());
        holder.binding.tvId.setText(String.valueOf(transaction.getId()));
        // 4 hands the row to the listener; 6 copies the id from the copy icon.
        holder.itemView.setOnClickListener(new MultiActionClickListener(holder, transaction, 4));
        // Both listeners are rebuilt on each bind because a reused holder must point at its new
        // transaction.
        holder.binding.ivCopy.setOnClickListener(new ClickListenerDispatcher(holder, transaction, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same object as the base class's itemView, kept in a field of the same name.
         */
        public View itemView;
        public TransactionItemBinding binding;
        /**
         * The enclosing adapter, reachable through the holder.
         */
        public final TransactionAdapter adapter = TransactionAdapter.this;

        public TransactionViewHolder(View itemView, TransactionItemBinding binding) {
            super(itemView);
            this.itemView = itemView;
            this.binding = binding;
        }
    }
}
