/*
 * Holds a growable sequence of bits packed into int words, with bit i at word i / 32 and at
 * position i & 31 inside that word. Every append goes through appendBit, and ensureCapacity grows
 * the array before any write. appendVector and appendBits reserve room for the whole batch first,
 * so the per-bit appends inside their loops never reallocate. size counts the bits in use, and
 * words may hold more capacity than that.
 */
package app.bits;

import java.util.Arrays;

public final class BitVector implements Cloneable
{
    public int size;
    public int[] words;

    public BitVector() {
        super();
        this.size = 0;
        this.words = new int[1];
    }

    /**
     * Keeps the given array itself, not a copy, so appends write into the caller's array until it
     * has to grow.
     */
    public BitVector(final int[] words, final int size) {
        super();
        this.words = words;
        this.size = size;
    }

    public final void appendBit(final boolean b) {
        ensureCapacity(this.size + 1);
        if (b) {
            final int[] words = this.words;
            final int size = this.size;
            // Each word fills from its low end, so with size 33 this sets bit 1 of words[1].
            words[size / 32] |= 1 << (size & 0x1F);
        }
        ++this.size;
    }

    /**
     * The count is read before the loop, so appending a vector to itself copies only its original
     * bits.
     */
    public final void appendVector(final BitVector bitVector) {
        int size = bitVector.size;
        ensureCapacity(this.size + size);
        for (int i = 0; i < size; ++i) {
            appendBit(bitVector.getBit(i));
        }
    }

    /**
     * Appends the low n2 bits of n, most significant first. For n = 5 (binary 101) and n2 = 3, the
     * loop tests bits 2, 1 and 0 and appends 1, 0, 1. n2 = 0 appends nothing, and any n2 outside 0
     * to 32 throws.
     */
    public final void appendBits(final int n, final int n2) {
        if (n2 >= 0 && n2 <= 32) {
            ensureCapacity(this.size + n2);
            for (int i = n2; i > 0; --i) {
                boolean b = true;
                if ((1 & n >> i - 1) != 0x1) {
                    b = false;
                }
                appendBit(b);
            }
            return;
        }
        throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    public final void ensureCapacity(final int n) {
        final int[] words = this.words;
        // words.length << 5 is the capacity in bits, and the new length is the ceiling of n / 32.
        // With one word and n = 33 it becomes (33 + 31) / 32 = 2, the old words are copied over,
        // and the new words start at zero.
        if (n > words.length << 5) {
            final int[] words2 = new int[(n + 31) / 32];
            System.arraycopy(words, 0, words2, 0, words.length);
            this.words = words2;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares the whole word arrays, including their lengths and any bits past size, not just
        // the first size bits.
        return o instanceof BitVector && this.size == ((BitVector) o).size && Arrays.equals(this.words, ((BitVector) o).words);
    }

    public final boolean getBit(final int n) {
        return (this.words[n / 32] & 1 << (n & 0x1F)) != 0x0;
    }

    public final int getByteCount() {
        // Rounds up to whole bytes: 9 bits give (7 + 9) / 8 = 2.
        return (7 + this.size) / 8;
    }

    @Override
    public final int hashCode() {
        return 31 * this.size + Arrays.hashCode(this.words);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(this.size / 8 + this.size + 1);
        for (int i = 0; i < this.size; ++i) {
            // A space opens every group of 8 bits, including the first, so 10 bits print as a
            // space, 8 marks, a space and 2 marks.
            if ((i & 0x7) == 0x0) {
                sb.append(' ');
            }
            sb.append(this.getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    @Override
    public final Object clone() {
        // words.clone() gives the copy its own array, so later appends to one vector leave the
        // other unchanged.
        return new BitVector(this.words.clone(), this.size);
    }
}
