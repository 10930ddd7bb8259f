/*
 * Keeps the application-wide Context derived from whatever Context the caller passes, rejecting a
 * null argument or a null application context in the constructor.
 */
package app.analytics;

import android.content.Context;

import java.util.Objects;
import com.google.android.gms.common.internal.Preconditions;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Objects.requireNonNull(context, "null reference");
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
