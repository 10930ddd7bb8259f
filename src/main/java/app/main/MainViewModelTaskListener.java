/*
 * Receives the result of a ReviewInfo request and, on success, posts it to the view model's review
 * LiveData. A failed task is dropped with no callback or message.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;

import com.garnevel.sms_second.number.activities.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public final class MainViewModelTaskListener implements OnCompleteListener<ReviewInfo> {

    public final MainViewModel viewModel;
    /**
     * Always true with the constructor shown, so in practice posting depends only on success and
     * on the LiveData being present.
     */
    public final boolean notifyLiveData;

    @Override
    public final void onComplete(Task<ReviewInfo> task
    ) {
        MainViewModel viewModel = this.viewModel;
        boolean notifyLiveData = this.notifyLiveData;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful task has a result to read; a failure falls through and nothing is
        // posted.
        if (task.isSuccessful()) {
            ReviewInfo result = task.getResult();

            if (notifyLiveData) {
                MutableLiveData<ReviewInfo> reviewLiveData =
                        viewModel.getReviewLiveData();

                // The LiveData may be null; then the result is discarded.
                if (
                        reviewLiveData != null) {
                    // postValue hands the value to the main thread, so observers get it even when
                    // this callback runs on another thread.
                    reviewLiveData.postValue(result);
                }
            }
        }
    }

    public MainViewModelTaskListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
        this.notifyLiveData = true;
    }
}
