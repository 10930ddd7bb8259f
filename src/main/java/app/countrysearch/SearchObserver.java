/*
 * One observer class serves two roles, chosen by the type code given at construction. Type 0 takes
 * a PopularCountriesWrapper and hands its countries and icon base URL to the fragment. Any other
 * type takes ActionData and shows a retry dialog with a fixed action name. Each instance is bound
 * to one fragment and one role, so each role needs its own instance.
 */
package app.countrysearch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.prefs.Dialogs;

import com.garnevel.sms_second.number.R;

import com.garnevel.sms_second.number.data.api.model.PopularCountriesWrapper;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.ui.choose_country.search.SearchCountriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchObserver implements Observer {
  public final int type;
  public final SearchCountriesFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    // Only 0 selects the country list; every other value, not just 1, goes to the error branch.
    switch (type) {
      case 0:
        SearchCountriesFragment fragment = this.fragment;
        PopularCountriesWrapper wrapper = (PopularCountriesWrapper) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.stringPlus("countries size ", Integer.valueOf(wrapper.getCountries().size()));
        fragment.updateCountries(wrapper.getCountries(), wrapper.getIconBaseUrl());
        return;
      default:
        Fragment fragment2 = this.fragment;
        ActionData data = (ActionData) obj;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // getActivity returns null when the fragment is not attached; the error is then dropped
        // and no dialog is shown.
        FragmentActivity activity = fragment2.getActivity();
        if (activity != null) {
          java.lang.String title = data.getTitle();
          java.lang.String message = data.getMessage();
          String actionMessageText = data.getActionMessageText();
          // Uses the default retry action, so this dialog shows title, message and action text only.
          Dialogs.DialogHelper.showRetryDialog(activity, title, message, activity.getString(R.string.retry_button), "action_retry", true, null, actionMessageText);
          return;
        }
        return;
    }
  }

  public SearchObserver(SearchCountriesFragment fragment, int i) {
    this.type = i;
    this.fragment = fragment;
  }
}
