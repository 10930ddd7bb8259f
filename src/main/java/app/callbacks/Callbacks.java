/*
 * Declares a single no-argument completion hook, onFinished, nested inside Callbacks.
 */
package app.callbacks;

public interface Callbacks {

    interface Callback {
        void onFinished();
    }

}
