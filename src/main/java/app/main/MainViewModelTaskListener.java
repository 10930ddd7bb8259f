package app.main;

import androidx.lifecycle.d0_2;

import com.garnevel.sms_second.number.activities.main.MainViewModel;

import ie.Intrinsics;

import r8.ReviewInfo;

import t8.OnCompleteListener;
import t8.Task;

/**
 * Completion callback for a review-info task; it only publishes a result when the task reports
 * success.
 */
public final class MainViewModelTaskListener implements OnCompleteListener {

    public final MainViewModel viewModel;
    public final boolean notifyLiveData;

    @Override
    public final void onComplete(Task task
    ) {
        MainViewModel viewModel = this.viewModel;
        boolean notifyLiveData = this.notifyLiveData;
        int defaultValue = MainViewModel.DEFAULT_VALUE;
        Intrinsics.k(viewModel, "this$0");
        Intrinsics.k(task, "task");
        // A failed task is dropped silently, and the live data keeps its previous value.
        if (task.e()) {
            ReviewInfo result = (ReviewInfo) task.d();

            if (notifyLiveData) {
                d0_2<ReviewInfo> reviewLiveData =
                        viewModel.reviewLiveData;

                // The live data field may be unset on the view model, so the result is discarded
                // rather than risking a null dereference.
                if (
                        reviewLiveData != null) {
                    reviewLiveData.m(result);
                }
            }
        }
    }

    /**
     * This constructor always sets notifyLiveData to true, so the flag check below never blocks
     * publishing for listeners built here.
     */
    public MainViewModelTaskListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
        this.notifyLiveData = true;
    }
}
