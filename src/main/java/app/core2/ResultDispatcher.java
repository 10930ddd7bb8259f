/*
 * A multi-role object whose behavior is chosen by the kind fixed in each constructor, with first
 * and second holding that role's objects. Kind 0 reads string values by name from a content
 * provider through a shared static cache. Kind 2 is a value pair. Kind 7 maps command codes to
 * handlers for resolve. Kind 4 wraps a binder messenger. Other roles complete a phone sign-in,
 * finish a measurement upload, answer a session condition, provide a PackManager and send an
 * action link. Only the int constructor, get, equals, hashCode and toString branch on kind; the
 * other methods cast first and second directly, so each must be called on an instance built for
 * its role.
 */
package app.core2;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.DefaultClock;
import app.analytics.LongPreference;
import app.analytics.MeasurementContext;
import app.analytics.MeasurementEngine;
import app.analytics.MeasurementStore;
import app.analytics.NetworkCallback;
import app.analytics.NetworkMonitor;
import app.analytics.ResultKt;
import app.analytics.ScopeChecks;
import appcore.AppHandle;
import assetpacks.ContextProvider;
import assetpacks.PackManager;
import assetpacks.SessionCondition;
import assetpacks.SessionRegistry;
import assetpacks.SessionState;
import assetpacks.ViewModelKt;
import authapi.ActionLinkRequest;
import authapi.AuthApi;
import authapi.AuthCallback;
import authapi.AuthOperations;
import authapi.AuthRequest;
import authapi.CallbackDispatcher;
import authapi.PendingReply;
import authapi.PendingRequest;
import authapi.PhoneSignInResponse;
import authapi.TokenResponse;
import authmodel.ActionSettings;
import authmodel.FirebaseUser;
import authmodel.LinkResult;
import authmodel.PhoneCredential;
import bundlekeys.CoroutineBuildersKt;
import checks.Checks;
import collection.CompactMap;
import compat.PermissionCompat;
import eval.Scope;
import events.UpdateListener;
import ipc.MessengerCompat;
import pairs.Pair;
import playcore.Provider;
import registry.Owner;
import tasks.Task;
import tasks.TaskContinuation;
import tuple.Triple;
import util.CallUtils;

public final class ResultDispatcher implements GservicesSource, AuthCallback, GservicesCall, NetworkCallback, SessionCondition, Provider, TaskContinuation
{

    /**
     * The shared loader returned by getInstance. Both getInstance and the static synchronized
     * release guard it with the ResultDispatcher class lock.
     */
    public static ResultDispatcher instance;
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Role-specific objects whose types depend on the constructor used; methods cast them without
     * checking kind.
     */
    public Object first;
    public Object second;

    public ResultDispatcher(int kind)
    {
        this.kind = kind;
        // Only kinds 3 and 7 allocate state here. Kind 2 leaves both fields null, and every other
        // kind sets them to null explicitly.
        switch (kind)
        {
            case 2: break;
            case 3: this.first = new AtomicReference<>(null);
            this.second = new CompactMap<>();
            break;
            case 7:
                // The map must exist before the register calls below, because register writes into
                // first. Second holds the fallback handler that resolve uses for any name with no
                // registered handler.
                this.first = new HashMap<>();
                this.second = new ExtendedCommandHandler(3);
                // Registration order matters: register keys each handler by its command codes, so
                // a later handler claiming the same code replaces an earlier one.
                register(new BasicCommandHandler(0));
                register(new BasicCommandHandler(1));
                register(new ExtendedCommandHandler(0));
                register(new ExtendedCommandHandler(1));
                register(new ExtendedCommandHandler(2));
                register(new BasicCommandHandler(2));
                register(new BasicCommandHandler(3));
                break;
            default:
                this.first = null;
                this.second = null;
                break;
        }
    }

