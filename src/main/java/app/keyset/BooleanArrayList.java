/*
 * Implements a growable list of primitive booleans that boxes values to Boolean at the List
 * interface. The first size slots of values hold the contents, and the rest is spare capacity.
 * Each mutator calls ensureMutable before changing anything. Inserts shift the tail with
 * System.arraycopy, and when the array is full the contents move into a larger array whose size
 * util.Arithmetic.scale derives from the current count. Index checks go through
 * ensureIndexInRange, which uses outOfBoundsMessage for the exception text.
 */
package app.keyset;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList extends BaseMutableList implements RandomAccess, BooleanList {
    /**
     * Count of live elements; slots at or beyond it in values are unused capacity.
     */
    public int size;
    /**
     * Backing array; its length is the current capacity.
     */
    public boolean[] values;

    static {
        BooleanArrayList emptyList = new BooleanArrayList(new boolean[0], 0);
        emptyList.isMutable = false;
    }

    public BooleanArrayList() {
        // Starts with room for ten elements before the first grow.
        this(new boolean[10], 0);
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast comes before ensureMutable, so a non-Boolean argument fails with
        // ClassCastException before the mutability check runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        // An index equal to size appends. For example, with size 3, add(1, true) shifts slots 1..2
        // to 2..3 and then writes slot 1.
        if (i >= 0) {
            int count = this.size;
            if (i <= count) {
                boolean[] current = this.values;
                if (count < current.length) {
                    System.arraycopy(current, i, current, i + 1, count - i);
                } else {
                    // When the array is full, the head and the tail are copied around the gap at i
                    // into the larger array in two steps, so no separate shift is needed.
                    boolean[] grown = new boolean[util.Arithmetic.scale(count, 3, 2, 1)];
                    System.arraycopy(current, 0, grown, 0, i);
                    System.arraycopy(this.values, i, grown, i + 1, this.size - i);
                    this.values = grown;
                }
                this.values[i] = booleanValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public final boolean add(Object obj) {
        addBoolean(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ListSupport.CHARSET;
        Objects.requireNonNull(collection);
        // Only another BooleanArrayList takes the fast array copy; any other collection is left to
        // the base addAll.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        // Adding an empty list reports no change.
        if (otherSize == 0) {
            return false;
        }
        int count = this.size;
        // The check is written as a subtraction so the size sum cannot overflow; if the sum would
        // pass Integer.MAX_VALUE, OutOfMemoryError is thrown instead.
        if (Integer.MAX_VALUE - count >= otherSize) {
            int newSize = count + otherSize;
            boolean[] current = this.values;
            if (newSize > current.length) {
                // Grows to exactly the new size, unlike the scaled growth used for single inserts.
                this.values = Arrays.copyOf(current, newSize);
            }
            // Reads other.size before this.size is updated, so adding the list to itself copies
            // only its original contents: size 2 becomes 4.
            System.arraycopy(other.values, 0, this.values, this.size, other.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    public final void addBoolean(boolean z) {
        ensureMutable();
        int count = this.size;
        boolean[] current = this.values;
        // Grows only when every slot is in use.
        if (count == current.length) {
            boolean[] grown = new boolean[util.Arithmetic.scale(count, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, count);
            this.values = grown;
        }
        boolean[] target = this.values;
        int position = this.size;
        this.size = position + 1;
        target[position] = z;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanArrayList)) {
            // Any other kind of object is compared by the base equals.
            return super.equals(obj);
        }
        BooleanArrayList other = (BooleanArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherValues = other.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Boolean.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int index = 0; index < this.size; index++) {
            // Uses the same multiply-by-31 fold as List.hashCode, with each boolean mapped through
            // ListSupport.hashBoolean.
            i = (i * 31) + ListSupport.hashBoolean(this.values[index]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A non-Boolean argument, including null, is never found.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (this.values[index] == booleanValue) {
                return index;
            }
        }
        return -1;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        int count = this.size;
        int length = String.valueOf(i).length();
        // The capacity is only a size hint. For example, i = 5 with size 3 gives "Index:5,
        // Size:3".
        StringBuilder sb = new StringBuilder(length + 35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(count);
        return sb.toString();
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every current element; for example, size 4 with i = 3
        // throws IllegalArgumentException.
        if (i >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.values, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        boolean[] current = this.values;
        boolean z = current[i];
        int count = this.size;
        // Removing the last element needs no shift; its old value stays in the slot past size.
        if (i < count - 1) {
            System.arraycopy(current, i + 1, current, i, (count - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only reversed bounds are rejected here. For example, with size 5, removeRange(1, 3)
        // moves slots 3..4 to 1..2 and leaves size 3.
        if (toIndex >= fromIndex) {
            boolean[] current = this.values;
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // Replaces the value in place and returns the old one; size and modCount stay unchanged.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        ensureIndexInRange(i);
        boolean[] current = this.values;
        boolean z = current[i];
        current[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Uses the given array directly as backing storage, with size marking how many of its slots
     * are live.
     */
    public BooleanArrayList(boolean[] values, int size) {
        this.values = values;
        this.size = size;
    }
}
