/*
 * Shows expired activations in a RecyclerView, one row per ActivationData in the caller's list.
 * Binding fills in the number and two icons loaded from URLs. It shows a not-received icon only
 * for items flagged for refund. It gives that icon and the whole row separate click listeners,
 * each built from the holder and the item. The list is shared by reference, so whoever changes it
 * must notify the adapter afterwards.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionListener;
import app.core.CallbackDispatcher;
import app.images.ImageLoader;
import app.listeners.MultiActionClickListener;
import app.main.ClickListenerDispatcher;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.databinding.HistoryItemExpiredBinding;

import java.util.List;

public final class ExpiredHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list, not a copy; HistoryFragmentObserver clears it, appends to it and
     * then calls the matching notify method.
     */
    public final List<ActivationData> items;
    public ActionListener listener;
    public CallbackDispatcher callback;
    public final Context context;

    public ExpiredHistoryAdapter(Context context, @NonNull List<ActivationData> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so the type is constant.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpiredViewHolder holder_ = (ExpiredViewHolder)holder;
        ActivationData item = items.get(position);
        holder_.binding.tvNumber.setText(String.valueOf(item.getFormatNumber()));
        String serviceIconPath = item.getServiceIconPath();
        // The icon URLs are the base URL joined directly to each path; serviceIconPath is reused
        // for the country path.
        String serviceIconUrl = item.getIconBaseUrl() + serviceIconPath;
        serviceIconPath = item.getCountryIconPath();
        String countryIconUrl = item.getIconBaseUrl() + serviceIconPath;
        ImageLoader.loadServiceIcon(context, serviceIconUrl, holder_.binding.ivOrder);
        ImageLoader.loadFlag(context, countryIconUrl, holder_.binding.ivFlag);
        // The icon is set in both branches because recycled holders would otherwise keep the
        // previous row's state.
        if (item.isShouldBeRefunded()) {
            holder_.binding.ivNotReceived.setVisibility(View.VISIBLE);
        } else {
            holder_.binding.ivNotReceived.setVisibility(View.GONE);
        }
        // The icon and the row get the same holder and item but different selector values, 3 and
        // 5, so a tap on the icon is handled apart from a tap elsewhere on the row. Both listeners
        // are rebuilt on every bind, so a recycled row never acts on its earlier item.
        holder_.binding.ivNotReceived.setOnClickListener(
                new MultiActionClickListener(holder_, item, 3));
        holder_.itemView.setOnClickListener(new ClickListenerDispatcher(holder_, item, 5));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        HistoryItemExpiredBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.history_item_expired, parent, false, null);
        return new ExpiredViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Gives onBindViewHolder direct access to the row's views through the binding; adapter refers
     * back to the enclosing adapter.
     */
    public final class ExpiredViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public HistoryItemExpiredBinding binding;
        public final ExpiredHistoryAdapter adapter = ExpiredHistoryAdapter.this;


        public ExpiredViewHolder(View itemView, HistoryItemExpiredBinding binding) {
            super(itemView);
            this.itemView = itemView;
            this.binding = binding;
        }
    }
}
