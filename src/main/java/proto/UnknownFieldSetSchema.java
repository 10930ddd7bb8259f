/*
 * Adapts protobuf-lite's UnknownFieldSetLite to the UnknownFieldSchema callbacks: reading and
 * replacing a message's unknownFields, freezing them, merging two sets, sizing the set as
 * message-set items, and writing each entry by field number. Each method casts its Object
 * arguments, so callers must pass a GeneratedMessageLite or an UnknownFieldSetLite as that method
 * expects. The message-set size is cached in the set's memoizedSerializedSize, where -1 means not
 * yet computed.
 */
package proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedOutputStreamWriter;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UnknownFieldSchema;
import com.google.protobuf.UnknownFieldSetLite;
import com.google.protobuf.Writer;

import java.util.Arrays;

public final class UnknownFieldSetSchema extends UnknownFieldSchema {

    @Override // com.google.protobuf.UnknownFieldSchema
    public final int b(Object obj) {
        return ((UnknownFieldSetLite) obj).a();
    }

    /**
     * Size of the fields written as message set items: two group tags, the type id and the bytes of each entry.
     * The result is cached in the field set.
     */
    @Override // com.google.protobuf.UnknownFieldSchema
    public final int c(Object obj) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        int cachedSize = unknownFieldSetLite.memoizedSerializedSize;
        // Once a size is cached it is returned as is, so later changes to the set are not counted
        // unless the cache is reset to -1.
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        for (int i = 0; i < unknownFieldSetLite.count; i++) {
            // A protobuf tag keeps the wire type in its low three bits, so shifting right by 3
            // leaves the field number; tag 26 gives field 3.
            int fieldNumber = unknownFieldSetLite.tags[i] >>> 3;
            // Each value is cast to ByteString, so any other value type in the set throws
            // ClassCastException here.
            size += CodedOutputStream.d0(3, (ByteString) unknownFieldSetLite.objects[i]) + CodedOutputStream.y0(2, fieldNumber) + (CodedOutputStream.x0(1) * 2);
        }
        unknownFieldSetLite.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.google.protobuf.UnknownFieldSchema
    public final void d(Object obj) {
        ((GeneratedMessageLite) obj).unknownFields.isMutable = false;
    }

    @Override // com.google.protobuf.UnknownFieldSchema
    public final Object e(Object obj, Object other) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        UnknownFieldSetLite otherFields = (UnknownFieldSetLite) other;
        // Merging with the shared empty instance returns the first set unchanged. Otherwise
        // neither input is altered: new arrays hold this set's entries followed by the other's, so
        // counts 2 and 3 give 5 entries, with the other set's entries at indices 2 to 4.
        if (!otherFields.equals(UnknownFieldSetLite.DEFAULT_INSTANCE)) {
            int mergedCount = unknownFieldSetLite.count + otherFields.count;
            int[] mergedTags = Arrays.copyOf(unknownFieldSetLite.tags, mergedCount);
            System.arraycopy(otherFields.tags, 0, mergedTags, unknownFieldSetLite.count, otherFields.count);
            Object[] mergedObjects = Arrays.copyOf(unknownFieldSetLite.objects, mergedCount);
            System.arraycopy(otherFields.objects, 0, mergedObjects, unknownFieldSetLite.count, otherFields.count);
            unknownFieldSetLite = new UnknownFieldSetLite(mergedCount, mergedTags, mergedObjects, true);
        }
        return unknownFieldSetLite;
    }

    @Override // com.google.protobuf.UnknownFieldSchema
    public final void f(Object obj, Object fields) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) fields;
        ((GeneratedMessageLite) obj).unknownFields = unknownFieldSetLite;
    }

    @Override // com.google.protobuf.UnknownFieldSchema
    public final void g(Object obj, Writer writer) throws CodedOutputStream.OutOfSpaceException {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        // These getClass calls throw NullPointerException at once if either argument is null,
        // before any entry is written.
        unknownFieldSetLite.getClass();
        writer.getClass();
        // Entries are written in stored order, and only the field number from each tag is passed
        // on.
        for (int i = 0; i < unknownFieldSetLite.count; i++) {
            int fieldNumber = unknownFieldSetLite.tags[i] >>> 3;
            Object value = unknownFieldSetLite.objects[i];
            ((CodedOutputStreamWriter) writer).l(fieldNumber, value);
        }
    }

    @Override // com.google.protobuf.UnknownFieldSchema
    public final void h(Object obj, Writer writer) throws CodedOutputStream.OutOfSpaceException {
        ((UnknownFieldSetLite) obj).c(writer);
    }

    @Override // com.google.protobuf.UnknownFieldSchema
    public final Object a(Object obj) {
        // Returns the message's own field set, not a copy, so changes to it show in the message.
        return ((GeneratedMessageLite) obj).unknownFields;
    }
}
