/*
 * Observes LiveData for PopularServiceFragment, and the variant given to the constructor picks one
 * of three handlers. Variant 0 builds the header and service adapters from a delivered service
 * list, puts the service chosen earlier first and marked selected, wires selection back to the
 * shared view model, and may schedule the guide tooltip. Variant 1 shows or dismisses the progress
 * dialog. Any other variant handles a delivered lookup result by opening its first service,
 * reporting that it has no numbers, or falling back to the adapter's current selection.
 */
package app.popular;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.PopularServicesWrapper;
import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment;

import app.base.BaseFragmentWithActivity;
import app.core.TaskRunnable;
import app.listeners.HeaderServiceAdapter;
import app.listeners.ServiceAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.prefs.Dialogs;
import app.prefs.PrefsHelper;
import app.prefs.UtilsTag;

public final class PopularServiceResultObserver implements Observer {
    /**
     * Fixed at construction; it picks which branch of onChanged handles each emitted value.
     */
    public final int variant;
    public final PopularServiceFragment fragment;

    public PopularServiceResultObserver(PopularServiceFragment popularServiceFragment, int i) {
        this.variant = i;
        this.fragment = popularServiceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0: {
                PopularServiceFragment popularServiceFragment = this.fragment;
                PopularServicesWrapper popularServicesWrapper = (PopularServicesWrapper) obj;
                Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
                Intrinsics.stringPlus("services size ", Integer.valueOf(popularServicesWrapper.getServices().size()));
                List<PopularService> services = popularServicesWrapper.getServices();
                final String iconBaseUrl = popularServicesWrapper.getIconBaseUrl();
                popularServicesWrapper.getServiceCountryCount();
                // The service chosen earlier is read from the main view model, which
                // ServiceSelectionCallback writes on each selection, so the choice survives a
                // reload of the list.
                PopularService value = popularServiceFragment.getMainViewModel().getPopularServiceLiveData().getValue();
                // A new header adapter replaces any earlier one on each delivery; its listener
                // reloads services on a fragment result and opens search on a click.
                popularServiceFragment.headerAdapter = new HeaderServiceAdapter(popularServiceFragment.requireActivity());
                popularServiceFragment.getHeaderAdapter().setListener(new PopularServiceListener(popularServiceFragment));
                // Every delivered service starts unselected, so after the block below at most one
                // item is selected.
                Iterator<PopularService> it = services.iterator();
                while (it.hasNext()) {
                    PopularService next = it.next();
                    next.getCountryName();
                    next.getServiceName();
                    next.isWithCountryData();
                    next.isSelected();
                    next.setSelected(false);
                }
                if (value != null) {
                    value.getCountryName();
                }
                if (value != null) {
                    value.getServiceName();
                }
                if (value != null) {
                    value.isWithCountryData();
                }
                // Reordering below works on this new mutable copy rather than on the wrapper's own
                // list.
                List mutableList = CollectionsKt.toMutableList(services);
                if (value != null) {
                    String tag = UtilsTag.TAG;
                    String tagCopy = UtilsTag.TAG;
                    value.getCountryName();
                    value.getServiceName();
                    value.isWithCountryData();
                    Iterator iterator = mutableList.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            PopularService popularService = (PopularService) iterator.next();
                            String itemTag = UtilsTag.TAG;
                            String itemTagCopy = UtilsTag.TAG;
                            popularService.getCountryName();
                            popularService.getServiceName();
                            popularService.isWithCountryData();
                            // A full equality match wins; when neither side carries country data,
                            // a match on service id alone also counts.
                            if (Intrinsics.areEqual(popularService, value)) {
                                popularService.setSelected(true);
                                // The list is changed while it is being iterated, which only works
                                // because the loop breaks right after; a further next() call would
                                // throw ConcurrentModificationException.
                                mutableList.remove(popularService);
                                mutableList.add(0, popularService);
                                popularService.getCountryName();
                                popularService.getServiceName();
                                break;
                            } else if (!value.isWithCountryData() && !popularService.isWithCountryData() && Intrinsics.areEqual(popularService.getServiceId(), value.getServiceId())) {
                                popularService.setSelected(true);
                                mutableList.remove(popularService);
                                mutableList.add(0, popularService);
                                popularService.getCountryName();
                                popularService.getServiceName();
                                break;
                            } else {
                                // Items passed over on the way to a match are explicitly set
                                // unselected.
                                popularService.setSelected(false);
                            }
                        } else {
                            String itemTag = UtilsTag.TAG;
                            String itemTagCopy = UtilsTag.TAG;
                            // No item matched, so a new PopularService built from the chosen one
                            // is inserted at the front and marked selected.
                            PopularService selectedCopy = new PopularService(value);
                            mutableList.add(0, selectedCopy);
                            selectedCopy.setSelected(true);
                            // The comparator puts selected items before unselected ones, and the
                            // sort is stable, so the selected entry stays first and the rest keep
                            // their delivered order.
                            Collections.sort(mutableList, (a, b) -> Boolean.compare(((PopularService) b).isSelected(), ((PopularService) a).isSelected()));
                            break;
                        }
                    }
                }
                // The adapter is built from the reordered list, so the selected service is shown
                // first; item icons use the base URL from the same response.
                popularServiceFragment.serviceAdapter = new ServiceAdapter(popularServiceFragment.requireContext(), iconBaseUrl, mutableList);
                final ServiceAdapter serviceAdapter = popularServiceFragment.getServiceAdapter();
                final ServiceSelectionCallback serviceSelectionCallback = new ServiceSelectionCallback(popularServiceFragment, 2);
                serviceAdapter.setListener(serviceSelectionCallback);
                // Calling the callback once by hand pushes the adapter's initial selection, which
                // may be null, into the shared LiveData and sets the continue button before any
                // tap.
                serviceSelectionCallback.onServiceSelected(serviceAdapter.getSelectedService());
                popularServiceFragment.getBinding().recyclerViewHeader.setAdapter(popularServiceFragment.getHeaderAdapter());
                popularServiceFragment.getBinding().recyclerViewList.setAdapter(popularServiceFragment.getServiceAdapter());
                Intrinsics.stringPlus("getTooltipShownService ", Boolean.valueOf(PrefsHelper.getBoolean(popularServiceFragment.requireContext(), "tooltip_shown_service")));
                // The tooltip is skipped when the preference says it was already shown or the
                // remote config value is 0; in both cases the flag is stored as true, so later
                // loads skip it too.
                if (PrefsHelper.getBoolean(popularServiceFragment.requireContext(), "tooltip_shown_service") || popularServiceFragment.getRemoteConfig().getLong(popularServiceFragment.requireContext().getString(R.string.remote_tooltip_guide)) == 0) {
                    PrefsHelper.setBoolean(popularServiceFragment.requireContext(), "tooltip_shown_service", true);
                    return;
                }
                popularServiceFragment.getBinding().dimAll.setVisibility(View.VISIBLE);
                // Any pending task is removed before a new one is posted, so repeated deliveries
                // leave only one task scheduled, which runs 1500 ms later.
                TaskRunnable taskRunnable = popularServiceFragment.getDismissRunnable();
                if (taskRunnable != null) {
                    popularServiceFragment.getHandler().removeCallbacks(taskRunnable);
                }
                TaskRunnable newRunnable = new TaskRunnable(popularServiceFragment, 4);
                popularServiceFragment.setDismissRunnable(newRunnable);
                popularServiceFragment.getHandler().postDelayed(newRunnable, 1500L);
                return;
            }
            case 1: {
                BaseFragmentWithActivity baseFragmentWithActivity = this.fragment;
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragmentWithActivity, "this$0");
                Intrinsics.stringPlus("isLoadingProgressDialog ", isLoading);
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                // A null loading value has already failed the check above, so only true or false
                // reach this point.
                if (isLoading.booleanValue()) {
                    baseFragmentWithActivity.showProgressDialog();
                    return;
                } else {
                    baseFragmentWithActivity.dismissProgressDialog();
                    return;
                }
            }
            default: {
                PopularServiceFragment popularServiceFragment = this.fragment;
                PopularServicesWrapper popularServicesWrapper = (PopularServicesWrapper) obj;
                Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
                List<PopularService> services = popularServicesWrapper.getServices();
                boolean servicesEmpty;
                // A null list is treated like an empty one.
                if (services == null) {
                    servicesEmpty = true;
                } else {
                    servicesEmpty = services.isEmpty();
                }
                boolean isEmpty;
                if (servicesEmpty) {
                    isEmpty = true;
                } else {
                    PopularService firstService = popularServicesWrapper.getServices().get(0);
                    // Only the first service of the result is examined; a service without numbers
                    // shows an error dialog instead of being opened.
                    if (!firstService.getHasNumbers()) {
                        Dialogs.DialogHelper.showNoNumbersError(popularServiceFragment.requireActivity());
                        isEmpty = false;
                    } else {
                        popularServiceFragment.handleServiceWithCountry(firstService);
                        isEmpty = false;
                    }
                }
                // The flag is true only for a null or empty result, in which case the adapter's
                // current selection is used instead and must not be null.
                if (isEmpty) {
                    PopularService selectedService = popularServiceFragment.getServiceAdapter().getSelectedService();
                    Intrinsics.checkNotNull(selectedService);
                    popularServiceFragment.handleSelectedService(selectedService);
                    return;
                }
                return;
            }
        }
    }
}
