/*
 * Listens for destination changes and keeps MainActivity's bottom navigation selection and drawer
 * mode in step with the new destination id.
 */
package app.main;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MainDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Objects.toString(destination.getLabel());
        NavDestination currentDestination = controller.getCurrentDestination();
        Objects.toString(currentDestination == null ? null : currentDestination.getLabel());
        // History selects tab 0, SMS waiting and transactions both select tab 1, and balance
        // selects tab 2; any other destination leaves the selection as it was.
        switch (destination.getId()) {
            case com.garnevel.sms_second.number.R.id.nav_history:
                mainActivity.selectBottomNavigationItem(0);
                break;
            case com.garnevel.sms_second.number.R.id.nav_sms_waiting:
            case com.garnevel.sms_second.number.R.id.nav_transactions:
                mainActivity.selectBottomNavigationItem(1);
                break;
            case com.garnevel.sms_second.number.R.id.nav_balance:
                mainActivity.selectBottomNavigationItem(2);
                break;
            default:
                break;
        }
        int destinationId = destination.getId();
        // The five top-level ids, including popular services, which selects no tab above, turn
        // drawer mode off; every other destination turns it on.
        if (destinationId != com.garnevel.sms_second.number.R.id.nav_sms_waiting && destinationId != com.garnevel.sms_second.number.R.id.nav_history && destinationId != com.garnevel.sms_second.number.R.id.nav_balance && destinationId != com.garnevel.sms_second.number.R.id.nav_transactions && destinationId != com.garnevel.sms_second.number.R.id.nav_popular_services) {
            mainActivity.setNavigationDrawerMode(true);
        } else {
            mainActivity.setNavigationDrawerMode(false);
        }
    }

    public MainDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
