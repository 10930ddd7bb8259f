/*
 * Reads a destination's navigation arguments from a Bundle into a string-keyed map and exposes
 * them through typed getters. fromBundle fills all six keys (activationData, service,
 * isEnoughMoney, promocode, promocodeValue, nextScreen), putting a default wherever the bundle
 * lacks one. The getters then cast straight out of that map. equals, hashCode and toString all
 * work through the same getters, so two instances built from bundles with equal contents compare
 * and hash alike.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import db.ArgumentFormatter;
import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavArgs;

public final class MainActivityArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; every getter casts its entry back, so a value of
     * the wrong type surfaces as a ClassCastException at read time.
     */
    public final HashMap values = new HashMap();

    /**
     * Leaves the map empty: the primitive getters (isEnoughMoney, getPromocodeValue,
     * getNextScreen) then throw NullPointerException when unboxing, so instances meant for reading
     * come from fromBundle.
     */
    public MainActivityArgs() {
    }

    @SuppressWarnings(value={"unchecked", "deprecation"})
    public static MainActivityArgs fromBundle(Bundle bundle) {
        MainActivityArgs mainActivityArgs = new MainActivityArgs();
        // Parcelable and Serializable argument classes belong to the app, so the bundle needs the
        // app's class loader to unmarshal them when get is called.
        bundle.setClassLoader(MainActivityArgs.class.getClassLoader());
        if (bundle.containsKey("activationData")) {
            // Guards the untyped bundle.get below: a class that is neither Parcelable nor
            // Serializable could not have been stored, and gets a descriptive
            // UnsupportedOperationException instead.
            if (!Parcelable.class.isAssignableFrom(ActivationData.class) && !Serializable.class.isAssignableFrom(ActivationData.class)) {
                throw new UnsupportedOperationException(ArgumentFormatter.format(ActivationData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            ActivationData activationData = (ActivationData) bundle.get("activationData");
            mainActivityArgs.values.put("activationData", activationData);
        } else {
            // A missing key is stored as an explicit null, so containsKey still reports the key
            // and equals treats it like a present null.
            mainActivityArgs.values.put("activationData", null);
        }
        if (bundle.containsKey("service")) {
            if (!Parcelable.class.isAssignableFrom(PopularService.class) && !Serializable.class.isAssignableFrom(PopularService.class)) {
                throw new UnsupportedOperationException(ArgumentFormatter.format(PopularService.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            PopularService service = (PopularService) bundle.get("service");
            mainActivityArgs.values.put("service", service);
        } else {
            mainActivityArgs.values.put("service", null);
        }
        if (bundle.containsKey("isEnoughMoney")) {
            // getBoolean yields false when the stored value is not a boolean; only a wholly absent
            // key gets the default true below.
            boolean bl = bundle.getBoolean("isEnoughMoney");
            mainActivityArgs.values.put("isEnoughMoney", bl);
        } else {
            mainActivityArgs.values.put("isEnoughMoney", true);
        }
        if (bundle.containsKey("promocode")) {
            String promocode = bundle.getString("promocode");
            mainActivityArgs.values.put("promocode", promocode);
        } else {
            mainActivityArgs.values.put("promocode", null);
        }
        if (bundle.containsKey("promocodeValue")) {
            float f = bundle.getFloat("promocodeValue");
            mainActivityArgs.values.put("promocodeValue", Float.valueOf(f));
        } else {
            // Absent promocodeValue defaults to 0.0f, boxed so getPromocodeValue can unbox it.
            mainActivityArgs.values.put("promocodeValue", Float.valueOf(0.0f));
        }
        // nextScreen is the last key, so each branch returns the filled map directly; absent means
        // 0.
        if (bundle.containsKey("nextScreen")) {
            int n = bundle.getInt("nextScreen");
            mainActivityArgs.values.put("nextScreen", n);
            return mainActivityArgs;
        }
        mainActivityArgs.values.put("nextScreen", 0);
        return mainActivityArgs;
    }

    @Override
    @SuppressWarnings(value={"unchecked"})
    public final boolean equals(Object object) {
        // Compares key presence and then value for each of the six arguments in turn; objects use
        // equals with null matching only null.
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            object = (MainActivityArgs)object;
            if (this.values.containsKey("activationData") != ((MainActivityArgs)object).values.containsKey("activationData")) {
                return false;
            }
            if (this.getActivationData() != null ? !this.getActivationData().equals((Object)((MainActivityArgs)object).getActivationData()) : ((MainActivityArgs)object).getActivationData() != null) {
                return false;
            }
            if (this.values.containsKey("service") != ((MainActivityArgs)object).values.containsKey("service")) {
                return false;
            }
            if (this.getService() != null ? !this.getService().equals((Object)((MainActivityArgs)object).getService()) : ((MainActivityArgs)object).getService() != null) {
                return false;
            }
            if (this.values.containsKey("isEnoughMoney") != ((MainActivityArgs)object).values.containsKey("isEnoughMoney")) {
                return false;
            }
            if (this.isEnoughMoney() != ((MainActivityArgs)object).isEnoughMoney()) {
                return false;
            }
            if (this.values.containsKey("promocode") != ((MainActivityArgs)object).values.containsKey("promocode")) {
                return false;
            }
            if (this.getPromocode() != null ? !this.getPromocode().equals(((MainActivityArgs)object).getPromocode()) : ((MainActivityArgs)object).getPromocode() != null) {
                return false;
            }
            if (this.values.containsKey("promocodeValue") != ((MainActivityArgs)object).values.containsKey("promocodeValue")) {
                return false;
            }
            // Float.compare rather than == makes NaN equal to NaN and tells 0.0f apart from -0.0f,
            // matching the floatToIntBits used in hashCode.
            if (Float.compare(((MainActivityArgs)object).getPromocodeValue(), this.getPromocodeValue()) != 0) {
                return false;
            }
            if (this.values.containsKey("nextScreen") != ((MainActivityArgs)object).values.containsKey("nextScreen")) {
                return false;
            }
            if (this.getNextScreen() != ((MainActivityArgs)object).getNextScreen()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final ActivationData getActivationData() {
        return (ActivationData)this.values.get("activationData");
    }

    @SuppressWarnings(value={"unchecked"})
    public final int getNextScreen() {
        return (Integer)this.values.get("nextScreen");
    }

    @SuppressWarnings(value={"unchecked"})
    public final String getPromocode() {
        return (String)this.values.get("promocode");
    }

    @SuppressWarnings(value={"unchecked"})
    public final float getPromocodeValue() {
        return ((Float)this.values.get("promocodeValue")).floatValue();
    }

    public final PopularService getService() {
        return (PopularService)this.values.get("service");
    }

    @Override
    @SuppressWarnings(value={"unchecked"})
    public final int hashCode() {
        // Combines the six parts with multiplier 31, null objects counting 0 and true counting 1.
        // Defaults from an empty bundle (nulls, true, 0.0f, 0): 31, 961, 29792, 923552, 28630112,
        // then 887533472.
        int n = this.getActivationData() != null ? this.getActivationData().hashCode() : 0;
        int n2 = this.getService() != null ? this.getService().hashCode() : 0;
        int n3 = this.isEnoughMoney() ? 1 : 0;
        int n4 = this.getPromocode() != null ? this.getPromocode().hashCode() : 0;
        // Raw float bits, so the hash agrees with the Float.compare test in equals.
        int n5 = Float.floatToIntBits(this.getPromocodeValue());
        int n6 = this.getNextScreen();
        return (((((n + 31) * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6;
    }

    @SuppressWarnings(value={"unchecked"})
    public final boolean isEnoughMoney() {
        return (Boolean)this.values.get("isEnoughMoney");
    }

    @Override
    public final String toString() {
        // Uses the getters, so it throws the same NullPointerException as they do on an instance
        // whose map was never filled.
        return new StringBuilder("MainActivityArgs{activationData=").append(this.getActivationData()).append(", service=")
                .append(this.getService()).append(", isEnoughMoney=").append(this.isEnoughMoney()).append(", promocode=").append(this.getPromocode())
                .append(", promocodeValue=").append(this.getPromocodeValue()).append(", nextScreen=").append(this.getNextScreen()).append("}").toString();
    }

}
