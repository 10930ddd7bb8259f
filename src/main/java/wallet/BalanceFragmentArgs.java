/*
 * Reads the balance screen's two boolean arguments from a Bundle. fromBundle never throws for
 * absent keys, because each getBoolean falls back to false.
 */
package wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the balance screen; both flags default to false.
 */
public final class BalanceFragmentArgs implements NavArgs {
    private boolean isPending;
    private boolean isShowPaymentDetected;

    @NonNull
    public static BalanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BalanceFragmentArgs result = new BalanceFragmentArgs();
        bundle.setClassLoader(BalanceFragmentArgs.class.getClassLoader());
        result.isPending = bundle.getBoolean("isPending", false);
        // Example: a bundle holding only isPending=true yields isPending() true and
        // isShowPaymentDetected() false.
        result.isShowPaymentDetected = bundle.getBoolean("isShowPaymentDetected", false);
        return result;
    }

    public boolean isPending() {
        return isPending;
    }

    public boolean isShowPaymentDetected() {
        return isShowPaymentDetected;
    }
}
