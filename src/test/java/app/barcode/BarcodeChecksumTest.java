/*
 * Checks that the EAN-13 check digit is computed and validated correctly, and that the ZXing
 * writer accepts the result.
 */
package app.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.oned.EAN13Writer;

import org.junit.Test;

public class BarcodeChecksumTest {
    @Test
    public void checkDigitCompletesAnEan13ThatZxingAccepts() throws Exception {
        String body = "400638133393";
        // Weights 1 and 3 alternate from the left. 4+0+3+1+3+9=20 and 3×(0+6+8+3+3+3)=69 make 89,
        // so the digit is 10−9=1.
        String ean = body + BarcodeChecksum.computeCheckDigit(body);
        assertEquals("4006381333931", ean);
        assertTrue(BarcodeChecksum.isCheckDigitValid(ean));
        assertFalse(BarcodeChecksum.isCheckDigitValid("4006381333932"));
        // zxing's writer rejects contents whose check digit is wrong
        assertEquals(95, new EAN13Writer().encode(ean).length);
        assertArrayEquals(new int[]{1, 1, 2, 3}, BarcodeChecksum.patternsReversed[10]);
    }
}
