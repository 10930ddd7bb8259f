/*
 * One class stands in for many small callbacks: each shared instance fixes a kind number, and
 * apply, extract and parse switch on that kind to choose their behavior. apply covers database and
 * cursor steps (attached databases, integrity check, insert, reading a single long, joining blobs)
 * and otherwise serializes a performance message to bytes. extract reports the device type or the
 * target SDK from a Context, and parse reads report-file, thread and frame objects from JSON.
 * Callers must pair an instance with the method its kind suits, because an unlisted kind falls
 * into the default branch and casts the argument to that branch's type.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import app.components.Component;
import app.crashjson.ReportJsonParser;
import app.encoders.DataEncoder;
import app.functions.Mapping;
import app.intrinsics.Intrinsics;
import app.perf.PerfMessage;
import app.report.ReportFile;
import app.report.ThreadEntry;
import app.requests.RequestListener;
import app.requests.RequestResult;
import app.sqlite.Database;
import app.sqlite.Statement;
import app.store.EventStore;
import app.tasks.PendingTask;
import app.tasks.PendingTasks;
import app.tasks.ValueContinuation;
import app.transport.InstanceSource;
import app.transport.PayloadEncoding;
import app.transport.Transformation;
import app.versions.VersionEntry;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.protobuf.CodedOutputStream;
import com.garnevel.sms_second.number.activities.main.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.logging.Logger;

public final class DispatchFunction implements Mapping, InstanceSource, EventStore.Operation, VersionEntry.Extractor,
        ReportJsonParser.ObjectParser, Transformation, ValueContinuation, RequestListener,
        com.google.android.material.tabs.c_2.b_2 {

    /**
     * Shared instances for kinds 0 through 19, each holding nothing but its kind.
     */
    public static final DispatchFunction DISPATCH_0 = new DispatchFunction(0);
    public static final DispatchFunction DISPATCH_1 = new DispatchFunction(1);
    public static final DispatchFunction DISPATCH_2 = new DispatchFunction(2);
    public static final DispatchFunction DISPATCH_3 = new DispatchFunction(3);
    public static final DispatchFunction DISPATCH_4 = new DispatchFunction(4);
    public static final DispatchFunction DISPATCH_5 = new DispatchFunction(5);
    public static final DispatchFunction DISPATCH_6 = new DispatchFunction(6);
    public static final DispatchFunction DISPATCH_7 = new DispatchFunction(7);
    public static final DispatchFunction DISPATCH_8 = new DispatchFunction(8);
    public static final DispatchFunction DISPATCH_9 = new DispatchFunction(9);
    public static final DispatchFunction DISPATCH_10 = new DispatchFunction(10);
    public static final DispatchFunction DISPATCH_11 = new DispatchFunction(11);
    public static final DispatchFunction DISPATCH_12 = new DispatchFunction(12);
    public static final DispatchFunction DISPATCH_13 = new DispatchFunction(13);
    public static final DispatchFunction DISPATCH_14 = new DispatchFunction(14);
    public static final DispatchFunction DISPATCH_15 = new DispatchFunction(15);
    public static final DispatchFunction DISPATCH_16 = new DispatchFunction(16);
    public static final DispatchFunction DISPATCH_17 = new DispatchFunction(17);
    public static final DispatchFunction DISPATCH_18 = new DispatchFunction(18);
    public static final DispatchFunction DISPATCH_19 = new DispatchFunction(19);
    /**
     * Selects the branch in apply, extract and parse, and never changes after construction.
     */
    public final int kind;

    public DispatchFunction(final int id) {
        this.kind = id;
    }

    @Override
    public final Object apply(final Object value) {
        final int kind = this.kind;
        final Long none = null;
        switch (kind) {
            case 0: {
                return ((Database) value).attachedDatabases();
            }
            case 1: {
                return null;
            }
            case 2: {
                return ((Database) value).isIntegrityOk();
            }
            case 3: {
                return ((Statement) value).executeInsert();
            }
            // Reads column 0 of the first row as a long, or 0 when the cursor has no row.
            // moveToNext advances from wherever the cursor stands, which is before the first row
            // for a fresh query result.
            case 6: {
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                Long count;
                if (((Cursor) value).moveToNext()) {
                    count = ((Cursor) value).getLong(0);
                } else {
                    count = 0L;
                }
                return count;
            }
            case 7: {
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Always throws: the argument becomes the cause of a SynchronizationException
                // about waiting for the lock.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) value);
            }
            // Works like kind 6 but yields null instead of 0 for an empty result, so callers can
            // tell a missing row from a stored 0.
            case 8: {
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                Long found;
                if (((Cursor) value).moveToNext()) {
                    found = ((Cursor) value).getLong(0);
                } else {
                    found = none;
                }
                return found;
            }
            // Joins the column-0 blobs of every row into one array in row order, in two passes:
            // the first collects the blobs and totals their lengths, the second copies them. With
            // blobs of 3 and 5 bytes the total is 8 and the second copy starts at offset 3; an
            // empty cursor gives a zero-length array.
            case 9: {
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                final ArrayList<byte[]> list = new ArrayList<>();
                int total = 0;
                while (((Cursor) value).moveToNext()) {
                    final byte[] blob = ((Cursor) value).getBlob(0);
                    list.add(blob);
                    total += blob.length;
                }
                final byte[] destination = new byte[total];
                int offset = 0;
                int i = 0;
                while (i < list.size()) {
                    final byte[] bytes = list.get(i);
                    System.arraycopy(bytes, 0, destination, offset, bytes.length);
                    offset += bytes.length;
                    ++i;
                }
                return destination;
            }
            default: {
                final PerfMessage message = (PerfMessage) value;
                // Allocates exactly serializedSize bytes for the message; the check after writeTo
                // decides between returning that array and throwing IllegalStateException.
                try {
                    final int size = message.serializedSize();
                    final byte[] b = new byte[size];
                    final Logger logger = CodedOutputStream.t;
                    final CodedOutputStream.b_2 output = new CodedOutputStream.b_2(b, size);
                    message.writeTo(output);
                    if (output.w - output.x == 0) {
                        return b;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                catch (final IOException ex) {
                    throw new RuntimeException(message.serializationErrorMessage("byte array"), ex);
                }
            }
        }
    }

    @Override
    public final String extract(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                final Context context = (Context) o;
                final int sdkInt = Build.VERSION.SDK_INT;
                String type = "";
                // Features are tested in the order tv, watch, automotive, embedded, so a device
                // declaring several gets the first match; a device with none of them gets an empty
                // string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    type = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    type = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    type = "auto";
                } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    type = "embedded";
                }
                return type;
            }
            case 10: {
                final ApplicationInfo applicationInfo = ((Context) o).getApplicationInfo();
                String str;
                // Returns the target SDK as decimal text, for example "33", or an empty string if
                // the context has no ApplicationInfo.
                if (applicationInfo != null) {
                    final int targetSdk = applicationInfo.targetSdkVersion;
                    str = String.valueOf(targetSdk);
                } else {
                    str = "";
                }
                return str;
            }
        }
    }

    @Override
    public final void onComplete(final RequestResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public final void onFailure(final Exception ex) {
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 12: {
                final DataEncoder encoder = ReportJsonParser.ENCODER;
                final ReportFile.Builder builder = new ReportFile.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    // Only "filename" and "contents" are read; the value of any other key is
                    // skipped so the reader stays aligned with the next name.
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            jsonReader.skipValue();
                            continue;
                        }
                        // Contents arrive as Base64 with flag 2 (NO_WRAP) and are decoded to raw
                        // bytes.
                        builder.setContents(Base64.decode(jsonReader.nextString(), 2));
                        continue;
                    }
                    builder.setFilename(jsonReader.nextString());
                }
                jsonReader.endObject();
                return builder.build();
            }
            case 13: {
                final DataEncoder encoder = ReportJsonParser.ENCODER;
                final ThreadEntry.Builder builder = new ThreadEntry.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "frames": {
                            // DISPATCH_14 has kind 14, so its parse falls to the default branch
                            // and each array element is read as a frame.
                            builder.frames = ReportJsonParser.parseArray(jsonReader, DispatchFunction.DISPATCH_14);
                            continue;
                        }
                        case "name": {
                            final String nextString = jsonReader.nextString();
                            Objects.requireNonNull(nextString, "Null name");
                            builder.name = nextString;
                            continue;
                        }
                        case "importance": {
                            builder.importance = jsonReader.nextInt();
                            continue;
                        }
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            default: {
                return ReportJsonParser.parseFrame(jsonReader);
            }
        }
    }

    @Override
    public final PendingTask then(final Object value) {
        // Ignores the value and continues with a task already completed with null.
        return PendingTasks.forResult(null);
    }

    @Override
    public final Object get() {
        // Each call creates a new Component instance.
        return new Component();
    }
}
