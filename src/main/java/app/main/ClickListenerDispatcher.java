/*
 * Routes a click to one of eight actions, chosen by the branch value given at construction. The
 * target and argument fields hold the objects each action casts to. Branch 0 clears a stored chat
 * URL and opens the given URL. Branches 1, 2, 4 and 5 forward a model to an adapter's
 * ActionListener, branch 3 checks and sends a feedback report, and branch 6 copies a transaction
 * id to the clipboard. Any other value dismisses a Snackbar and then runs a wrapped listener. The
 * caller must pair each branch with a target and an argument of the matching types, or the cast
 * throws ClassCastException when the view is clicked.
 */
package app.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.data.api.model.Service;
import com.garnevel.sms_second.number.data.api.model.Transaction;
import com.garnevel.sms_second.number.databinding.FragmentSendReportBinding;
import com.garnevel.sms_second.number.ui.feedback.SendReportFragment;

import app.callbacks.ActionListener;
import app.history.ActiveHistoryAdapter;
import app.history.ExpiredHistoryAdapter;
import adapters.SearchServiceAdapter;
import app.listeners.LanguageAdapter;
import app.prefs.AppUtils;
import app.prefs.AppUtils2;
import app.prefs.PrefsHelper;
import app.transaction.TransactionAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many screens, so state is kept as untyped Object fields that are read
 * only through the branch-specific casts below.
 */
public final class ClickListenerDispatcher implements View.OnClickListener {
    /**
     * The screen or holder the action works on; for the default branch this is the Snackbar to
     * dismiss.
     */
    public final Object target;
    /**
     * The model or value handed to the action; may be null in branches 3 and default, where null
     * changes the behaviour.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0: {
                // The activity serves both as the Context for preferences and as the caller for
                // opening the URL.
                Context context = (MainActivity) this.target;
                String url = (String) this.argument;

                // Kotlin's runtime check throws if the captured activity is null, before any work
                // is done.
                Intrinsics.checkNotNullParameter(context, "this$0");

                Context applicationContext =
                        context.getApplicationContext();

                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // The chat_url preference is set to null before the URL opens, written through the
                // application context.
                PrefsHelper.setString(applicationContext, "chat_url", null);
                AppUtils2.openUrl(context, url);

                return;
            }
            case 1: {

                LanguageAdapter holder = (LanguageAdapter) this.target;
                String language = (String) this.argument;

                Intrinsics.checkNotNullParameter(holder, "this$0");

                // The model is forwarded only when a listener is set and the tapped language
                // differs from the selected one; with selectedLanguage "en", tapping "en" does
                // nothing and tapping "de" passes "de" on.
                if (holder.listener != null && !Intrinsics.areEqual(holder.selectedLanguage, language)) {

                    ActionListener listener = holder.listener;
                    // The field is copied to a local and asserted non-null before the call.
                    Intrinsics.checkNotNull(listener);

                    listener.actionClickedWithModel(language);
                }

                return;
            }
            case 2: {

                SearchServiceAdapter selector = (SearchServiceAdapter) this.target;
                Service service = (Service) this.argument;

                Intrinsics.checkNotNullParameter(selector, "this$0");
                // The service must be non-null, but a missing listener is allowed and makes the
                // click a no-op.
                Intrinsics.checkNotNullParameter(service, "$service");

                ActionListener listener = selector.listener;

                if (listener != null) {
                    listener.actionClickedWithModel(service);
                }

                return;
            }
            case 3: {
                SendReportFragment fragment = (SendReportFragment) this.target;
                // When non-null, this preset address replaces whatever was typed and skips the
                // format check.
                String presetEmail = (String) this.argument;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                FragmentSendReportBinding binding =
                        fragment.binding;

                // Every binding read is guarded, because the view binding is null outside the
                // fragment's view lifetime and the Kotlin property throws an
                // uninitialized-property error then.
                if (
                        binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String email = binding.edtEmail.getText().toString();

                FragmentSendReportBinding messageBinding =
                        fragment.binding;

                if (
                        messageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String message = messageBinding.edtMessage.getText().toString();

                if (presetEmail != null) {
                    // Reason and activation data come from the fragment's navigation arguments, so
                    // the report carries the context the screen was opened with.
                    fragment.sendFeedbackMessage(presetEmail, message, fragment.getArgs().getReason(), fragment.getArgs().getActivationData());
                } else {
                    Intrinsics.checkNotNullParameter(email, "target");
                    // An empty entry or one failing the platform e-mail pattern, such as "abc",
                    // only shows the error label and sends nothing.
                    if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {

                        FragmentSendReportBinding emailErrorBinding =
                                fragment.binding;

                        if (
                                emailErrorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emailErrorBinding.tvErrorEmail.setVisibility(View.VISIBLE);
                    } else {
                        fragment.sendFeedbackMessage(email, message, fragment.getArgs().getReason(), fragment.getArgs().getActivationData());
                    }
                }

                return;
            }
            case 4: {
                ActiveHistoryAdapter.ActiveViewHolder holder = (ActiveHistoryAdapter.ActiveViewHolder) this.target;
                ActivationData data = (ActivationData) this.argument;

                // The holder reaches its adapter's listener; a null listener makes the tap a
                // no-op.
                ActionListener listener = holder.adapter.listener;

                if (listener != null) {
                    listener.actionClickedWithModel(data);
                }

                return;
            }
            case 5: {
                ExpiredHistoryAdapter.ExpiredViewHolder holder = (ExpiredHistoryAdapter.ExpiredViewHolder) this.target;
                ActivationData data = (ActivationData) this.argument;

                // Same pattern as the active list: the expired item's ActivationData goes to the
                // adapter's listener if one is set.
                ActionListener listener = holder.adapter.listener;

                if (listener != null) {
                    listener.actionClickedWithModel(data);
                }

                return;
            }
            case 6: {
                TransactionAdapter.TransactionViewHolder holder = (TransactionAdapter.TransactionViewHolder) this.target;
                Transaction transaction = (Transaction) this.argument;

                Context context = holder.adapter.context;
                // The clipboard label is a string resource and the copied value is the id's string
                // form.
                AppUtils.copyToClipboard(context, context.getString(R.string.transaction_id_andr), transaction.getId().toString());

                return;
            }
            default: {
                BaseTransientBottomBar transientBottomBar = (Snackbar) this.target;
                View.OnClickListener listener = (View.OnClickListener) this.argument;

                Intrinsics.checkNotNullParameter(transientBottomBar, "$snackbar");

                // The bar is dismissed first, and the wrapped listener then gets the bar's view; a
                // null listener only dismisses.
                transientBottomBar.dismiss();

                if (listener != null) {
                    listener.onClick(transientBottomBar.getView());
                }

                return;
            }
        }
    }

    // Selects which captured target/argument pair the click is handled for.
    public final int branch;

    /**
     * The branch is not range-checked; any value outside 0 to 6 takes the Snackbar path.
     */
    public ClickListenerDispatcher(Object target, Object argument, int branch) {
        this.branch = branch;
        this.target = target;
        this.argument = argument;
    }
}
