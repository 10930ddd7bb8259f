/*
 * Loads a Lottie animation from a raw resource named by a string into the SMS waiting fragment's
 * result view, then plays it. It is a Runnable, so it does its work only when run, and it reads
 * the fragment's resultBinding again at each step. If the binding is null at run time, it throws
 * UninitializedPropertyAccessException. repeatCount is fixed at 0 and maxFrame 0 means no frame
 * cap, so the animation plays through once.
 */
package app.sms.waiting;

import android.content.res.Resources;

import com.airbnb.lottie.LottieAnimationView;
import com.garnevel.sms_second.number.databinding.FragmentSmsResultBinding;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationTask implements Runnable {
    public final String animationRes;

    public final SmsWaitingFragment fragment;

    public final int maxFrame;

    public final int repeatCount;

    public AnimationTask(SmsWaitingFragment smsWaitingFragment,
            String animationRes, int maxFrame) {

        // repeatCount is always 0 here, so the animation plays once and does not loop.
        this.repeatCount = 0;
        this.fragment = smsWaitingFragment;
        this.animationRes = animationRes;
        this.maxFrame = maxFrame;
    }

    @Override
    public final void run() {
        SmsWaitingFragment smsWaitingFragment = this.fragment;
        int repeatCount = this.repeatCount;
        String animationRes = this.animationRes;
        int maxFrame = this.maxFrame;
        Intrinsics.checkNotNullParameter(smsWaitingFragment, "this$0");
        Intrinsics.checkNotNullParameter(animationRes, "$animationRes");
        // The binding is read from the fragment at run time, not at construction, so the task must
        // run while the fragment's view binding is set.
        FragmentSmsResultBinding binding = smsWaitingFragment.resultBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.animationView.setRepeatCount(repeatCount);
        Intrinsics.stringPlus("set ", animationRes);
        Resources resources = smsWaitingFragment.getResources();
        // getIdentifier looks the name up among raw resources in the app package and returns 0 if
        // there is none; openRawResource then throws Resources.NotFoundException.
        int identifier = smsWaitingFragment.getResources().getIdentifier(animationRes, "raw", smsWaitingFragment.requireContext().getPackageName());

        InputStream openRawResource = resources.openRawResource(
                identifier
        );
        Intrinsics.checkNotNullExpressionValue(openRawResource, "resources.openRawResourc\u2026          )\n            )");
        FragmentSmsResultBinding binding2 = smsWaitingFragment.resultBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The resource name is also passed as Lottie's cache key, so every animation loaded under
        // the same name shares one key.
        binding2.animationView.setAnimation(
                openRawResource,
                animationRes
        );
        // With maxFrame 0 the frame range is left as it is; with maxFrame 60, playback stops at
        // frame 60.
        if (maxFrame != 0) {
            FragmentSmsResultBinding binding3 = smsWaitingFragment.resultBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.animationView.setMaxFrame(maxFrame);
        }
        FragmentSmsResultBinding binding4 = smsWaitingFragment.resultBinding;
        if (binding4 != null) {
            LottieAnimationView lottieAnimationView = binding4.animationView;

            // Playback starts only after the repeat count, the animation and the frame cap are
            // set, so all three apply to this run.
            lottieAnimationView.playAnimation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
