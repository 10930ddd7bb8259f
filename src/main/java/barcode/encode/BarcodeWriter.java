/*
 * Declares one operation that encodes text into a ZXing BitMatrix for a given barcode format,
 * tuned by EncodeHint-keyed options.
 */
package barcode.encode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(String str, BarcodeFormat barcodeFormat, Map<EncodeHint, ?> map) throws WriterException;
}
