package barcode.encode;

import barcode.common.BitMatrix;

import com.google.zxing.WriterException;

import java.util.Map;

public interface BarcodeWriter {
    /**
     * Hints may be an empty map; unsupported contents surface as WriterException.
     */
    BitMatrix encode(String str, BarcodeFormat barcodeFormat, Map<EncodeHint, ?> map) throws WriterException;
}
