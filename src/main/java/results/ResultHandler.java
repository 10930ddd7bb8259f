/*
 * Listens for a fragment result and, whatever the request key or bundle, makes the
 * TransactionFragment held as target reload its transactions.
 */
package results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.garnevel.sms_second.number.ui.transaction.TransactionFragment;

/**
 * Fragment result listener; kind 14 reloads the transaction list at its current page.
 */
public final class ResultHandler implements FragmentResultListener {
    public final Object target;
    public final int kind;

    public ResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        // target must be a TransactionFragment; any other object makes this cast throw
        // ClassCastException.
        TransactionFragment fragment = (TransactionFragment) target;
        fragment.loadTransactions();
    }
}
