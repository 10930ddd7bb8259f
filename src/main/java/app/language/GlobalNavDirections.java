/*
 * Builds the navigation requests the app can fire from any screen: each nested class implements
 * NavDirections by pairing a fixed action id with a raw HashMap of named arguments, which
 * getArguments() copies into a Bundle. An object argument goes in as Parcelable when its class
 * implements that interface or the value is null. Otherwise it goes in as Serializable, or an
 * UnsupportedOperationException is thrown. An absent int or boolean argument is written as 0 or
 * false. The getters read the same map, and equals, hashCode and toString are built from the
 * getters and key presence, so directions compare by content; toHistory returns a bare action.
 */
package app.language;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import db.ArgumentFormatter;

import java.io.Serializable;
import java.util.HashMap;

import util.HashUtil;

/**
 * Navigation directions that carry an action id from getActionId() plus the arguments bundle from
 * getArguments().
 */
public final class GlobalNavDirections {

    /**
     * The constructor always puts "service", so getArguments() finds the key; this class has no
     * branch that writes a null entry for a missing key.
     */
    public static final class NavToActivationWithService implements NavDirections {
        /**
         * Argument values, keyed by the same names the Bundle uses. The map is public and mutable,
         * so anything holding the instance can add or replace entries, and that changes
         * getArguments(), equals and hashCode together.
         */
        public final HashMap arguments = new HashMap();

        public NavToActivationWithService(PopularService service) {
            arguments.put("service", service);
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("service")) {
                PopularService service = (PopularService) arguments.get("service");
                // The interface check is made on the declared class, not on the value, so it gives
                // the same answer for every non-null service. A null value takes the Parcelable
                // branch, which stores a null entry under the key instead of throwing.
                if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
                    __result.putParcelable("service", Parcelable.class.cast(service));
                } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                    __result.putSerializable("service", Serializable.class.cast(service));
                } else {
                    // Reached only for a non-null value whose class implements neither interface;
                    // the message is built by ArgumentFormatter from the class and the suffix
                    // text.
                    throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public final PopularService getService() {
            return (PopularService) arguments.get("service");
        }

        @Override
        public final int getActionId() {
            return R.id.globalToActivation;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavToActivationWithService that = (NavToActivationWithService) object;
            // Key presence is compared before the value, so an instance whose map holds "service"
            // mapped to null differs from one with no "service" entry, even though getService()
            // returns null for both.
            if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
                return false;
            }
            // Null-safe comparison: two nulls match, one null does not, and otherwise
            // PopularService.equals decides.
            if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Passes the service hash (0 when null), two 31 constants and the action id to
            // HashUtil.combine; equal instances have equal services, so the hash stays consistent
            // with equals as long as PopularService's own hashCode agrees with its equals.
            return HashUtil.combine(getService() != null ? getService().hashCode() : 0, 31, 31, R.id.globalToActivation);
        }

