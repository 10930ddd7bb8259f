/*
 * Observes one LiveData-style stream for MainActivity, where the kind number given at construction
 * picks how each emitted value is handled. Kinds 0 and any unlisted kind show dialogs built from
 * an ActionData. Kind 1 stores and displays the user's balance, and kinds 2 to 4 switch drawer
 * mode, bottom bar visibility and toolbar buttons. Kind 5 syncs the push-notification switch and
 * preference. The emitted value is cast to the type its branch expects, so an observer must be
 * registered on a stream of the matching type.
 */
package app.main;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.prefs.Dialogs;
import app.prefs.PrefsHelper;
import app.prefs.SpannableHelper;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.data.models.BackBtn;
import com.garnevel.sms_second.number.databinding.ActivityMainBinding;
import app.dialog.ConfirmDialog;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityObserver implements Observer {
    /**
     * Fixed per instance; a stream emitting another type than the branch expects fails with
     * ClassCastException.
     */
    public final int kind;
    public final MainActivity activity;

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                ActionData data = (ActionData) it;
                // Throws NullPointerException if the observer was built with a null activity.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Shows a retry dialog built from the emitted title, message, action and action
                // text; the button text, cancelable flag and second button keep their defaults.
                Dialogs.DialogHelper.showRetryDialog(mainActivity, data.getTitle(), data.getMessage(), mainActivity.getString(R.string.retry_button), data.getAction(), true, null, data.getActionMessageText());
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                UsersBalance usersBalance = (UsersBalance) it;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Number balance = usersBalance.getBalance();
                Intrinsics.checkNotNullExpressionValue(balance, "it.balance");
                // The balance is kept on the activity as a float, and the toolbar text below is
                // derived from that stored value.
                mainActivity.elevation = balance.floatValue();
                Intrinsics.stringPlus("user balance ", mainActivity.elevation);
                TextView textView = mainActivity.getToolbarContentBinding().tvFunds;
                float funds = mainActivity.elevation;
                String fundsText;
                // A balance of exactly zero shows the add-funds label. Any other value is put into
                // the dollar_price string, so 12.5 is inserted as "12.5".
                if (funds != 0.0f) {
                    fundsText = SpannableHelper.formatString(mainActivity, R.string.dollar_price, String.valueOf(funds));
                } else {
                    fundsText = mainActivity.getString(R.string.add_funds_button);
                    Intrinsics.checkNotNullExpressionValue(fundsText, "context.getString(R.string.add_funds_button)");
                }
                textView.setText(fundsText);
                return;
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                Boolean drawerMode = (Boolean) it;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(drawerMode, "it");
                mainActivity.setNavigationDrawerMode(drawerMode.booleanValue());
                return;
            }
            case 3: {
                MainActivity mainActivity = this.activity;
                Integer visibility = (Integer) it;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(visibility, "it");
                int intValue = visibility.intValue();
                Intrinsics.stringPlus("changeBottomNavigationVisibility ", intValue);
                View view = mainActivity.bottomNavigationView;
                // Throws UninitializedPropertyAccessException if the bottom bar was not yet set
                // up, so the throw null after it is never reached.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                    throw null;
                }
                // The same visibility constant goes to the bar and to its shadow so the two always
                // show or hide together.
                view.setVisibility(intValue);
                ActivityMainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.appBarMain.contentMain.bottomShadow.setVisibility(intValue);
                return;
            }
            case 4: {
                MainActivity mainActivity = this.activity;
                BackBtn backBtn = (BackBtn) it;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // BackBtn supplies icon, visibility and click listener for the menu button, and
                // listener and visibility for the close button; all five are reapplied on each
                // emission.
                mainActivity.getToolbarContentBinding().ivMenu.setImageResource(backBtn.getIcon());
                mainActivity.getToolbarContentBinding().ivMenu.setVisibility(backBtn.getVisibility());
                mainActivity.getToolbarContentBinding().ivMenu.setOnClickListener(backBtn.getOnClickListener());
                mainActivity.getToolbarContentBinding().ivClose.setOnClickListener(backBtn.getCloseOnClickListener());
                mainActivity.getToolbarContentBinding().ivClose.setVisibility(backBtn.getCloseVisibility());
                return;
            }
            case 5: {
                MainActivity mainActivity = this.activity;
                Pair notificationState = (Pair) it;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Pair of text and flag. When the flag is true, non-empty text turns both the
                // saved preference and the switch on. When false, only the switch changes and is
                // on for empty text: ("", true) gives off and saved false, ("", false) gives on.
                if ((Boolean) notificationState.getSecond()) {
                    PrefsHelper.putBoolean(mainActivity, "is_show_push_notifications", ((CharSequence) notificationState.getFirst()).length() > 0);
                    mainActivity.setNotificationSwitch(((CharSequence) notificationState.getFirst()).length() > 0);
                } else {
                    mainActivity.setNotificationSwitch(((CharSequence) notificationState.getFirst()).length() == 0);
                }
                return;
            }
            // Any kind other than 0 to 5 lands here: an OK-only confirm dialog, tagged with its
            // class name in the fragment manager.
            default: {
                MainActivity mainActivity = this.activity;
                ActionData data = (ActionData) it;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance(mainActivity.getString(R.string.ok_button), null, data.getTitle(), data.getMessage());
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                confirmDialog.show(supportFragmentManager, ConfirmDialog.class.getSimpleName());
                return;
            }
        }
    }

    public MainActivityObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }
}
