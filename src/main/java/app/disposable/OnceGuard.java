/*
 * Holds a volatile flag that is read before and again inside a lock on itself.
 */
package app.disposable;

public final class OnceGuard {
    public volatile boolean initialized;

    public final void runOnce() {
        if (initialized) return;

        synchronized (this) {
            if (initialized) return;
        }
    }
}
