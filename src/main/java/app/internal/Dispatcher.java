/*
 * Packs many unrelated roles into one class: an int mode picks the role, and two untyped fields
 * carry that role's state, set by the matching constructor and cast back by the methods that serve
 * it. Roles include a cross-process file lock, a Reed-Solomon error-correction encoder with a
 * cached generator list, a synchronized linked event queue, JSON response parsing, asset-pack
 * session tracking from status Bundles, task continuations that share one token request per scope,
 * billing receiver unregistration, Java class lookup and ordered script policy runs. A method
 * called on an instance built for a different role fails at its casts or on null fields.
 */
package app.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.AnalyticsComponent;
import app.analytics.AnalyticsWorker;
import app.analytics.AppMeasurementImpl;
import app.analytics.Constants;
import app.analytics.Conversions;
import app.analytics.RetryRunnable;

import app.core2.EventState;
import app.core2.NumberValue;
import app.core2.ResultDispatcher;
import app.core2.ScriptFunction;
import app.core2.ScriptValue;
import app.core2.SessionUpdate;

import app.tasks.BillingBroadcastReceiver;
import app.tasks.BillingServiceListener;

import bitmap.BitmapResource;
import campaign.CampaignSource;
import collections.ListUtils;
import config.ConfigStore;
import converter.ResponseConverter;
import descriptors.ClassInfo;
import descriptors.ClassifierInfo;
import ecc.GaloisField;
import ecc.GaloisPolynomial;
import encoding.EncodeOptions;
import encoding.EncodeStrategy;
import encoding.FileEncoder;
import events.PendingEvent;
import http.ContentType;
import http.HttpBody;
import javamodel.JavaClassModel;
import javapackages.JavaClassScope;
import javapackages.JavaPackageFragment;
import json.Gson;
import json.TypeAdapter;
import jsonstream.JsonTokenReader;
import keys.BundleKeys;
import logging.Logger;
import lookup.LookupLocation;
import names.QualifiedName;
import navigation.SettingsRequest;
import packages.PackageLookup;
import platform.PlatformChecks;
import pool.BitmapPool;
import push.IntentForwarder;
import push.RequestDeduplicator;
import push.SenderIds;
import push.TokenRpc;
import resolve.ClassResolver;
import resource.ResourceHolder;
import rpc.RpcClient;
import rpc.RpcHelpers;
import runtime.Intrinsics;
import scopes.MemberScope;
import script.ScriptContext;
import sessions.SessionRemoval;
import stream.DataSource;
import tasks.Task;
import tasks.TaskContinuation;
import text.Charsets;
import util.CollectionUtils;
import util.TaskContinuations;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonIOException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import packs.Analytics;
import packs.ChunkState;
import packs.PackSession;
import packs.PackState;
import packs.PackStatus;
import packs.ProgressTracker;
import packs.SessionTask;
import packs.SliceState;

/**
 * Serves four callback interfaces from one object; each interface method trusts the fields to hold
 * the types stored by its mode's constructor.
 */
public final class Dispatcher implements FileEncoder, TaskContinuation, SessionTask, ResponseConverter {
    // Selects the role this instance plays; primary and secondary hold that role's state.
    public final int mode;
    /**
     * In the event-queue role, primary is the head of a PendingEvent chain and secondary its tail;
     * both are null when the queue is empty.
     */
    public Object primary;
    public Object secondary;

    /**
     * Mode 1: primary keeps the Context that unregisterBillingReceiver unregisters from, and the
     * receiver in secondary is handed this instance.
     */
    public Dispatcher(Context context) {
        this.mode = 1;
        this.primary = context;
        this.secondary = new BillingBroadcastReceiver(this);
    }

    public Dispatcher(Context context, BillingServiceListener billingServiceListener) {
        this.mode = 1;
        this.primary = context;
        this.secondary = new BillingBroadcastReceiver(this, billingServiceListener);
    }

    /**
     * Any mode other than 5 or 17 gets a pair of HashMaps for selectMap; applyPolicies casts both
     * fields to TreeMap, so it needs an instance built with mode 5.
     */
    public Dispatcher(int mode) {
        this.mode = mode;
        // Mode 5 keeps ordered maps, mode 17 starts without maps.
        if (mode != 5) {
            if (mode != 17) {
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
            }
            return;
        }
        // TreeMap keeps the Integer keys sorted, which sets the order in which applyPolicies runs
        // its functions.
        this.primary = new TreeMap();
        this.secondary = new TreeMap();
    }

