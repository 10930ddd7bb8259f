/*
 * Fixes the default margin of every subclassing one-dimensional writer at nine, since the override
 * is final.
 */
package app.barcode;

import com.google.zxing.oned.OneDimensionalCodeWriter;

public abstract class FixedLengthBarcode extends OneDimensionalCodeWriter {
    @Override
    public final int getDefaultMargin() {
        return 9;
    }
}
