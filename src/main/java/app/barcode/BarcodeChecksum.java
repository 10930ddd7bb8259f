/*
 * Computes and checks mod-10 check digits for digit strings, and holds static bar-width tables for
 * subclasses to share. computeCheckDigit weights the digits from the right alternately by three
 * and one, then returns the digit that brings the sum to a multiple of ten. isCheckDigitValid
 * splits off the final digit and compares it with that result.
 */
package app.barcode;

import com.google.zxing.FormatException;

import app.scanner.BarcodeBase;

public abstract class BarcodeChecksum extends BarcodeBase {

    public static final int[] guard3 = new int[]{1, 1, 1};
    public static final int[] guard5 = new int[]{1, 1, 1, 1, 1};
    public static final int[] guard6 = new int[]{1, 1, 1, 1, 1, 1};
    public static final int[][] patterns = {
            {3, 2, 1, 1},
            {2, 2, 2, 1},
            {2, 1, 2, 2},
            {1, 4, 1, 1},
            {1, 1, 3, 2},
            {1, 2, 3, 1},
            {1, 1, 1, 4},
            {1, 3, 1, 2},
            {1, 2, 1, 3},
            {3, 1, 1, 2},
    };
    public static final int[][] patternsReversed;

    static {
        // Indices 0 to 9 share the original arrays. Indices 10 to 19 hold new mirrored copies, so
        // index 13 is {1, 1, 4, 1}.
        patternsReversed = new int[20][];
        System.arraycopy(patterns, 0, patternsReversed, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] pat = patterns[i - 10];
            int[] reverse = new int[pat.length];
            for (int j = 0; j < pat.length; j++) {
                reverse[j] = pat[(pat.length - j - 1)];
            }
            patternsReversed[i] = reverse;
        }
    }

    /**
     * Check digit verification
     */
    public static boolean isCheckDigitValid(CharSequence digits) throws FormatException {
        int length = digits.length();
        // An empty sequence has no final digit to split off, so it returns false before any digit
        // is read.
        if (length == 0) {
            return false;
        }
        int check = Character.digit(digits.charAt(length - 1), 10);
        return computeCheckDigit(digits.subSequence(0, length - 1)) == check;
    }

    /**
     * Check digit computation
     */
    public static int computeCheckDigit(CharSequence digits) throws FormatException {
        int length = digits.length();
        int odd_sum = 0;
        // Empty input leaves length at -1, so both loops are skipped and the result is (1000 - 0)
        // % 10 = 0.
        if (length <= 0) {
            length -= 1;
        } else {
            length -= 1;
            // The first pass takes every second char from the rightmost, at weight three, and the
            // second pass takes the rest at weight one. Example: "12" gives 2*3 + 1 = 7, which
            // returns (1000 - 7) % 10 = 3.
            do {
                int digit = digits.charAt(length) - '0';
                // A char outside '0' to '9' ends the computation with the shared FormatException
                // instance.
                if (digit < 0 || digit > 9) {
                    throw FormatException.getFormatInstance();
                }
                odd_sum += digit;
                length -= 2;
            } while (length >= 0);
            odd_sum *= 3;
            length = digits.length() - 2;
        }

        while (length >= 0) {
            int digit = digits.charAt(length) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            odd_sum += digit;
            length -= 2;
        }

        return (1000 - odd_sum) % 10;
    }
}