    public Dispatcher(AnalyticsComponent component, String name) {
        this.mode = 6;
        this.secondary = component;
        this.primary = name;
    }

    /**
     * Mode 9: reads the _cmp bundle nested in the extras' scionData and copies medium, source and
     * campaign under utm_ keys, e.g. medium "email" becomes utm_medium "email".
     */
    public Dispatcher(CampaignSource source) {
        this.mode = 9;
        this.primary = source;
        Bundle bundle = new Bundle();
        source.getExtras();
        Bundle scionData = source.getExtras().getBundle("scionData");
        if (scionData != null) {
            Bundle campaign = scionData.getBundle("_cmp");
            if (campaign != null) {
                copyBundleString("medium", "utm_medium", campaign, bundle);
                copyBundleString("source", "utm_source", campaign, bundle);
                copyBundleString("campaign", "utm_campaign", campaign, bundle);
            }
        }
        // A missing scionData or _cmp bundle, or empty values, leave secondary as an empty Bundle,
        // never null.
        this.secondary = bundle;
    }

    /**
     * Mode 7: primary starts null; cancelRetry reads it as an optional RetryRunnable.
     */
    public Dispatcher(AnalyticsWorker worker) {
        this.mode = 7;
        this.secondary = worker;
    }

    /**
     * Takes the state directly, as for mode 10 (channel, lock) from acquireLock and mode 13
     * (deduplicator, scope key) from dispatchTask.
     */
    public Dispatcher(Object primary, Object secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Takes an exclusive file lock shared across processes; returns null when it can't be acquired.
    public static Dispatcher acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file sits in the app's files directory, so every process of the app that
            // opens it contends for the same lock.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // Blocks until the lock is granted; OverlappingFileLockException is thrown if this JVM
            // already holds an overlapping lock on the file.
            lock = channel.lock();
            // The channel goes in primary and the lock in secondary, the layout releaseLock reads
            // back.
            return new Dispatcher(channel, lock, 10);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Undoes whatever was acquired before the failure, the lock first and then the
            // channel, ignoring errors from this cleanup.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            // Callers get null instead of an exception and must continue without holding the lock.
            return null;
        }
    }

    /**
     * Copies only non-null, non-empty strings, so an absent or empty source key leaves the target
     * key unset rather than overwriting it.
     */
    public static void copyBundleString(String key, String targetKey, Bundle source, Bundle target) {
        String string = source.getString(key);
        if (!TextUtils.isEmpty(string)) {
            target.putString(targetKey, string);
        }
    }

    /**
     * Invokes the function with a one-element argument list; any non-numeric result, null
     * included, yields -1, which applyPolicies treats the same as outcome 2.
     */
    public static final int evaluateToInt(ScriptContext context, ScriptFunction function, ScriptValue argument) {
        ScriptValue result = function.invoke(context, Collections.singletonList(argument));
        if (result instanceof NumberValue) {
            return Conversions.toInt(result.toNumber());
        }
        return -1;
    }

    @Override
    public final Object deserialize(Object value) {
        // Expects a Gson in primary and a TypeAdapter in secondary; the value must be an HttpBody,
        // which is closed whether parsing succeeds or throws.
        HttpBody body = (HttpBody) value;
        Gson gson = (Gson) this.primary;
        HttpBody.CharReader reader = body.charReader;
        // The character reader is cached on the body, so a second call reuses it instead of
        // building a new one over the source.
        if (reader == null) {
            DataSource source = body.source();
            ContentType contentType = body.contentType();
            // The charset falls back to the default when there is no content type and also when
            // the content type yields no charset.
            Charset charset = Charsets.DEFAULT;
            if (contentType != null) {
                charset = contentType.charset(charset);
                if (charset == null) {
                    charset = Charsets.DEFAULT;
                }
            }
            reader = new HttpBody.CharReader(source, charset);
            body.charReader = reader;
        }
        Objects.requireNonNull(gson);
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        jsonReader.lenient = gson.k;
        try {
            Object result = ((TypeAdapter) this.secondary).a(jsonReader);
            // 10 marks the end of the document.
            if (jsonReader.peek() == 10) {
                return result;
            }
            // A value followed by further tokens is rejected, so trailing content after a valid
            // document fails the whole call.
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            body.close();
        }
    }

    @Override
    public final Object handleSessionStatus() {
        Analytics analytics = (Analytics) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        Objects.requireNonNull(analytics);
        int sessionId = bundle.getInt("session_id");
        if (sessionId == 0) {
            return Boolean.FALSE;
        }
        // Known session: the incoming status is compared with the stored one before anything
        // changes.
        if (analytics.sessions.containsKey(Integer.valueOf(sessionId))) {
            PackSession session = analytics.getSession(sessionId);
            int status = bundle.getInt(BundleKeys.forPack("status", session.state.packName));
            // On a stale update the stored status is kept and acted on: 4 completes the pack, 5
            // fails the session, 6 removes the pack, and any other stored status does nothing.
            if (PackStatus.isStale(session.state.status, status)) {
                Analytics.logger.log(3, "Found stale update for session %s with status %d.", new Object[]{Integer.valueOf(sessionId), Integer.valueOf(session.state.status)});
                PackState state = session.state;
                String packName = state.packName;
                int previousStatus = state.status;
                if (previousStatus == 4) {
                    analytics.storeProvider.get().completePack(sessionId, packName);
                } else if (previousStatus == 5) {
                    analytics.storeProvider.get().failSession(sessionId);
                } else if (previousStatus == 6) {
                    analytics.storeProvider.get().removePacks(Arrays.asList(new String[]{packName}));
                }
            } else {
                // Fresh update: the new status overwrites the stored one before the terminal check
                // reads it.
                session.state.status = status;
                if (PackStatus.isTerminal(status)) {
                    // A terminal status removes the session through an executed SessionRemoval and
                    // resets the pack's progress to 0.0 under the tracker's lock.
                    analytics.execute(new SessionRemoval(analytics, sessionId));
                    ProgressTracker tracker = analytics.progressTracker;
                    String packName = session.state.packName;
                    synchronized (tracker) {
                        tracker.progress.put(packName, Double.valueOf(0.0d));
                    }
                } else {
                    // Non-terminal status: the j-th chunk intent of a slice marks chunk j
                    // available when it is non-null and carries data; a slice needs at least as
                    // many chunks as intents, or get throws IndexOutOfBoundsException. Chunks
                    // already marked stay available.
                    List<SliceState> slices = session.state.slices;
                    int size = slices.size();
                    for (int i = 0; i < size; i++) {
                        SliceState slice = slices.get(i);
                        List chunkIntents = bundle.getParcelableArrayList(BundleKeys.forSlice("chunk_intents", session.state.packName, slice.sliceId));
                        if (chunkIntents != null) {
                            for (int j = 0; j < chunkIntents.size(); j++) {
                                if (!(chunkIntents.get(j) == null || ((Intent) chunkIntents.get(j)).getData() == null)) {
                                    slice.chunks.get(j).available = true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Unknown session: the whole PackSession is built from the bundle's pack-scoped and
            // slice-scoped keys.
            String packName = Analytics.packName(bundle);
            long packVersion = bundle.getLong(BundleKeys.forPack("pack_version", packName));
            int status = bundle.getInt(BundleKeys.forPack("status", packName));
            long totalBytes = bundle.getLong(BundleKeys.forPack("total_bytes_to_download", packName));
            List<String> sliceIds = bundle.getStringArrayList(BundleKeys.forPack("slice_ids", packName));
            // A missing slice_ids list yields a pack with no slices.
            List<String> ids = sliceIds == null ? new ArrayList<>() : sliceIds;
            ArrayList slices = new ArrayList();
            for (String sliceId : ids) {
                List chunkIntents = bundle.getParcelableArrayList(BundleKeys.forSlice("chunk_intents", packName, sliceId));
                ArrayList<ChunkState> chunks = new ArrayList<>();
                if (chunkIntents == null) {
                    chunkIntents = new ArrayList();
                }
                Iterator iterator = chunkIntents.iterator();
                while (iterator.hasNext()) {
                    // Here a chunk starts available whenever its intent is non-null; the intent's
                    // data is not checked on this path.
                    chunks.add(new ChunkState(((Intent) iterator.next()) != null));
                }
                String hash = bundle.getString(BundleKeys.forSlice("uncompressed_hash_sha256", packName, sliceId));
                long uncompressedSize = bundle.getLong(BundleKeys.forSlice("uncompressed_size", packName, sliceId));
                int patchFormat = bundle.getInt(BundleKeys.forSlice("patch_format", packName, sliceId), 0);
                // A nonzero patch_format forces compression format 0; otherwise compression_format
                // is read with default 0 and patch format is 0, e.g. patch_format 2 gives
                // SliceState(id, hash, size, chunks, 0, 2).
                slices.add(patchFormat != 0 ? new SliceState(sliceId, hash, uncompressedSize, chunks, 0, patchFormat) : new SliceState(sliceId, hash, uncompressedSize, chunks, bundle.getInt(BundleKeys.forSlice("compression_format", packName, sliceId), 0), 0));
            }
            // The session is stored under its id, so the next bundle for that id takes the
            // known-session path.
            analytics.sessions.put(Integer.valueOf(sessionId), new PackSession(sessionId, bundle.getInt("app_version_code"), new PackState(packName, packVersion, status, totalBytes, slices)));
        }
        return Boolean.TRUE;
    }

    @Override
    public final boolean encodeBitmapToFile(Object value, File file, EncodeOptions options) {
        ResourceHolder resource = (ResourceHolder) value;
        return ((FileEncoder) this.secondary).encodeBitmapToFile(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    // Fills the last ecBytes entries of data with Reed-Solomon error correction codewords computed from the rest.
    public final void decodeErrorCorrection(int[] data, int ecBytes) {
        // Zero ec bytes, or ec bytes filling the whole array, are rejected with
        // IllegalArgumentException before any work.
        if (ecBytes != 0) {
            int dataBytes = data.length - ecBytes;
            if (dataBytes > 0) {
                // Generator cache: list index d holds the degree-d generator, seeded with 1 at
                // index 0 by the mode-15 constructor, and missing degrees up to ecBytes are built
                // in order from the last cached one.
                if (ecBytes >= ((List) this.secondary).size()) {
                    List generators = (List) this.secondary;
                    GaloisPolynomial lastGenerator = (GaloisPolynomial) generators.get(generators.size() - 1);
                    for (int degree = ((List) this.secondary).size(); degree <= ecBytes; degree++) {
                        GaloisField field = (GaloisField) this.primary;
                        int previous = degree - 1;
                        int[] expTable = field.expTable;
                        int generatorBase = field.generatorBase;
                        // Degree d multiplies the previous generator by (x +
                        // alpha^(d-1+generatorBase)); addition is XOR here, so plus equals minus
                        // and this is the root factor. E.g. with base 0, degree 2 is
                        // (x+1)(x+alpha).
                        GaloisPolynomial factor = new GaloisPolynomial(field, new int[]{1, expTable[previous + generatorBase]});
                        if (lastGenerator.field.equals(field)) {
                            if (lastGenerator.isZero() || factor.isZero()) {
                                lastGenerator = lastGenerator.field.zero;
                            } else {
                                int[] coefficients = lastGenerator.coefficients;
                                int length = coefficients.length;
                                int[] factorCoefficients = factor.coefficients;
                                // Schoolbook product: m and n coefficients give m+n-1, and each
                                // partial product is added by XOR, the field's addition.
                                int[] product = new int[((length + factorCoefficients.length) - 1)];
                                for (int i = 0; i < length; i++) {
                                    int coefficient = coefficients[i];
                                    for (int j = 0; j < factorCoefficients.length; j++) {
                                        int index = i + j;
                                        product[index] = lastGenerator.field.multiply(coefficient, factorCoefficients[j]) ^ product[index];
                                    }
                                }
                                lastGenerator = new GaloisPolynomial(lastGenerator.field, product);
                            }
                            ((List) this.secondary).add(lastGenerator);
                        } else {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        }
                    }
                }
                // ecBytes indexes the cache directly because the index equals the degree.
                GaloisPolynomial generator = (GaloisPolynomial) ((List) this.secondary).get(ecBytes);
                int[] infoCoefficients = new int[dataBytes];
                System.arraycopy(data, 0, infoCoefficients, 0, dataBytes);
                GaloisPolynomial info = new GaloisPolynomial((GaloisField) this.primary, infoCoefficients);
                // Shifting the data polynomial up by ecBytes leaves room for the check codewords;
                // the remainder after dividing by the generator becomes those codewords.
                GaloisPolynomial shifted = info.multiplyByMonomial(ecBytes, 1);
                if (!shifted.field.equals(generator.field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                } else if (!generator.isZero()) {
                    GaloisPolynomial quotient = shifted.field.zero;
                    int leadingCoefficient = generator.getCoefficient(generator.coefficients.length - 1);
                    GaloisField divisorField = shifted.field;
                    Objects.requireNonNull(divisorField);
                    if (leadingCoefficient != 0) {
                        // The inverse of the leading coefficient c comes from the tables:
                        // alpha^(size-1) is 1, so exp[size-1-log c] is c^-1; e.g. size 256 and c =
                        // alpha^3 gives exp[252].
                        int inverse = divisorField.expTable[(divisorField.size - divisorField.logTable[leadingCoefficient]) - 1];
                        GaloisPolynomial remainder = shifted;
                        while (true) {
                            int[] remainderCoefficients = remainder.coefficients;
                            // Division ends once the remainder's degree drops below the
                            // generator's or the remainder is zero; only the remainder is used.
                            if (remainderCoefficients.length - 1 < generator.coefficients.length - 1 || remainder.isZero()) {
                                GaloisPolynomial[] result = {quotient, remainder};
                                int[] ecCoefficients = result[1].coefficients;
                                // A remainder shorter than ecBytes is padded with leading zeros,
                                // e.g. ecBytes 4 and three coefficients write one 0 and then the
                                // three values.
                                int padding = ecBytes - ecCoefficients.length;
                                for (int i = 0; i < padding; i++) {
                                    data[dataBytes + i] = 0;
                                }
                                System.arraycopy(ecCoefficients, 0, data, dataBytes + padding, ecCoefficients.length);
                                return;
                            }
                            // One long-division step: scale the generator so its leading term
                            // matches the remainder's, shift it by the degree gap and subtract it
                            // by XOR, which lowers the remainder's degree.
                            int degreeDifference = (remainderCoefficients.length - 1) - (generator.coefficients.length - 1);
                            int scale = shifted.field.multiply(remainder.getCoefficient(remainderCoefficients.length - 1), inverse);
                            GaloisPolynomial term = generator.multiplyByMonomial(degreeDifference, scale);
                            GaloisField termField = shifted.field;
                            Objects.requireNonNull(termField);
                            // The loop's exit test keeps the gap non-negative, so this loop never
                            // reaches the throwing branch.
                            if (degreeDifference >= 0) {
                                GaloisPolynomial monomial;
                                if (scale == 0) {
                                    monomial = termField.zero;
                                } else {
                                    int[] monomialCoefficients = new int[degreeDifference + 1];
                                    monomialCoefficients[0] = scale;
                                    monomial = new GaloisPolynomial(termField, monomialCoefficients);
                                }
                                quotient = quotient.addOrSubtract(monomial);
                                remainder = remainder.addOrSubtract(term);
                            } else {
                                throw new IllegalArgumentException();
                            }
                        }
                    } else {
                        throw new ArithmeticException();
                    }
                } else {
                    throw new IllegalArgumentException("Divide by 0");
                }
            } else {
                throw new IllegalArgumentException("No data bytes provided");
            }
        } else {
            throw new IllegalArgumentException("No error correction bytes");
        }
    }

    @Override
    public final Object dispatchTask(Task task) {
        int currentMode = this.mode;
        if (currentMode != 4) {
            if (currentMode != 11) {
                if (currentMode != 12) {
                    // Mode 13 path: removing the scope entry once the request completes lets the
                    // next caller for that scope start a fresh request.
                    RequestDeduplicator deduplicator = (RequestDeduplicator) this.primary;
                    String key = (String) this.secondary;
                    synchronized (deduplicator) {
                        deduplicator.pendingRequests.remove(key);
                    }
                    return task;
                }
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.primary;
                String scope = (String) this.secondary;
                RequestDeduplicator deduplicator = firebaseMessaging.f;
                ResultDispatcher resultDispatcher = new ResultDispatcher(firebaseMessaging, task, 14, (byte[]) null);
                synchronized (deduplicator) {
                    // Under the deduplicator's lock, a request already running for the scope is
                    // returned, so concurrent callers share one result.
                    Task ongoing = (Task) deduplicator.pendingRequests.getOrDefault(scope, null);
                    if (ongoing != null) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            String value = String.valueOf(scope);
                            Log.d("FirebaseMessaging", value.length() != 0 ? "Joining ongoing request for: ".concat(value) : new String("Joining ongoing request for: "));
                        }
                        return ongoing;
                    }
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        String value = String.valueOf(scope);
                        Log.d("FirebaseMessaging", value.length() != 0 ? "Making new request for: ".concat(value) : new String("Making new request for: "));
                    }
                    FirebaseMessaging messaging = (FirebaseMessaging) resultDispatcher.target;
                    Task tokenTask = (Task) resultDispatcher.payload;
                    TokenRpc rpc = messaging.e;
                    // Starts the RPC with the incoming task's value as a String, the default
                    // sender id, "*" and an empty Bundle, then chains a mode-13 continuation on
                    // the deduplicator's executor that removes the scope entry when done.
                    Task request = rpc.extractResult(rpc.startRpc((String) tokenTask.m(), SenderIds.defaultSenderId(rpc.app), "*", new Bundle())).k(deduplicator.executor, new Dispatcher(deduplicator, scope, 13));
                    // Stored before the lock is released, so a caller arriving in the meantime
                    // joins this request instead of starting another.
                    deduplicator.pendingRequests.put(scope, request);
                    return request;
                }
            } else if (!PlatformChecks.isRecentSdk() || ((Integer) task.m()).intValue() != 402) {
                return task;
            } else {
                Context context = (Context) this.primary;
                Intent intent = (Intent) this.secondary;
                Object lock = IntentForwarder.lock;
                // The intent in secondary is passed to IntentForwarder, and Runnable::run runs the
                // continuation on the completing thread.
                return IntentForwarder.bindAndForward(context, intent).j(Runnable::run, TaskContinuations.DEFAULT);
            }
        } else if (!task.q() || task.m() == null || !((Bundle) task.m()).containsKey("google.messenger")) {
            return task;
        } else {
            return ((RpcClient) this.primary).send((Bundle) this.secondary).s(Runnable::run, RpcHelpers.CONTINUATION);
        }
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        return ((FileEncoder) this.secondary).getEncodeStrategy(options);
    }

    /**
     * An existing tail links to the event, an empty queue makes it both head and tail, and a head
     * without a tail breaks the queue's invariant and throws; notifyAll wakes threads waiting in
     * take.
     */
    public final synchronized void append(PendingEvent event) {
        Object tail = this.secondary;
        if (((PendingEvent) tail) != null) {
            ((PendingEvent) tail).next = event;
            this.secondary = event;
        } else if (((PendingEvent) this.primary) == null) {
            this.secondary = event;
            this.primary = event;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    /**
     * Detaches and returns the head, or null on an empty queue; clearing the tail when the last
     * event leaves lets the next append take the empty-queue branch.
     */
    public final synchronized PendingEvent poll() {
        PendingEvent head;
        head = (PendingEvent) this.primary;
        if (head != null) {
            PendingEvent next = head.next;
            this.primary = next;
            if (next == null) {
                this.secondary = null;
            }
        }
        return head;
    }

    /**
     * Mode 10: releases the lock before closing its channel; I/O errors are logged, not thrown.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * For Dispatcher(int) instances these are the two HashMaps, or TreeMaps in mode 5; mode 17
     * leaves both null.
     */
    public final Map selectMap(boolean useSecondary) {
        if (useSecondary) {
            return (Map) this.secondary;
        }
        return (Map) this.primary;
    }

    /**
     * Waits once, at most one second, when the queue is empty, releasing the monitor so append can
     * run; it can still return null after a timeout or early wakeup, so callers must check.
     */
    public final synchronized PendingEvent take() throws InterruptedException {
        if (((PendingEvent) this.primary) == null) {
            wait(1000);
        }
        return poll();
    }

    /**
     * Mode 16: primary is the package lookup that resolveClassDescriptor uses for top-level
     * classes.
     */
    public Dispatcher(PackageLookup packageLookup) {
        ClassResolver resolver = ClassResolver.DEFAULT;
        this.mode = 16;
        this.primary = packageLookup;
        this.secondary = resolver;
    }

    /**
     * Mode 15: seeding index 0 with the constant polynomial 1 makes the list index equal the
     * generator degree in decodeErrorCorrection.
     */
    public Dispatcher(GaloisField field) {
        this.mode = 15;
        this.primary = field;
        ArrayList generators = new ArrayList();
        this.secondary = generators;
        GaloisPolynomial one = new GaloisPolynomial(field, new int[]{1});
        generators.add(one);
    }

    /**
     * Mode 14: secondary is a synchronized HashMap, so single calls on it may come from several
     * threads.
     */
    public Dispatcher(ConfigStore store) {
        this.mode = 14;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = store;
    }

    /**
     * Nested classes resolve recursively: find the outer class's descriptor, then look up the
     * simple name in its inner scope; top-level classes are looked up in the package of the parent
     * FqName. A failed step returns null.
     */
    public final ClassInfo resolveClassDescriptor(JavaClassModel javaClass) {
        QualifiedName fqName = javaClass.getFqName();
        if (fqName != null) {
            javaClass.getOriginKind();
        }
        JavaClassModel outerClass = javaClass.getOuterClass();
        if (outerClass != null) {
            ClassInfo outerDescriptor = resolveClassDescriptor(outerClass);
            MemberScope innerScope = outerDescriptor == null ? null : outerDescriptor.getInnerScope();
            ClassifierInfo classifier = innerScope == null ? null : innerScope.getClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER);
            if (classifier instanceof ClassInfo) {
                return (ClassInfo) classifier;
            }
            return null;
        } else if (fqName == null) {
            return null;
        } else {
            PackageLookup packageLookup = (PackageLookup) this.primary;
            QualifiedName parent = fqName.parent();
            Intrinsics.j(parent, "fqName.parent()");
            Objects.requireNonNull(packageLookup);
            // Only the first package fragment for the parent name is searched.
            JavaPackageFragment fragment = (JavaPackageFragment) ListUtils.firstOrNull(CollectionUtils.toList(packageLookup.getPackages(parent)));
            if (fragment != null) {
                JavaClassScope classScope = fragment.members.javaScope;
                Objects.requireNonNull(classScope);
                return classScope.findClass(javaClass.getName(), javaClass);
            }
            return null;
        }
    }

    /**
     * Mode 7: must run on the worker thread, which is checked first; removes the pending retry
     * callback if one is set, then clears retryPending only when the cancel-retry flag is enabled.
     */
    public final void cancelRetry() {
        ((AnalyticsWorker) this.secondary).checkOnWorkerThread();
        RetryRunnable retryRunnable = (RetryRunnable) this.primary;
        if (retryRunnable != null) {
            ((AnalyticsWorker) this.secondary).handler.removeCallbacks(retryRunnable);
        }
        if (((AppMeasurementImpl) ((AnalyticsWorker) this.secondary).host).config.isEnabled((String) null, Constants.CANCEL_RETRY_FLAG)) {
            ((AppMeasurementImpl) ((AnalyticsWorker) this.secondary).host).settings().retryPending.set(false);
        }
    }

    /**
     * The registered flag is cleared after unregistering, so a repeat call only logs a warning.
     */
    public final void unregisterBillingReceiver() {
        BillingBroadcastReceiver receiver = (BillingBroadcastReceiver) this.secondary;
        Context context = (Context) this.primary;
        if (receiver.registered) {
            context.unregisterReceiver((BillingBroadcastReceiver) receiver.owner.secondary);
            receiver.registered = false;
            return;
        }
        Logger.warn("BillingBroadcastManager", "Receiver is not registered.");
    }

    /**
     * Mode 5: each function in primary runs in ascending key order with one shared SessionUpdate,
     * and an outcome of 2 or -1 restores the EventState taken just before it. E.g. with keys 1 and
     * 3, if 1 returns 2 its changes are dropped before 3 runs. The functions in secondary then run
     * with their results ignored.
     */
    public final void applyPolicies(ScriptContext context, SettingsRequest settingsRequest) {
        SessionUpdate update = new SessionUpdate(settingsRequest);
        for (Integer key : (Set<Integer>) ((TreeMap) this.primary).keySet()) {
            // A fresh clone before each function means a rollback undoes only that function's
            // changes.
            EventState snapshot = ((EventState) settingsRequest.secondary).clone();
            int outcome = evaluateToInt(context, (ScriptFunction) ((TreeMap) this.primary).get(key), update);
            if (outcome == 2 || outcome == -1) {
                settingsRequest.secondary = snapshot;
            }
        }
        for (Integer key : (Set<Integer>) ((TreeMap) this.secondary).keySet()) {
            evaluateToInt(context, (ScriptFunction) ((TreeMap) this.secondary).get(key), update);
        }
    }
}
