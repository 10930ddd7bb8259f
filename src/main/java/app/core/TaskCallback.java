package app.core;

import android.content.Intent;

import app.analytics.Analytics;
import app.auth.FirebaseUser;
import app.authdata.FirebaseUserImpl;
import app.deferred.Deferred;
import app.deferred.Source;
import app.handlers.Handlers;
import app.intrinsics.Intrinsics;
import app.language.GlobalNavDirections;
import app.prefs.AppUtils;
import app.tasks.PendingTask;
import app.tasks.SuccessListener;
import app.tasks.TaskContinuation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.data.api.model.ActivationNumber;
import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.Service;
import com.garnevel.sms_second.number.databinding.ActivityMainBinding;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds two context objects whose types depend on which interface method is called; each method
 * casts them as its own role requires.
 */
public final class TaskCallback implements Deferred.Handler, TaskContinuation, SuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallback(final Object first, final Object second, int id) {
        this.kind = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object then(final PendingTask task) {
        final com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
        final Date fetchTime = (Date) this.second;
        // Only the success or failure of the task is recorded here; the result is returned
        // unchanged so the chain keeps going.
        final int[] backoffValues = com.google.firebase.remoteconfig.internal.a_2.j;
        if (task.isSuccessful()) {
            final com.google.firebase.remoteconfig.internal.b_2 g = handler.g;
            // Edits to the shared preferences are made while holding the handler's lock, so status
            // and time are written together.
            synchronized (g.b) {
                // A status of -1 marks success, and only success stores the fetch time.
                g.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        }
        else {
            final Exception l = task.getException();
            // A failed task without an exception leaves the stored status as it was.
            if (l != null) {
                // Status 2 marks a throttled fetch and status 1 any other failure; neither changes
                // the last fetch time.
                if (l instanceof FirebaseRemoteConfigFetchThrottledException) {
                    final com.google.firebase.remoteconfig.internal.b_2 g2 = handler.g;
                    synchronized (g2.b) {
                        g2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                }
                else {
                    final com.google.firebase.remoteconfig.internal.b_2 g3 = handler.g;
                    synchronized (g3.b) {
                        g3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    @Override
    public final void onSuccess(final Object o) {
        final MainActivity activity = (MainActivity) this.first;
        final Intent intent = (Intent) this.second;
        final int index = MainActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // Reads the current user again after the reload so the verified flag reflects the server's
        // answer.
        final FirebaseUser currentUser = FirebaseAuth.getInstance().f;
        activity.firebaseUser = currentUser;
        // These strings are built but never used; they have no side effects.
        Intrinsics.stringPlus("reloadAndCheckUser isEmailVerified ",
                currentUser == null ? null : Boolean.valueOf(((FirebaseUserImpl) currentUser).info.emailVerified));
        Intrinsics.stringPlus("is email verified extra ", intent.getBooleanExtra("extra_email_verified", false));
        Intrinsics.stringPlus("isEmailVerified ", activity.isEmailVerifiedFlag);
        final FirebaseUser firebaseUser2 = activity.firebaseUser;
        // Navigation happens only when the user is verified, the activity had not already recorded
        // verification, and the intent says it arrived through the verification flow.
        if (firebaseUser2 != null && ((FirebaseUserImpl) firebaseUser2).info.emailVerified) {
            if (!activity.isEmailVerifiedFlag) {
                activity.getMainViewModel().loading.setValue(Boolean.FALSE);
                if (intent.getBooleanExtra("extra_email_verified", false)) {
                    final Analytics alternateInstance = Analytics.alternateInstance;
                    alternateInstance.identifyEmailVerified(activity, true);
                    final String string = activity.getString(R.string.event_email_verified);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.event_email_verified)");
                    alternateInstance.logEvent(string, null);
                    final ActivityMainBinding binding = activity.binding;
                    // The binding is set up by the activity; reaching here before that is treated
                    // as a programming error.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final BottomNavigationView bottomNavigation = binding.appBarMain.contentMain.bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.appBarMain.contentMain.bottomNavigation");
                    final String string2 = activity.getString(R.string.email_verified_notification);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.email_verified_notification)");
                    AppUtils.showSuccessSnackbar(activity, bottomNavigation, string2);
                    final Serializable serializableExtra = intent.getSerializableExtra("extra_activation_number");
                    if (serializableExtra != null) {
                        final ActivationNumber activationNumber = (ActivationNumber) serializableExtra;
                        final String serviceId = activationNumber.getServiceId();
                        Intrinsics.checkNotNullExpressionValue(serviceId, "activationNumber.serviceId");
                        // Builds placeholder service and country objects holding only the IDs and
                        // price from the saved activation, which is enough to reopen that
                        // activation screen.
                        final Service service = new Service(serviceId, "", "", null, null, true);
                        final String countryId = activationNumber.getCountryId();
                        Intrinsics.checkNotNullExpressionValue(countryId, "activationNumber.countryId");
                        final Number expectedPrice = activationNumber.getExpectedPrice();
                        Intrinsics.checkNotNullExpressionValue(expectedPrice, "activationNumber.expectedPrice");
                        final Country country = new Country(countryId, "", "", expectedPrice.floatValue(), Boolean.TRUE, false);
                        final PopularService popularService = new PopularService(service, country);
                        final String countryId2 = activationNumber.getCountryId();
                        final String serviceId2 = activationNumber.getServiceId();
                        // The verify screen is removed from the back stack first so Back does not
                        // return to it.
                        activity.getNavController().popBackStack(R.id.nav_verify_email, true);
                        activity.getNavController().navigate(new GlobalNavDirections.NavToActivationWithService(popularService));
                    }
                    else {
                        activity.getNavController().popBackStack(R.id.nav_verify_email, true);
                        activity.getNavController().navigate(new GlobalNavDirections.NavToPopularServices());
                    }
                }
            }
        }
    }

    @Override
    public final void handle(final Source source) {
        final Deferred.Handler firstHandler = (Deferred.Handler) this.first;
        final Deferred.Handler secondHandler = (Deferred.Handler) this.second;
        final RowReader c = Handlers.DEFAULT_HANDLER;
        firstHandler.handle(source);
        secondHandler.handle(source);
    }
}
