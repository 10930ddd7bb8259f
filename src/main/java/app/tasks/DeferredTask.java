/*
 * Runs one of several deferred actions on a target object, with the action chosen by kind. The
 * actions are: reporting a fixed billing response, failing a connection manager, timing out an RPC
 * result source, refreshing pack state, rescanning installed packs and reporting their versions,
 * running a conditional messaging step, and writing a string queue to shared preferences. Each
 * branch casts target to the type it needs, so the code that builds the task must pair target with
 * the right kind or run() throws ClassCastException. Kind values 0 to 5 select the specific
 * branches, and every other value falls through to the preference-writing branch.
 */
package app.tasks;

import android.content.SharedPreferences;
import android.util.Log;

import app.shared.SharedListener;

import com.google.firebase.messaging.FirebaseMessaging;

import app.prefs.PreferenceQueue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import app.connection.ConnectionManager;
import app.extraction.ExtractionRequest;
import app.extraction.PackFile;
import app.extraction.PackStateRequest;
import app.extraction.PackStore;
import app.packstate.PackStateListener;
import app.taskapi.ResultSource;
import app.taskimpl.ListenerHolder;
import app.taskimpl.OnResultListener;
import app.taskimpl.TaskResult;
import app.ui.ResultHandler;

public final class DeferredTask implements Runnable {
    /**
     * The object the action works on; its runtime type must match the cast in the branch that kind
     * selects.
     */
    public final Object target;
    // Selects which action run() performs.
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((OnSkuDetailsListener) target).onSkuDetailsResponse(com.android.billingclient.api.h_2.l, null);
                return;
            case 1:
                ((ConnectionManager) target).fail(2, "Service disconnected");
                return;
            case 2:
                ResultSource resultSource = (ResultSource) target;
                // trySetException returns false when the source has already completed, so the
                // warning is logged only when this timeout actually decided the outcome.
                if (resultSource.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 3:
                ((PackStateListener) target).refresh();
                return;
            case 4:
                ExtractionRequest extractionRequest = (ExtractionRequest) target;
                PackStateRequest packStateRequest = extractionRequest.clientProvider.get();
                PackStore extractionPackStore = extractionRequest.packStore;
                Objects.requireNonNull(extractionPackStore);
                // hashMap ends up mapping pack name to version, while hashMap2 first maps name to
                // loaded PackFile, so only directories whose pack loaded (non-null) get a version
                // entry.
                HashMap<String, Long> hashMap = new HashMap<>();
                HashMap hashMap2 = new HashMap();
                try {
                    // An IOException while listing or loading stops the scan but keeps the packs
                    // loaded so far, and that partial map is still reported below.
                    for (File file : (ArrayList<File>) (ArrayList) extractionPackStore.listPackDirectories()) {
                        PackFile packFile = extractionPackStore.loadPack(file.getName());
                        if (packFile != null) {
                            hashMap2.put(file.getName(), packFile);
                        }
                    }
                } catch (IOException e) {
                    PackStore.logger.log(6, "Could not process directory while scanning installed packs: %s", new Object[]{e});
                }
                for (String str : (Set<String>) hashMap2.keySet()) {
                    hashMap.put(str, extractionPackStore.getPackVersion(str));
                }
                // The collected versions go to the request, and its TaskResult receives the two
                // listeners added next.
                TaskResult result = packStateRequest.updatePacks(hashMap);
                Executor executor = extractionRequest.executorProvider.get();
                PackStore extractionPackStore2 = extractionRequest.packStore;
                Objects.requireNonNull(extractionPackStore2);
                ResultHandler handler = new ResultHandler(extractionPackStore2, 9);
                // The ResultHandler of kind 9 is attached before the shared listener, each on its
                // own executor taken from the provider, with a flush after each add.
                result.listenerQueue.add(new ListenerHolder(executor, (OnResultListener) handler));
                result.flushListeners();
                Executor executor2 = extractionRequest.executorProvider.get();
                SharedListener callback = SharedListener.INSTANCE;
                result.listenerQueue.add(new ListenerHolder(executor2, callback));
                result.flushListeners();
                return;
            case 5:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.g();
                    return;
                }
                return;
            default:
                // Default branch: every kind other than 0 to 5 treats target as a PreferenceQueue.
                PreferenceQueue queue = (PreferenceQueue) target;
                // Holding the items lock keeps other code that locks the same list from changing
                // it while it is turned into one string.
                synchronized (queue.items) {
                    SharedPreferences.Editor edit = queue.preferences.edit();
                    String str = queue.key;
                    StringBuilder builder = new StringBuilder();
                    Iterator it2 = queue.items.iterator();
                    // Each item is followed by the separator, including the last one. For example,
                    // items [a, b] with separator "," are stored as "a,b,", and an empty list is
                    // stored as an empty string.
                    while (it2.hasNext()) {
                        String str2 = (String) it2.next();
                        builder.append(str2);
                        builder.append(queue.separator);
                    }
                    // commit() writes synchronously, and its success flag is ignored.
                    edit.putString(str, builder.toString()).commit();
                    return;
                }
        }
    }
}