    public static ResultDispatcher getInstance(Context context)
    {
        // The class lock makes concurrent first calls build a single instance. When the permission
        // check returns 0, the instance observes the content URI through the given context.
        // Otherwise it is a kind-0 instance with no context, and its lookup returns null for every
        // name.
        synchronized (ResultDispatcher.class)
        {
            if (instance == null)
            {
                instance = PermissionCompat.checkPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new ResultDispatcher(context) : new ResultDispatcher(0);
            }

            return instance;
        }
    }

    public ResultDispatcher(Context context)
    {
        // This uses the same kind as the no-permission instance; the non-null context in first is
        // what lets lookup run a query. The observer is kept in second so that release can
        // unregister it.
        this.kind = 0;
        this.first = context;
        this.second = new LoaderObserver();
        context.getContentResolver().registerContentObserver(GservicesCache.CONTENT_URI, true, (ContentObserver) this.second);
    }

    /**
     * Note the parameter order: second is taken before first.
     */
    public ResultDispatcher(Object second, Object first, int kind)
    {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Takes first and second in their natural order. Lookup uses this constructor, with this
     * loader and a key, to build the kind-8 callable whose call reads that key.
     */
    public ResultDispatcher(Object first, Object second, int kind, android.support.v4.media.a_2 marker)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ResultDispatcher(UpdateListener listener)
    {
        // Pairs the listener with a Handler bound to the main looper.
        this.kind = 12;
        this.second = new Handler(Looper.getMainLooper());
        this.first = listener;
    }

    public ResultDispatcher(PendingRequest request)
    {
        // Kind 5 holds either a request in first or a reply in second, with the other field left
        // null.
        this.kind = 5;
        this.first = request;
        this.second = null;
    }

    public ResultDispatcher(PendingReply reply)
    {
        this.kind = 5;
        this.first = null;
        this.second = reply;
    }

    public ResultDispatcher(IBinder binder) throws RemoteException
    {
        // Only two interface descriptors are accepted: the platform messenger is wrapped in first,
        // the compat messenger in second, and the other field stays null. Any other descriptor is
        // logged and raises RemoteException, so the constructor never finishes with both fields
        // unset.
        this.kind = 4;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor))
        {
            this.first = new Messenger(binder);
            this.second = null;
        }
        else
        {
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor))
            {
                String descriptor = String.valueOf(interfaceDescriptor);
                // A null descriptor reaches the log as the text null, because String.valueOf turns
                // null into that string.
                Log.w("MessengerIpcClient", descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor) : new String("Invalid interface descriptor: "));
                throw new RemoteException();
            }
            this.second = new MessengerCompat(binder);
            this.first = null;
        }
    }

    public ResultDispatcher(Owner owner)
    {
        this.kind = 1;
        // The set compares members by identity, so two distinct objects that are equal still count
        // as separate entries.
        this.first = Collections.newSetFromMap(new IdentityHashMap<>());
        this.second = owner;
    }


    /**
     * Unregisters the singleton's observer only when both a context and an observer are present.
     * It then drops the instance, so the next getInstance checks the permission again and builds a
     * fresh one.
     */
    public static synchronized void release()
    {
        ResultDispatcher current = instance;
        if (current != null)
        {
            Object context = current.first;
            if ((Context) context != null && (ContentObserver) current.second != null)
            {
                ((Context) context).getContentResolver().unregisterContentObserver((ContentObserver) instance.second);
            }
        }

        instance = null;
    }

    /**
     * Returns null at once when there is no context. Otherwise it runs a kind-8 dispatcher, with
     * this loader in first and the name in second, through CallUtils.callSafely. An
     * IllegalStateException or SecurityException is logged with the name and yields null instead
     * of propagating.
     */
    @Override
    public final String lookup(String name)
    {
        if ((Context) this.first == null)
        {
            return null;
        }
        try
        {
            return (String) CallUtils.callSafely(new ResultDispatcher(this, name, 8, null));
        }
        catch (IllegalStateException | SecurityException e)
        {
            String key;
            key = String.valueOf(name);
            Log.e("GservicesLoader", key.length() != 0 ? "Unable to read GServices for: ".concat(key) : new String("Unable to read GServices for: "), e);
            return null;
        }
    }

    /**
     * Reads one value for the key held in second, through the cache in GservicesCache. Under the
     * cache's class lock, it sets the cache up on first use, or empties every typed cache when the
     * invalidated flag was set, and then takes the current version token. A key already in the
     * cache returns at once, so a cached null answers an absent key without a query. The query
     * itself runs outside the lock.
     */
    @Override
    public final Object call()
    {
        ResultDispatcher loader = (ResultDispatcher) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = ((Context) loader.first).getContentResolver();
        Uri contentUri = GservicesCache.CONTENT_URI;
        Object version;

        synchronized (GservicesCache.class)
        {
            if (GservicesCache.stringCache == null)
            {
                GservicesCache.invalidated.set(false);
                GservicesCache.stringCache = new HashMap<String, String>();
                GservicesCache.version = new Object();
                // The cache observer is registered only on the call that creates the string cache.
                contentResolver.registerContentObserver(GservicesCache.CONTENT_URI, true, new CacheObserver());
            }
            else if (GservicesCache.invalidated.getAndSet(false))
            {
                // getAndSet(false) reads and clears the flag in one step, so a single invalidation
                // empties the caches once. The new version token marks results from queries
                // already in flight as stale.
                GservicesCache.stringCache.clear();
                GservicesCache.booleanCache.clear();
                GservicesCache.intCache.clear();
                GservicesCache.longCache.clear();
                GservicesCache.floatCache.clear();
                GservicesCache.version = new Object();
            }

            version = GservicesCache.version;

            if (GservicesCache.stringCache.containsKey(key))
            {
                String str = GservicesCache.stringCache.get(key);
                return str != null ? str : null;
            }

            int prefixCount = GservicesCache.prefixes.length;
        }

        // The key is passed as the only selection argument with no selection clause; column 1 of
        // the first row is taken as the value.
        Cursor query = contentResolver.query(GservicesCache.CONTENT_URI, null, null, new String[]{key}, null);

        // A null cursor caches nothing, so the next lookup for the same key queries again.
        if (query != null)
        {
            String value = null;
            try
            {
                if (query.moveToFirst())
                {
                    value = query.getString(1);
                    if (value != null && value.equals(null))
                    {
                        value = null;
                    }

                    synchronized (GservicesCache.class)
                    {
                        // The result is stored only if no other call replaced the version token
                        // while the query ran. For example, a query started under token A finds
                        // token B here if the caches were emptied meanwhile, and it skips the put
                        // so the stale value is not cached.
                        if (version == GservicesCache.version)
                        {
                            GservicesCache.stringCache.put(key, value);
                        }
                    }
                }
                else
                {
                    // A missing row is cached as null, so later lookups for that key skip the
                    // query.
                    synchronized (GservicesCache.class)
                    {
                        if (version == GservicesCache.version)
                        {
                            GservicesCache.stringCache.put(key, null);
                        }
                    }
                }
            }
            finally
            {
                // The cursor is closed even when reading it throws.
                query.close();
            }

            if (value != null)
            {
                return value;
            }
        }

        return null;
    }

    /**
     * Two roles share this method. Kind 10 answers a session condition, checking the extras bundle
     * in second against the session registry in first. Every other kind acts as a provider: it
     * sets the state of two components in the app's own package, and returns the PackManager taken
     * from the provider in first after passing it to ResultKt.checkResult.
     */
    @Override
    public final Object get()
    {
        switch (this.kind)
        {
            case 10:

                SessionRegistry sessionRegistry = (SessionRegistry) this.first;
                Bundle extras = (Bundle) this.second;
                int sessionId = extras.getInt("session_id");
                // A session id of zero, or one the registry does not hold, returns true. For a
                // known session, a stored status of 6 returns false. Otherwise the result is true
                // exactly when moving from the stored status to the status in the extras is not a
                // valid transition; that status is read under a key built from status and the pack
                // name.
                if (sessionId != 0 && sessionRegistry.sessions.containsKey(sessionId))
                {

                    SessionState state = (SessionState) sessionRegistry.sessions.get(sessionId);
                    int status = state.info.status;
                    if (status == 6)
                    {
                        return false;
                    }
                    return !ViewModelKt.isTransitionValid(status, extras.getInt(CoroutineBuildersKt.key("status", SessionRegistry.getPackName(extras))));
                }
                return true;

            default:
                Object manager = ((Provider) this.first).get();
                Context context = ((ContextProvider) this.second).get();
                PackManager packManager = (PackManager) manager;
                ResultKt.setComponentEnabled(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
                int dialogFlag = PlayCoreDialogWrapperActivity.s;
                ResultKt.setComponentEnabled(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
                ResultKt.checkResult(packManager);
                return packManager;
        }
    }

    /**
     * Completes a phone sign-in. Second is a triple whose second element is the CallbackDispatcher
     * and whose third is the AuthOperations; first is the AuthCallback passed on to
     * completeSignIn.
     */
    @Override
    public final void onResult(Object result)
    {
        PhoneSignInResponse response = (PhoneSignInResponse) result;
        // A non-empty temporary proof means no tokens are used: the callbacks receive a failure
        // with status 17025 and a phone credential carrying the number and the proof. A
        // RemoteException from that call is logged, not rethrown.
        if (!TextUtils.isEmpty(response.temporaryProof))
        {
            Status status = new Status(17025, null);
            CallbackDispatcher dispatcher = (CallbackDispatcher) ((Triple) second).second;
            String phoneNumber = response.phoneNumber;
            String temporaryProof = response.temporaryProof;
            PhoneCredential credential = new PhoneCredential(null, null, false, phoneNumber, true, temporaryProof, null);
            try
            {
                dispatcher.callbacks.onFailureWithCredential(status, credential);
                return;
            }
            catch (RemoteException e)
            {
                dispatcher.logger.error("RemoteException when sending failure result.", e);
                return;
            }
        }

        // Otherwise the response's refresh token, ID token and expiry become a Bearer token
        // response, and sign-in completes under the provider name phone.
        TokenResponse tokenResponse = new TokenResponse(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
        AuthOperations.completeSignIn((AuthOperations) ((Triple) second).third, tokenResponse, "phone", response.isNewUser, (CallbackDispatcher) ((Triple) second).second, (AuthCallback) this.first);

    }

    /**
     * Passes the message straight to the AuthCallback held in first.
     */
    @Override
    public final void onError(String message)
    {

        ((AuthCallback) first).onError(message);

    }

    /**
     * Finishes one measurement upload for the engine in second, on the engine's worker thread.
     * Only a status of 200 or 204 with no error counts as success. On success, the uploaded rows
     * are deleted from the queue table in one transaction, and the next upload is either scheduled
     * or started. Any other outcome records the failure and hands the row ids back to the store.
     */
    @Override
    public final void onNetworkResponse(String source, int statusCode, Throwable error, byte[] response, Map headers)
    {

        MeasurementEngine engine = (MeasurementEngine) second;
        engine.worker().checkOnWorkerThread();
        engine.ensureInitialized();
        try
        {
            if (response == null)
            {
                // A null body becomes an empty array, so the success log can report its length as
                // 0.
                response = new byte[0];
            }
            // The row ids of the upload in flight must be present. They are taken, and the field
            // is cleared, before either branch runs.
            ArrayList rowIds = engine.uploadingRowIds;
            Objects.requireNonNull(rowIds, "null reference");
            engine.uploadingRowIds = null;
            // Any other status, or any error even with a success status, skips to the failure
            // block below.
            if (statusCode != 200 && statusCode != 204)
                ;
            else if (error == null)
            {
                try
                {

                    // Success stamps lastSuccess with wall-clock time and resets lastFailure to 0.
                    LongPreference lastSuccess = engine.uploadState.lastSuccess;
                    Objects.requireNonNull((DefaultClock) engine.clock());
                    lastSuccess.set(System.currentTimeMillis());
                    engine.uploadState.lastFailure.set(0L);
                    engine.scheduleUpload();
                    engine.logger().verbose.log("Successful upload. Got network response. code, size", statusCode, response.length);
                    MeasurementStore store = engine.store;
                    MeasurementEngine.checkComponent(store);
                    store.beginTransaction();
                    try
                    {
                        for (Long id : (ArrayList<Long>) rowIds)
                        {
                            try
                            {
                                MeasurementStore queueStore = engine.store;
                                MeasurementEngine.checkComponent(queueStore);
                                long longValue = id;
                                queueStore.checkOnWorkerThread();
                                queueStore.checkInitialized();
                                SQLiteDatabase database = queueStore.getDatabase();
                                String[] selectionArgs = {String.valueOf(longValue)};
                                try
                                {
                                    // Each row id must delete exactly one row; any other count is
                                    // raised as an SQLiteException and logged.
                                    if (database.delete("queue", "rowid=?", selectionArgs) != 1)
                                    {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                }
                                catch (SQLiteException deleteError)
                                {
                                    ((MeasurementContext) queueStore.owner).logger().error.log("Failed to delete a bundle in a queue table", deleteError);
                                    throw deleteError;
                                }
                            }
                            catch (SQLiteException queueError)
                            {
                                // A failed delete is tolerated only for ids listed in
                                // ignoredRowIds. For any other id, the exception leaves the loop,
                                // the transaction ends without setTransactionSuccessful, and the
                                // outer catch disables uploads.
                                ArrayList ignored = engine.ignoredRowIds;
                                if (ignored == null || ignored.contains(id) == false)
                                {
                                    throw queueError;
                                }
                            }
                        }
                        MeasurementStore committingStore = engine.store;
                        MeasurementEngine.checkComponent(committingStore);
                        // Reached only when every delete either succeeded or was ignored.
                        committingStore.setTransactionSuccessful();
                    }
                    finally
                    {
                        MeasurementStore finishingStore = engine.store;
                        MeasurementEngine.checkComponent(finishingStore);
                        // endTransaction runs in finally, so the transaction is closed whether or
                        // not it was marked successful.
                        finishingStore.endTransaction();
                    }
                    engine.ignoredRowIds = null;
                    NetworkMonitor network = engine.network;
                    MeasurementEngine.checkComponent(network);
                    // With no connection or nothing left to send, the pending upload time is
                    // cleared to -1 and the next upload is rescheduled. Otherwise the next batch
                    // is sent right away.
                    if (!network.isConnected() || !engine.hasMoreToUpload())
                    {
                        engine.pendingUploadTime = -1L;
                        engine.scheduleUpload();
                    }
                    else
                    {
                        engine.uploadData();
                    }
                    engine.uploadDisabledAt = 0L;


                }

                catch (SQLiteException databaseError)
                {

                    engine.logger().error.log("Database error while trying to delete uploaded bundles", databaseError);
                    Objects.requireNonNull((DefaultClock) engine.clock());
                    // uploadDisabledAt uses elapsedRealtime, which measures time since boot,
                    // unlike the wall-clock success and failure stamps; values from the two clocks
                    // must not be compared.
                    engine.uploadDisabledAt = SystemClock.elapsedRealtime();
                    engine.logger().verbose.log("Disable upload, time", engine.uploadDisabledAt);


                }
                return;
            }

            {
                engine.logger().verbose.log("Network upload failed. Will retry later. code, error", statusCode, error);
                LongPreference lastFailure = engine.uploadState.lastFailure;
                Objects.requireNonNull((DefaultClock) engine.clock());
                lastFailure.set(System.currentTimeMillis());
                // A status of 503 or 429 also stamps lastThrottled, in addition to lastFailure.
                if (statusCode == 503 || statusCode == 429)
                {
                    LongPreference lastThrottled = engine.uploadState.lastThrottled;
                    Objects.requireNonNull((DefaultClock) engine.clock());
                    lastThrottled.set(System.currentTimeMillis());
                }

                MeasurementStore failedStore = engine.store;
                MeasurementEngine.checkComponent(failedStore);
                // The failed batch's row ids go back to the store through recordFailedUpload
                // before the next upload is scheduled.
                failedStore.recordFailedUpload(rowIds);
                engine.scheduleUpload();
            }

        }
        finally
        {
            // Runs on every path once the checks before the try have passed, including a missing
            // row-id list. After that point, this method does not leave the engine marked as
            // uploading.
            engine.uploading = false;
            engine.onUploadFinished();
        }

    }

    @Override
    public final boolean equals(Object other)
    {
        // Only kind 2 compares by value. Every other kind uses Object identity, because the class
        // extends nothing.
        switch (this.kind)
        {
            case 2:
                if (other instanceof ResultDispatcher && ((ResultDispatcher) other).kind == 2)
                {
                    // Kind 2 equals another kind-2 pair when both fields are equal, with null
                    // matching null.
                    ResultDispatcher pair = (ResultDispatcher) other;
                    return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
                }
                return false;
            default:
                return super.equals(other);
        }
    }
    @Override
    public final int hashCode()
    {
        // Kind 2 hashes as the XOR of both field hashes, with null counting as 0, so equal pairs
        // hash alike; field hashes of 5 and 3 give 6. Pairs with their fields swapped get the same
        // hash without being equal.
        switch (this.kind)
        {
            case 2:
                int hashCode = first == null ? 0 : first.hashCode();
                int secondHash;
                if (second == null)
                {
                    secondHash = 0;
                }
                else
                {
                    secondHash = second.hashCode();
                }

                return hashCode ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString()
    {
        // Kind 2 prints Pair{ followed by first, a space, second and a closing brace; other kinds
        // use Object's form.
        switch (this.kind)
        {
            case 2:
                StringBuilder builder = android.support.v4.media.c_2.a("Pair{");
                builder.append(first);
                builder.append(" ");
                builder.append(second);
                builder.append("}");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * A continuation that sends an action link. It takes the link result from the finished task
     * and finds the FirebaseAuth instance for the app of the user held in second. It then executes
     * an ActionLinkRequest built from the result's value and the ActionSettings in first. The
     * value goes through requireNonNull and Checks.checkNotEmpty before any request is built.
     */
    @Override
    public final Object authenticate(Task task)
    {

        LinkResult result = (LinkResult) task.getResult();
        FirebaseAuth auth = FirebaseAuth.getInstance(((FirebaseUser) second).getApp());
        ActionSettings settings = (ActionSettings) this.first;
        String value = result.value;
        Objects.requireNonNull(value, "null reference");
        Checks.checkNotEmpty(value);
        AuthApi api = auth.e;
        AppHandle app = auth.a;
        AuthRequest request = new ActionLinkRequest(value, settings);
        request.setApp(app);
        return api.execute(request);


    }
    /**
     * Keys the handler under each of its command codes written in decimal, so code 12 becomes
     * "12"; a code already in the map is overwritten. First must be the map set up by the kind-7
     * constructor.
     */
    public final void register(CommandHandler handler)
    {
        for (Command command : (ArrayList<Command>) handler.commands)
        {
            String key = Integer.valueOf(command.code).toString();
            ((Map) this.first).put(key, handler);

        }

    }

    /**
     * Checks the scope, then evaluates an Invocation through the handler registered under its
     * name, or through the fallback handler in second when there is none. Any other value comes
     * back unchanged. Because the keys are decimal codes, an invocation named 12 reaches the
     * handler registered for code 12.
     */
    public final LocaleUtil resolve(Scope scope, LocaleUtil localeUtil)
    {

        ScopeChecks.checkScope(scope);

        if (localeUtil instanceof Invocation)
        {

            Invocation invocation = (Invocation) localeUtil;
            ArrayList<LocaleUtil> arguments = invocation.arguments;
            String name = invocation.name;

            return (((Map) this.first).containsKey(name) ? (CommandHandler) ((Map) this.first).get(name) : (ExtendedCommandHandler) this.second).evaluate(name, scope, arguments);
        }

        return localeUtil;
    }


}
