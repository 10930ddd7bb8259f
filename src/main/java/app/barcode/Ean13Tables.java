/*
 * Adds a ten-entry table of small bitmask values to the inherited checksum tables.
 */
package app.barcode;

public final class Ean13Tables extends BarcodeChecksum {
    public static final int[] firstDigitParity =  new int[]{
            0x00, 0x0b, 0x0d, 0x0e, 0x13, 0x19, 0x1c, 0x15, 0x16, 0x1a,
    };
}
