/*
 * Builds the navigation action from the transaction list to the activation screen. The factory
 * wraps the chosen ActivationData in an action object, and the navigation controller reads the
 * action id and argument Bundle from it.
 */
package com.garnevel.sms_second.number.ui.transaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;

/**
 * Navigation actions that start from the transaction list.
 */
public final class TransactionFragmentDirections {
    private TransactionFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionTransactionToActivation(@NonNull ActivationData activationData) {
        return new ActionTransactionToActivation(activationData);
    }

    public static final class ActionTransactionToActivation implements NavDirections {
        private final ActivationData activationData;

        private ActionTransactionToActivation(@NonNull ActivationData activationData) {
            this.activationData = activationData;
        }

        @Override
        public int getActionId() {
            return R.id.actionTransactionToActivation;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on each call. The key activationData must match the argument
            // name the activation destination reads, and the value is stored as a Serializable.
            Bundle result = new Bundle();
            result.putSerializable("activationData", activationData);
            return result;
        }
    }
}
