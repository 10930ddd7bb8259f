/*
 * Follows the same two-role pattern as SearchObserver, with the role set by a type code at
 * construction. Type 0 takes a Boolean loading flag and switches the search screen between a
 * progress view and the field with its list. Any other type takes ActionData and shows a retry
 * dialog. Here the dialog's action name comes from the data itself rather than a fixed string.
 */
package app.countrysearch;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.prefs.Dialogs;

import com.garnevel.sms_second.number.R;

import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.ui.choose_country.search.SearchCountriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchStateObserver implements Observer {
  public final int type;
  public final SearchCountriesFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    switch (type) {
      case 0:
        SearchCountriesFragment fragment = this.fragment;
        // A null value is not handled: checkNotNullExpressionValue below throws before any view
        // changes.
        Boolean isLoading = (Boolean) obj;
        int flag = SearchCountriesFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
        // While loading, only the centered progress bar is visible; search field and list are
        // hidden.
        if (isLoading.booleanValue()) {
          fragment.getBinding().edtSearch.setVisibility(View.GONE);
          fragment.getBinding().progressBarCenter.setVisibility(View.VISIBLE);
          fragment.getBinding().recyclerView.setVisibility(View.GONE);
            return;
        }
        // This is the reverse of the loading state, so a true followed by a false brings the field
        // and list back and hides the progress bar.
        fragment.getBinding().edtSearch.setVisibility(View.VISIBLE);
        fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
        fragment.getBinding().progressBarCenter.setVisibility(View.GONE);
        return;
      default:
        Fragment fragment2 = this.fragment;
        ActionData errorData = (ActionData) obj;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // If the fragment is detached there is no activity, and the error is dropped without a
        // dialog.
        FragmentActivity activity = fragment2.getActivity();
        if (activity != null) {
          java.lang.String title = errorData.getTitle();
          java.lang.String message = errorData.getMessage();
          // Taking the action from the data lets different errors pass different action names to
          // the same dialog.
          String action = errorData.getAction();
          String actionMessageText = errorData.getActionMessageText();
          Dialogs.DialogHelper.showRetryDialog(activity, title, message, activity.getString(R.string.retry_button), action, true, null, actionMessageText);
          return;
        }
        return;
    }
  }

  public SearchStateObserver(SearchCountriesFragment fragment, int i) {
    this.type = i;
    this.fragment = fragment;
  }
}
