package app.barcode;

import app.scanner.BarcodeBase;

public abstract class FixedLengthBarcode extends BarcodeBase {
    /**
     * Always 9, and final, so subclasses cannot change it.
     */
    @Override
    public final int getDigitCount() {
        return 9;
    }
}
