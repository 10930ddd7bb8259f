/*
 * Handles six different click actions in one listener class, chosen by variant, and casts owner
 * and payload to match that variant. Variants 0, 1 and 4 pass a recent-search entry, a country or
 * a transaction to the owning adapter's ActionListener, and do nothing when no listener is set.
 * Variant 2 validates the feedback form and sends it. Variant 3 opens a confirmation dialog over
 * the history screen. Any other variant dismisses a Snackbar and then runs an optional click
 * action. Whoever builds the listener must pass owner and payload types that match the variant, or
 * the casts throw ClassCastException.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapters.SearchCountryAdapter;
import app.callbacks.ActionListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.Transaction;
import com.garnevel.sms_second.number.data.db.RecentSearchTable;
import com.garnevel.sms_second.number.databinding.FragmentSendMessageBinding;
import com.garnevel.sms_second.number.ui.feedback.SendMessageFragment;
import com.garnevel.sms_second.number.ui.history.HistoryFragment;

import app.core.CallbackDispatcher;

import app.dialog.ConfirmDialog;

import feedback.SendMessageFragmentArgs;

import app.history.ExpiredHistoryAdapter;

import app.transaction.TransactionAdapter;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * 0 is a recent search, 1 is a country search result, 2 is the feedback send button, 3 is an
     * expired history row, 4 is a transaction row, and any other value is a Snackbar action.
     */
    public final int variant;
    public final Object owner;
    public final Object payload;

    public MultiActionClickListener(Object owner, Object payload, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                RecentSearchAdapter searchServiceAdapter = (RecentSearchAdapter) this.owner;
                RecentSearchTable recentSearchTable = (RecentSearchTable) this.payload;
                Intrinsics.checkNotNullParameter(searchServiceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recentSearchTable, "$service");
                ActionListener listener = searchServiceAdapter.listener;
                if (listener != null) {
                    listener.actionClickedWithModel(recentSearchTable);
                    return;
                }
                return;
            case 1:
                SearchCountryAdapter localeUtil = (SearchCountryAdapter) this.owner;
                Country country = (Country) this.payload;
                Intrinsics.checkNotNullParameter(localeUtil, "this$0");
                Intrinsics.checkNotNullParameter(country, "$country");
                ActionListener listener2 = localeUtil.countryListener;
                if (listener2 != null) {
                    listener2.actionClickedWithModel(country);
                    return;
                }
                return;
            case 2:
                SendMessageFragment sendMessageFragment = (SendMessageFragment) this.owner;
                // When the email is already known this payload carries it, so the typed email
                // field is ignored. When it is null, the typed email must pass validation.
                String presetEmail = (String) this.payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendMessageFragment, "this$0");
                FragmentSendMessageBinding fragmentSendMessageBinding = sendMessageFragment.binding;
                // Reading the binding before it is set throws
                // UninitializedPropertyAccessException, as Kotlin lateinit does; each later read
                // repeats this guard.
                if (fragmentSendMessageBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String typedEmail = fragmentSendMessageBinding.edtEmail.getText().toString();
                FragmentSendMessageBinding fragmentSendMessageBinding2 = sendMessageFragment.binding;
                if (fragmentSendMessageBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message = fragmentSendMessageBinding2.edtMessage.getText().toString();
                // A preset email with a non-empty message sends at once, with 0.0f as the rating
                // argument and the activation data from the fragment's arguments.
                if (presetEmail != null && message.length() > 0) {
                    sendMessageFragment.sendFeedbackMessage(presetEmail, message, 0.0f, sendMessageFragment.getArgs().getActivationData());
                } else {
                    if (presetEmail == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typedEmail, "target");
                        // The typed email is valid only when it is non-empty and fully matches the
                        // platform EMAIL_ADDRESS pattern.
                        boolean validEmail = !TextUtils.isEmpty(typedEmail) && Patterns.EMAIL_ADDRESS.matcher(typedEmail).matches();
                        if (!validEmail) {
                            FragmentSendMessageBinding fragmentSendMessageBinding3 = sendMessageFragment.binding;
                            if (fragmentSendMessageBinding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentSendMessageBinding3.tvErrorEmail.setVisibility(View.VISIBLE);
                        } else if (message.length() > 0) {
                            sendMessageFragment.sendFeedbackMessage(typedEmail, message, 0.0f, sendMessageFragment.getArgs().getActivationData());
                        }
                    }
                    // This runs after the email check, so both error labels can show together. For
                    // example, with no preset email, an invalid typed email and an empty message,
                    // both labels show. With a preset email and an empty message, only the message
                    // error shows.
                    if (message.length() == 0) {
                        FragmentSendMessageBinding fragmentSendMessageBinding4 = sendMessageFragment.binding;
                        if (fragmentSendMessageBinding4 != null) {
                            fragmentSendMessageBinding4.tvErrorMessage.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            case 3:
                // Reads only the owner: the view holder's adapter supplies the dispatcher whose
                // target is the HistoryFragment.
                CallbackDispatcher callback = ((ExpiredHistoryAdapter.ExpiredViewHolder) this.owner).adapter.callback;
                if (callback != null) {
                    Fragment historyFragment = (HistoryFragment) callback.getTarget();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                    // The dialog is built from three string resources and a null second argument.
                    ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(historyFragment.getString(R.string.text_6193db2a6253c201008eb3d8), null, historyFragment.getString(R.string.text_6193db2a6253c201008eb3d6), historyFragment.getString(R.string.text_6193db2a6253c201008eb3d4));
                    FragmentManager manager = historyFragment.requireActivity().getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "requireActivity().supportFragmentManager");
                    // The dialog is shown on the activity's fragment manager, tagged with the
                    // dialog class's simple name.
                    dialog.show(manager, ConfirmDialog.class.getSimpleName());
                    return;
                }
                return;
            case 4:
                TransactionAdapter.TransactionViewHolder transactionViewHolder = (TransactionAdapter.TransactionViewHolder) this.owner;
                Transaction transaction = (Transaction) this.payload;
                ActionListener listener3 = transactionViewHolder.adapter.listener;
                if (listener3 != null) {
                    listener3.actionClickedWithModel(transaction);
                    return;
                }
                return;
            default:
                BaseTransientBottomBar snackbar = (Snackbar) this.owner;
                View.OnClickListener onClickListener = (View.OnClickListener) this.payload;
                Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
                // The bar is dismissed before the optional action runs. The action gets the
                // Snackbar's own view as the clicked view, not the button that was tapped.
                snackbar.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(snackbar.getView());
                    return;
                }
                return;
        }
    }
}
