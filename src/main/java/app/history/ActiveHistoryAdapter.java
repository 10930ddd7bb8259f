/*
 * Shows active activations in a RecyclerView, one row per ActivationData in the list passed to the
 * constructor. Rows are inflated from a data-binding layout. Binding fills in the formatted
 * number, the remaining time as elapsed-time text and two icons loaded from URLs, and attaches a
 * click dispatcher to the row. The list is kept by reference, so code that changes items must then
 * call a notify method or refresh.
 */
package app.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionListener;
import app.images.ImageLoader;
import app.main.ClickListenerDispatcher;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.databinding.HistoryItemActiveBinding;

import java.util.List;

public final class ActiveHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list object, not a copy; HistoryFragmentObserver clears it and appends
     * to it directly.
     */
    public final List<ActivationData> items;
    public ActionListener listener;
    public final Context context;

    public ActiveHistoryAdapter(Context context, @NonNull List<ActivationData> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant type is enough, and onCreateViewHolder
        // does not read viewType.
        return 1;
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so layout params resolve against it.
        HistoryItemActiveBinding binding = DataBindingUtil.inflate(inflater, R.layout.history_item_active, parent, false, null);
        return new ActiveViewHolder(binding.getRoot(), binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ActiveViewHolder holder_ = (ActiveViewHolder)holder;
        ActivationData data = items.get(position);
        holder_.binding.tvNumber.setText(String.valueOf(data.getFormatNumber()));
        // The value is divided by 1000 before formatElapsedTime, which takes seconds, and the
        // integer division drops the remainder: for example 125900 becomes 125, shown as two
        // minutes five seconds.
        long seconds = data.getTimeToExpire() / 1000L;
        holder_.binding.tvTime.setText(DateUtils.formatElapsedTime(seconds));
        String serviceIconPath = data.getServiceIconPath();
        // Both icon URLs are the base URL with the path appended as is; the local serviceIconPath
        // is then reused to hold the country path.
        String serviceIconUrl = data.getIconBaseUrl() + serviceIconPath;
        serviceIconPath = data.getCountryIconPath();
        String countryIconUrl = data.getIconBaseUrl() + serviceIconPath;
        ImageLoader.loadServiceIcon(context, serviceIconUrl, holder_.binding.ivOrder);
        ImageLoader.loadFlag(context, countryIconUrl, holder_.binding.ivFlag);
        // A new dispatcher is created on each bind, so a recycled row acts on the item it shows
        // now and not on an earlier one.
        holder_.itemView.setOnClickListener(new ClickListenerDispatcher(holder_, data, 4));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Rebinds every row, so the remaining times are shown again.
    @SuppressLint("NotifyDataSetChanged")
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views directly. The itemView field
     * repeats the base class view, and adapter points back to the enclosing adapter.
     */
    public final class ActiveViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public HistoryItemActiveBinding binding;
        public final ActiveHistoryAdapter adapter = ActiveHistoryAdapter.this;


        public ActiveViewHolder(View itemView, HistoryItemActiveBinding binding) {
            super(itemView);
            this.itemView = itemView;
            this.binding = binding;
        }
    }
}
