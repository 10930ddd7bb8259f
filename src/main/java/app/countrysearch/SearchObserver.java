package app.countrysearch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q_2;
import androidx.lifecycle.Observer;

import app.prefs.Dialogs;

import com.garnevel.sms_second.number.data.api.model.PopularCountriesWrapper;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.ui.choose_country.search.SearchCountriesFragment;

import ie.h_2;

/**
 * One observer class for two streams: type 0 takes a countries wrapper, any other type takes
 * action data for a retry dialog.
 */
public final class SearchObserver implements Observer {
  public final int type;
  public final SearchCountriesFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    switch (type) {
      case 0:
        SearchCountriesFragment fragment = this.fragment;
        PopularCountriesWrapper wrapper = (PopularCountriesWrapper) obj;
        int flag = SearchCountriesFragment.DEFAULT_FLAG;
        h_2.k(fragment, "this$0");
        // Only the list size is logged, not its contents.
        h_2.x("countries size ", wrapper.getCountries().size());
        fragment.updateCountries(wrapper.getCountries(), wrapper.getIconBaseUrl());
        return;
      default:
        Fragment fragment2 = this.fragment;
        ActionData data = (ActionData) obj;
        int flag2 = SearchCountriesFragment.DEFAULT_FLAG;
        h_2.k(fragment2, "this$0");
        // With no host activity, the dialog is skipped and the error is dropped without a retry
        // prompt.
        q_2 activity = fragment2.o();
        if (activity != null) {
          java.lang.String title = data.getTitle();
          java.lang.String message = data.getMessage();
          String actionMessageText = data.getActionMessageText();
          // Passes null for the action, so this dialog shows title, message and action text only.
          Dialogs.DialogHelper.showRetryDialog$default(activity, title, message, null, null, actionMessageText, 120);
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
