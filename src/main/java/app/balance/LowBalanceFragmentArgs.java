package app.balance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.garnevel.sms_second.number.data.api.model.PopularService;

/**
 * Arguments of the low balance screen: the service the user is about to buy.
 */
public final class LowBalanceFragmentArgs implements NavArgs {
    private final PopularService service;

    public LowBalanceFragmentArgs(@NonNull PopularService service) {
        this.service = service;
    }

    @NonNull
    public static LowBalanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(LowBalanceFragmentArgs.class.getClassLoader());
        PopularService service = (PopularService) bundle.getSerializable("service");
        if (service == null) {
            throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
        }
        return new LowBalanceFragmentArgs(service);
    }

    @NonNull
    public PopularService getService() {
        return service;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putSerializable("service", service);
        return result;
    }
}