        @Override
        public final String toString() {
            // The label uses the navigation action's name rather than the class name.
            return "GlobalToActivation(actionId=" + R.id.globalToActivation + "){" +
                    "service=" + getService() +
                    "}";
        }
    }

    /**
     * No constructor or setter fills the map here, so "service" is present only if a caller puts
     * it into the public arguments map directly.
     */
    public static final class NavToPopularServices implements NavDirections {
        public final HashMap arguments = new HashMap();

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("service")) {
                PopularService service = (PopularService) arguments.get("service");
                if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
                    __result.putParcelable("service", Parcelable.class.cast(service));
                } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                    __result.putSerializable("service", Serializable.class.cast(service));
                } else {
                    throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                // With no service put, the key is still written with a null value, so the
                // destination always finds a "service" entry in the bundle.
                __result.putSerializable("service", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public final PopularService getService() {
            return (PopularService) arguments.get("service");
        }

        @Override
        public final int getActionId() {
            return R.id.global_navigate_to_popular_services;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavToPopularServices that = (NavToPopularServices) object;
            // Same presence-then-value rule as the other directions: an explicit null entry and a
            // missing key are not equal.
            if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
                return false;
            }
            if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same combination as the activation direction but with this action id, so
            // two directions with equal services still tend to hash apart.
            return HashUtil.combine(getService() != null ? getService().hashCode() : 0, 31, 31, R.id.global_navigate_to_popular_services);
        }

        @Override
        public final String toString() {
            return "GlobalNavigateToPopularServices(actionId=" + R.id.global_navigate_to_popular_services + "){" +
                    "service=" + getService() +
                    "}";
        }
    }

    /**
     * As with popular services, "activationData" reaches the map only through a direct put on the
     * public arguments map.
     */
    public static final class NavToSendMessage implements NavDirections {
        public final HashMap arguments = new HashMap();

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("activationData")) {
                ActivationData activationData = (ActivationData) arguments.get("activationData");
                // Same type decision as for services: decided by ActivationData's class, with a
                // null value stored through putParcelable.
                if (Parcelable.class.isAssignableFrom(ActivationData.class) || activationData == null) {
                    __result.putParcelable("activationData", Parcelable.class.cast(activationData));
                } else if (Serializable.class.isAssignableFrom(ActivationData.class)) {
                    __result.putSerializable("activationData", Serializable.class.cast(activationData));
                } else {
                    throw new UnsupportedOperationException(ArgumentFormatter.format(ActivationData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                // A missing "activationData" is still written as a null entry, so the key is
                // always in the bundle.
                __result.putSerializable("activationData", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public final ActivationData getActivationData() {
            return (ActivationData) arguments.get("activationData");
        }

        @Override
        public final int getActionId() {
            return R.id.global_navigate_to_send_message;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavToSendMessage that = (NavToSendMessage) object;
            // Presence is checked first, so a null entry and an absent key make the instances
            // unequal.
            if (arguments.containsKey("activationData") != that.arguments.containsKey("activationData")) {
                return false;
            }
            if (getActivationData() != null ? !getActivationData().equals(that.getActivationData()) : that.getActivationData() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Activation data hash, or 0 for null, combined with this direction's action id
            // through HashUtil.combine.
            return HashUtil.combine(getActivationData() != null ? getActivationData().hashCode() : 0, 31, 31, R.id.global_navigate_to_send_message);
        }

        @Override
        public final String toString() {
            return "GlobalNavigateToSendMessage(actionId=" + R.id.global_navigate_to_send_message + "){" +
                    "activationData=" + getActivationData() +
                    "}";
        }
    }

    /**
     * Direction to SMS waiting. The constructor stores "activationData". "isNeedToUpdateData" has
     * no setter here, so getArguments() falls back to false.
     */
    public static final class NavToSmsWaiting implements NavDirections {
        public final HashMap arguments = new HashMap();

        public NavToSmsWaiting(ActivationData activationData) {
            // Stored even when null; getArguments() then takes the Parcelable branch and writes a
            // null entry under the key.
            arguments.put("activationData", activationData);
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("activationData")) {
                ActivationData activationData = (ActivationData) arguments.get("activationData");
                if (Parcelable.class.isAssignableFrom(ActivationData.class) || activationData == null) {
                    __result.putParcelable("activationData", Parcelable.class.cast(activationData));
                } else if (Serializable.class.isAssignableFrom(ActivationData.class)) {
                    __result.putSerializable("activationData", Serializable.class.cast(activationData));
                } else {
                    throw new UnsupportedOperationException(ArgumentFormatter.format(ActivationData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            // Only a direct put into the public map can add this key, since the class has no
            // setter for it.
            if (arguments.containsKey("isNeedToUpdateData")) {
                // The cast unboxes a Boolean. A value of another type under this key fails with
                // ClassCastException, and a null value fails with NullPointerException.
                boolean isNeedToUpdateData = (boolean) arguments.get("isNeedToUpdateData");
                __result.putBoolean("isNeedToUpdateData", isNeedToUpdateData);
            } else {
                __result.putBoolean("isNeedToUpdateData", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public final ActivationData getActivationData() {
            return (ActivationData) arguments.get("activationData");
        }

        public final boolean isNeedToUpdateData() {
            // Unboxes the stored value, or returns false when the key was never put into the map.
            return arguments.containsKey("isNeedToUpdateData") && (boolean) arguments.get("isNeedToUpdateData");
        }

        @Override
        public final int getActionId() {
            return R.id.global_navigate_to_sms_waiting;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavToSmsWaiting that = (NavToSmsWaiting) object;
            // Presence is compared before the value for each argument, in the order getArguments()
            // writes them.
            if (arguments.containsKey("activationData") != that.arguments.containsKey("activationData")) {
                return false;
            }
            if (getActivationData() != null ? !getActivationData().equals(that.getActivationData()) : that.getActivationData() != null) {
                return false;
            }
            if (arguments.containsKey("isNeedToUpdateData") != that.arguments.containsKey("isNeedToUpdateData")) {
                return false;
            }
            // The getter turns a missing key into false, but the presence check above still treats
            // a missing key and an explicit false as unequal.
            if (isNeedToUpdateData() != that.isNeedToUpdateData()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example with null activation data: (0 + 31) * 31 = 961.
            int result = ((getActivationData() != null ? getActivationData().hashCode() : 0) + 31) * 31;
            // Continuing the example with isNeedToUpdateData false: (0 + 961) * 31 = 29791, plus
            // the action id; large values wrap around in int arithmetic.
            return ((isNeedToUpdateData() ? 1 : 0) + result) * 31 + R.id.global_navigate_to_sms_waiting;
        }

        @Override
        public final String toString() {
            return "GlobalNavigateToSmsWaiting(actionId=" + R.id.global_navigate_to_sms_waiting + "){" +
                    "activationData=" + getActivationData() +
                    ", isNeedToUpdateData=" + isNeedToUpdateData() +
                    "}";
        }
    }

    /**
     * Neither "rating" nor "activationData" has a constructor or setter, so both arrive only
     * through direct puts on the public map.
     */
    public static final class NavToHelp implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("rating")) {
                // The cast unboxes an Integer; a value of another type fails with
                // ClassCastException, and a null value fails with NullPointerException.
                int rating = (int) arguments.get("rating");
                __result.putInt("rating", rating);
            } else {
                // A missing rating is sent as 0, which matches what getRating() reports.
                __result.putInt("rating", 0);
            }
            if (arguments.containsKey("activationData")) {
                ActivationData activationData = (ActivationData) arguments.get("activationData");
                // An ActivationData class check picks the bundle method; a null value goes through
                // putParcelable as a null entry.
                if (Parcelable.class.isAssignableFrom(ActivationData.class) || activationData == null) {
                    __result.putParcelable("activationData", Parcelable.class.cast(activationData));
                } else if (Serializable.class.isAssignableFrom(ActivationData.class)) {
                    __result.putSerializable("activationData", Serializable.class.cast(activationData));
                } else {
                    throw new UnsupportedOperationException(ArgumentFormatter.format(ActivationData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                // The key is always written, so a destination reading "activationData" gets null
                // rather than a missing key.
                __result.putSerializable("activationData", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public final ActivationData getActivationData() {
            return (ActivationData) arguments.get("activationData");
        }

        public final int getRating() {
            // Unboxes the stored Integer, or returns 0 when "rating" was never put.
            return arguments.containsKey("rating") ? (int) arguments.get("rating") : 0;
        }

        @Override
        public final int getActionId() {
            return R.id.global_navigate_to_help;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavToHelp that = (NavToHelp) object;
            // The rating is compared first by presence and then by value, followed by the
            // activation data in the same way.
            if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
                return false;
            }
            if (getRating() != that.getRating()) {
                return false;
            }
            if (arguments.containsKey("activationData") != that.arguments.containsKey("activationData")) {
                return false;
            }
            if (getActivationData() != null ? !getActivationData().equals(that.getActivationData()) : that.getActivationData() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The rating is folded in before the call, e.g. rating 4 gives (4 + 31) * 31 = 1085,
            // and it is then combined with the activation data hash (0 when null), 31 and the
            // action id.
            return HashUtil.combine((getRating() + 31) * 31, getActivationData() != null ? getActivationData().hashCode() : 0, 31, R.id.global_navigate_to_help);
        }

        @Override
        public final String toString() {
            return "GlobalNavigateToHelp(actionId=" + R.id.global_navigate_to_help + "){" +
                    "rating=" + getRating() +
                    ", activationData=" + getActivationData() +
                    "}";
        }
    }

    /**
     * The flag arrives only through a direct put on the public map; without one, the bundle
     * carries false.
     */
    public static final class NavToBalance implements NavDirections {
        public final HashMap arguments = new HashMap();

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isShowPaymentDetected")) {
                boolean isShowPaymentDetected = (boolean) arguments.get("isShowPaymentDetected");
                // Unboxed from the map; a stored value that is not a Boolean fails the cast before
                // anything is written.
                __result.putBoolean("isShowPaymentDetected", isShowPaymentDetected);
            } else {
                __result.putBoolean("isShowPaymentDetected", false);
            }
            return __result;
        }

        public final boolean isShowPaymentDetected() {
            // Short-circuits to false when the key is absent, so the cast never sees a missing
            // entry.
            return arguments.containsKey("isShowPaymentDetected") && (boolean) arguments.get("isShowPaymentDetected");
        }

        @Override
        public final int getActionId() {
            return R.id.global_navigate_to_balance;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavToBalance that = (NavToBalance) object;
            if (arguments.containsKey("isShowPaymentDetected") != that.arguments.containsKey("isShowPaymentDetected")) {
                return false;
            }
            if (isShowPaymentDetected() != that.isShowPaymentDetected()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: true gives (1 + 31) * 31 = 992 and false gives 961, each plus the action
            // id.
            return ((isShowPaymentDetected() ? 1 : 0) + 31) * 31 + R.id.global_navigate_to_balance;
        }

        @Override
        public final String toString() {
            return "GlobalNavigateToBalance(actionId=" + R.id.global_navigate_to_balance + "){" +
                    "isShowPaymentDetected=" + isShowPaymentDetected() +
                    "}";
        }
    }

    /**
     * Wraps only the action id, so the destination receives no arguments.
     */
    public static NavDirections toHistory() {
        return new ActionOnlyNavDirections(R.id.global_navigate_to_history);
    }

    public static final class NavToAuth implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * The int is autoboxed into the map, and getArguments() unboxes it back into the bundle.
         */
        public final NavToAuth setNextScreen(int nextScreen) {
            // Returns this so that calls chain, e.g. new
            // NavToAuth().setNextScreen(2).setShowError().
            this.arguments.put("nextScreen", nextScreen);
            return this;
        }

        /**
         * Only ever stores true. When this is not called, getArguments() sends false.
         */
        public final NavToAuth setShowError() {
            // Returns this so that it chains with setNextScreen.
            this.arguments.put("isShowError", Boolean.TRUE);
            return this;
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("nextScreen")) {
                int nextScreen = (int) arguments.get("nextScreen");
                __result.putInt("nextScreen", nextScreen);
            } else {
                // Without setNextScreen, the destination receives 0 for "nextScreen".
                __result.putInt("nextScreen", 0);
            }
            // Neither setter puts "service", so this branch runs only after a direct put on the
            // public map.
            if (arguments.containsKey("service")) {
                PopularService service = (PopularService) arguments.get("service");
                if (Parcelable.class.isAssignableFrom(PopularService.class) || service == null) {
                    __result.putParcelable("service", Parcelable.class.cast(service));
                } else if (Serializable.class.isAssignableFrom(PopularService.class)) {
                    __result.putSerializable("service", Serializable.class.cast(service));
                } else {
                    throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                // Otherwise "service" is written as a null entry, so the key is always in the
                // bundle.
                __result.putSerializable("service", null);
            }
            if (arguments.containsKey("isShowError")) {
                boolean isShowError = (boolean) arguments.get("isShowError");
                __result.putBoolean("isShowError", isShowError);
            } else {
                // Without setShowError, the destination receives false for "isShowError".
                __result.putBoolean("isShowError", false);
            }
            return __result;
        }

        public final PopularService getService() {
            return (PopularService) arguments.get("service");
        }

        public final int getNextScreen() {
            // Unboxes the stored value, or returns 0 when setNextScreen was never called.
            return arguments.containsKey("nextScreen") ? (int) arguments.get("nextScreen") : 0;
        }

        public final boolean isShowError() {
            // Unboxes the stored value, or returns false when setShowError was never called.
            return arguments.containsKey("isShowError") && (boolean) arguments.get("isShowError");
        }

        @Override
        public final int getActionId() {
            return R.id.global_navigate_to_auth;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavToAuth that = (NavToAuth) object;
            // Each argument is compared by key presence and then by value, in the same order as
            // getArguments() writes them.
            if (arguments.containsKey("nextScreen") != that.arguments.containsKey("nextScreen")) {
                return false;
            }
            // getNextScreen() maps a missing key to 0, but the presence check above has already
            // separated a missing key from an explicit 0.
            if (getNextScreen() != that.getNextScreen()) {
                return false;
            }
            if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
                return false;
            }
            if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
                return false;
            }
            if (arguments.containsKey("isShowError") != that.arguments.containsKey("isShowError")) {
                return false;
            }
            if (isShowError() != that.isShowError()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: nextScreen 2 and no service give ((2 + 31) * 31 + 0) * 31 = 1023 * 31 =
            // 31713.
            int result = ((getNextScreen() + 31) * 31 + (getService() != null ? getService().hashCode() : 0)) * 31;
            // Continuing without an error flag: (0 + 31713) * 31 = 983103, plus the action id;
            // large values wrap around in int arithmetic.
            return ((isShowError() ? 1 : 0) + result) * 31 + R.id.global_navigate_to_auth;
        }

        @Override
        public final String toString() {
            // Prints the values the getters report, so missing keys show as 0, null or false
            // rather than as absent.
            return "GlobalNavigateToAuth(actionId=" + R.id.global_navigate_to_auth + "){" +
                    "nextScreen=" + getNextScreen() +
                    ", service=" + getService() +
                    ", isShowError=" + isShowError() +
                    "}";
        }
    }
}
