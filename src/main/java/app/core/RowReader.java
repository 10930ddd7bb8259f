/*
 * Another kind-switched callback: one class whose final kind picks the behavior of apply, parse,
 * extract and then. apply handles SQLite steps, including a query that lists the delivery contexts
 * that own stored events and hands its cursor to the kind-6 instance to build DeliveryContext
 * objects; otherwise it encodes a Report as UTF-8 JSON bytes. parse reads key/value pairs, loaded
 * libraries, entries and frames from crash-report JSON, and extract reads install facts from a
 * Context.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import app.contexts.DeliveryContext;
import app.contexts.DeliveryContextData;
import app.crashjson.ReportJsonParser;
import app.deferred.Deferred;
import app.deferred.Source;
import app.encoders.DataEncoder;
import app.handlers.Handlers;
import app.platform.Platform;
import app.prefs.LogSettings;
import app.prefs.Logs;
import app.priorities.PriorityCodes;
import app.report.KeyValue;
import app.report.LoadedLibrary;
import app.report.Report;
import app.serialization.ReportSerializer;
import app.sqlite.Database;
import app.sqlite.Statement;
import app.store.EventStore;
import app.tasks.PendingTask;
import app.tasks.PendingTasks;
import app.tasks.ValueContinuation;
import app.text.Strings;
import app.transport.EventPriority;
import app.transport.PayloadEncoding;
import app.transport.Transformation;
import app.versions.VersionEntry;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RowReader implements EventStore.Operation, VersionEntry.Extractor, Deferred.Handler,
        ReportJsonParser.ObjectParser, Transformation, ValueContinuation, Logs.Printer {

    /**
     * Shared instances; kinds 0, 1, 3 and 18 have no predeclared instance here.
     */
    public static final RowReader READER_2 = new RowReader(2);
    public static final RowReader READER_4 = new RowReader(4);
    public static final RowReader READER_5 = new RowReader(5);
    public static final RowReader READER_6 = new RowReader(6);
    public static final RowReader READER_7 = new RowReader(7);
    public static final RowReader READER_8 = new RowReader(8);
    public static final RowReader READER_9 = new RowReader(9);
    public static final RowReader READER_10 = new RowReader(10);
    public static final RowReader READER_11 = new RowReader(11);
    public static final RowReader READER_12 = new RowReader(12);
    public static final RowReader READER_13 = new RowReader(13);
    public static final RowReader READER_14 = new RowReader(14);
    public static final RowReader READER_15 = new RowReader(15);
    public static final RowReader READER_16 = new RowReader(16);
    public static final RowReader READER_17 = new RowReader(17);
    public static final RowReader READER_19 = new RowReader(19);
    public final int kind;

    public RowReader(final int id) {
        this.kind = id;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                return ((Database) o).path();
            }
            case 1: {
                return ((Database) o).isReadOnly();
            }
            case 2: {
                return ((Statement) o).executeUpdateDelete();
            }
            case 4: {
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // The join keeps only contexts referenced by at least one event, and distinct
                // drops duplicates when a context has several events. withCursor is given
                // READER_6, whose kind-6 branch turns these rows into a list.
                return EventStore.withCursor(((SQLiteDatabase) o).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), RowReader.READER_6);
            }
            case 5: {
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Always throws, wrapping the argument as the cause of a timeout while opening the
                // database.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) o);
            }
            case 6: {
                // Expects the column order of the kind-4 query: column 1 is the backend name, 2
                // the priority code and 3 the Base64 extras; column 0, the id, is not read.
                final Cursor cursor = (Cursor) o;
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                final List<Object> list = new ArrayList<>();
                // Builds one DeliveryContext per row, so an empty result gives an empty list.
                while (cursor.moveToNext()) {
                    final DeliveryContext.Builder builder = DeliveryContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored integer is mapped back to an EventPriority by PriorityCodes.
                    final EventPriority priority = PriorityCodes.fromValue(cursor.getInt(2));
                    final DeliveryContextData.Builder dataBuilder = (DeliveryContextData.Builder) builder;
                    dataBuilder.priority = priority;
                    final String extras = cursor.getString(3);
                    // A null extras column stays null instead of being decoded; non-null text is
                    // decoded with the default Base64 flags.
                    dataBuilder.extras = extras == null ? null : Base64.decode(extras, 0);
                    list.add(dataBuilder.build());
                }
                return list;
            }
            case 7: {
                // Returns whether another row was available, and advances the cursor as a side
                // effect.
                return ((Cursor) o).moveToNext();
            }
            default: {
                final Report report = (Report) o;
                // The report is first rendered to a JSON string, then encoded as UTF-8 bytes.
                return ReportSerializer.JSON_TRANSFORM.encode(report).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public final void handle(final Source source) {
        final RowReader c = Handlers.DEFAULT_HANDLER;
    }

    public final void log(final String str) {
        final int level = LogSettings.level;
        // Forwards the message to the current platform logger with a fixed level argument of 4 and
        // a null third argument.
        Platform.current.log(str, 4, null);
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 11: {
                return ReportJsonParser.parseEntry(jsonReader);
            }
            case 12: {
                final DataEncoder encoder = ReportJsonParser.ENCODER;
                jsonReader.beginObject();
                String key = null;
                String value = null;
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    if (!nextName.equals("key")) {
                        if (!nextName.equals("value")) {
                            jsonReader.skipValue();
                            continue;
                        }
                        value = jsonReader.nextString();
                        Objects.requireNonNull(value, "Null value");
                        continue;
                    }
                    key = jsonReader.nextString();
                    Objects.requireNonNull(key, "Null key");
                }
                jsonReader.endObject();
                String missing;
                // Both properties are required. Missing parts are collected as " key" and then "
                // value" through Strings.concat, so an object with neither fails with "Missing
                // required properties: key value", and an object with only a key fails listing
                // only value.
                if (key == null) {
                    missing = " key";
                } else {
                    missing = "";
                }
                if (value == null) {
                    missing = Strings.concat(missing, " value");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
                }
                return new KeyValue(key, value);
            }
            case 13: {
                final DataEncoder encoder = ReportJsonParser.ENCODER;
                final LoadedLibrary.Builder builder = new LoadedLibrary.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    // Recognized names are name, size, uuid and baseAddress; others are skipped,
                    // and a repeated name overwrites the earlier value.
                    switch (name) {
                        case "name": {
                            final String nextString = jsonReader.nextString();
                            Objects.requireNonNull(nextString, "Null name");
                            builder.name = nextString;
                            continue;
                        }
                        case "size": {
                            builder.size = jsonReader.nextLong();
                            continue;
                        }
                        case "uuid": {
                            // The uuid arrives as Base64 (NO_WRAP) and is decoded to bytes, then
                            // to text using Report.CHARSET.
                            final byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                            builder.uuid = new String(bytes, Report.CHARSET);
                            continue;
                        }
                        case "baseAddress": {
                            builder.baseAddress = jsonReader.nextLong();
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
        switch (this.kind) {
            case 16: {
                return PendingTasks.forResult(null);
            }
            default: {
                return PendingTasks.forResult(null);
            }
        }
    }

    @Override
    public final String extract(final Object obj) {
        switch (this.kind) {
            case 8: {
                return FirebaseCommonRegistrar.a((Context) obj);
            }
            default: {
                final Context context = (Context) obj;
                final String installerPackageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
                // With no recorded installer the result is an empty string; otherwise the
                // installer name goes through FirebaseCommonRegistrar.b.
                return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
            }
        }
    }
}
