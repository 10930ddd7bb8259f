package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzb;

/**
 * An interface used to pass an object reference across process or API boundaries.
 */
public interface IObjectWrapper extends IInterface {

    class ObjectWrapperStub extends zzb implements IObjectWrapper {
        /**
         * @return the local implementation if the binder has one, otherwise a proxy for the binder;
         *         null if the binder is null.
         */
        @RecentlyNonNull
        public static IObjectWrapper asInterface(@RecentlyNonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor string must match the one passed to the stub and proxy constructors,
            // or a local object will not be found and a proxy is built instead.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocalInterface;
            }
            // Only reached when the binder lives in another process or holds a different
            // interface.
            return new ObjectWrapperProxy(binder);
        }

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public final static class ObjectWrapperProxy extends zza implements IObjectWrapper {
            public ObjectWrapperProxy(IBinder binder) {
                // Proxies carry the same descriptor so both ends agree on the interface token.
                super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
