/*
 * Adapts UnknownFieldSet to the FieldSchema operations. It reads, replaces and freezes a message's
 * unknown fields, adds varint entries, merges two sets by appending entries, computes an encoded
 * size and delegates writing. Entries occupy the first count positions of the parallel tags and
 * objects arrays.
 */
package app.core2;

import java.util.Arrays;

public final class UnknownFieldSetSchema extends FieldSchema
{

    @Override
    public final void addVarint(Object fields, int fieldNumber, long value)
    {
        // The stored tag is the field number shifted left by three, with the low three bits zero,
        // so field 3 is stored under tag 24.
        Long boxed = value;
        ((UnknownFieldSet) fields).storeField(fieldNumber << 3, boxed);
    }

    @Override
    public final int computeSize(Object message)
    {
        UnknownFieldSet fields = (UnknownFieldSet) message;
        int size = fields.memoizedSerializedSize;
        // A value of -1 marks the size as not yet computed; any other value is returned from the
        // memo, so later changes to the set are not reflected unless the memo is reset.
        if (size != -1)
        {
            return size;
        }

        size = 0;
        for (int i = 0; i < fields.count; ++i)
        {
            // Each entry adds its value bytes with a length prefix, the varint size of the field
            // number recovered by tag >>> 3, and fixed tag sizes, one of them counted twice. With
            // every varint one byte long, field 5 holding 10 bytes adds 1+10+1+(1+1+2)=16.
            int tag = fields.tags[i];
            ByteSequence bytes = (ByteSequence) fields.objects[i];
            int itemTagSize = CodedOutput.computeVarintSize(8);
            int valueSize = bytes.size();
            int typeIdTagSize = CodedOutput.computeVarintSize(16);
            int typeIdSize = CodedOutput.computeVarintSize(tag >>> 3) + typeIdTagSize + (itemTagSize + itemTagSize);
            int messageTagSize = CodedOutput.computeVarintSize(24);
            size += CodedOutput.computeVarintSize(valueSize) + valueSize + messageTagSize + typeIdSize;
        }

        fields.memoizedSerializedSize = size;

        return size;
    }

    @Override
    public final Object getFields(Object message)
    {
        return ((BaseMessage) message).unknownFields;
    }

    @Override
    public final int getSerializedSize(Object fields)
    {
        return ((UnknownFieldSet) fields).getSerializedSize();
    }

    @Override
    public final Object merge(Object message, Object other)
    {
        UnknownFieldSet empty = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet otherFields = (UnknownFieldSet) other;
        // When the other set equals DEFAULT_INSTANCE, the original message object is returned, not
        // a copy.
        if (otherFields.equals(empty))
        {
            return message;
        }

        UnknownFieldSet fields = (UnknownFieldSet) message;
        // Otherwise a new set holds this set's entries followed by the other's: 2 and 3 entries
        // give 5, with the other's entries at indexes 2 to 4. Both inputs are copied, so neither
        // is modified.
        int i = fields.count + otherFields.count;
        int[] copyOf = Arrays.copyOf(fields.tags, i);

        System.arraycopy(otherFields.tags, 0, copyOf, fields.count, otherFields.count);

        Object[] objArr = Arrays.copyOf(fields.objects, i);
        System.arraycopy(otherFields.objects, 0, objArr, fields.count, otherFields.count);

        return new UnknownFieldSet(i, copyOf, objArr, true);
    }

    @Override
    public final Object newBuilder()
    {
        return UnknownFieldSet.newInstance();
    }

    @Override
    public final void setFields(Object message, Object fields)
    {
        ((BaseMessage) message).unknownFields = (UnknownFieldSet) fields;
    }

    @Override
    public final void makeImmutable(Object message)
    {
        ((BaseMessage) message).unknownFields.isMutable = false;
    }

    @Override
    public final void writeTo(Object fields, OutputWriter writer)
    {
        ((UnknownFieldSet) fields).writeTo(writer);
    }
}
