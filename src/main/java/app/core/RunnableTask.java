/*
 * Runnable whose kind decides how its three untyped fields are read. Kind 0 executes the task of a
 * DeferredTask owner, kind 1 passes the three fields to GaugeManager.b, and any other kind
 * delivers an HTTP outcome to a callback. The casts depend on each creator passing fields of the
 * right types for its kind.
 */
package app.core;

import app.http.CallbackExecutors;
import app.http.HttpResponse;
import app.http.ResponseCallback;
import app.perf.ProcessState;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.io.IOException;

public final class RunnableTask implements Runnable
{
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object argument;

    public RunnableTask(final Object owner, final Object callback, final Object argument, final int id) {
        this.kind = id;
        this.owner = owner;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((DeferredTask) this.owner).task.execute();
                return;
            }
            case 1: {
                GaugeManager.b((GaugeManager) this.owner, (String) this.callback, (ProcessState) this.argument);
                return;
            }
            default: {
                final CallbackExecutors.ExecutorCall.ForwardingCallback forwarding = (CallbackExecutors.ExecutorCall.ForwardingCallback) this.owner;
                final ResponseCallback responseCallback = (ResponseCallback) this.callback;
                final HttpResponse response = (HttpResponse) this.argument;
                // If the underlying call was canceled, the callback gets onFailure with an
                // IOException instead of the response, so a canceled call never reaches
                // onResponse.
                if (forwarding.this$0.delegate.isCanceled()) {
                    responseCallback.onFailure(forwarding.this$0, new IOException("Canceled"));
                }
                else {
                    responseCallback.onResponse(forwarding.this$0, response);
                }
                return;
            }
        }
    }
}
