/*
 * Runs posted Runnables in order on its own looper thread, creating the Handler lazily on the
 * first post; start must be called first, since getLooper supplies that looper.
 */
package app.internal;

import android.os.Handler;
import android.os.HandlerThread;

public final class BackgroundThread extends HandlerThread {
    public Handler handler;

    public BackgroundThread(String name) {
        super(name, 10);
    }

    public final synchronized void ensureHandler() {
        if (this.handler == null) {
            this.handler = new Handler(getLooper());
        }
    }

    public final void postTask(Runnable runnable) {
        ensureHandler();
        this.handler.post(runnable);
    }
}
