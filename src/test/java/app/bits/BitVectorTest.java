/*
 * Checks that BitVector appends bits and prints them exactly as ZXing's BitArray does.
 */
package app.bits;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitArray;

import org.junit.Test;

public class BitVectorTest {
    @Test
    public void appendsBitsLikeZxingBitArray() {
        BitVector bits = new BitVector();
        bits.appendBits(5, 3);
        bits.appendBit(true);
        BitVector ones = new BitVector();
        ones.appendBits(0xFF, 8);
        bits.appendVector(ones);

        BitArray expected = new BitArray();
        expected.appendBits(5, 3);
        expected.appendBit(true);
        expected.appendBits(0xFF, 8);

        // 3+1+8 appended bits give a size of 12, which needs 2 whole bytes.
        assertEquals(12, bits.size);
        assertEquals(2, bits.getByteCount());
        // Each group of eight starts with a space; X is a set bit and . a clear one. The bits are
        // 101, then 1, then eight ones.
        assertEquals(" X.XXXXXX XXXX", bits.toString());
        assertEquals(expected.toString(), bits.toString());
    }
}
