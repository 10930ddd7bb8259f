/*
 * Runs one SMS polling round for the waiting fragment. It lengthens the fragment's shared
 * pollDelay, starts a fetch through the view model's repository and attaches a new SmsCodeObserver
 * to the returned LiveData. It hands that observer the request time and its own retryCount.
 */
package app.sms.waiting;

import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import java.util.Calendar;

import activation.ActivateRepository;
import activation.FetchSmsCoroutine;
import activation.FetchSmsWithIdCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class SmsPollTask implements Runnable {

    public final SmsWaitingFragment fragment;

    public final int retryCount;

    public SmsPollTask(SmsWaitingFragment fragment, int retryCount) {
        this.fragment = fragment;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        final SmsWaitingFragment smsWaitingFragment = this.fragment;
        int retryCount = this.retryCount;
        Intrinsics.checkNotNullParameter(smsWaitingFragment, "this$0");
        long delay = smsWaitingFragment.pollDelay;
        // Backoff step: the delay grows by 2000 only while it is under 5000. So 1000 becomes 3000,
        // then 5000, then stays; 4000 becomes 6000, then stays.
        if (delay < 5000) {
            smsWaitingFragment.pollDelay = delay + 2000;
        }
        Intrinsics.stringPlus("next timeout ", Long.valueOf(smsWaitingFragment.pollDelay));
        try {
            // Taken before the request starts, so the observer gets the time the request was
            // issued.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            ActivateRepository repository = smsWaitingFragment.getSmsViewModel().getRepository();

            repository.performNetworkTokenCallLiveData(
                    new FetchSmsCoroutine(repository),
                    new FetchSmsWithIdCoroutine(repository, retryCount)
            ).observe(smsWaitingFragment.getViewLifecycleOwner(), new SmsCodeObserver(smsWaitingFragment, timeInMillis, retryCount));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
