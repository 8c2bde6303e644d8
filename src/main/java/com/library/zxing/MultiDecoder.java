package com.library.zxing;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.library.zxing.util.ScanDefaults;

/**
 * Decodes a bitmap with the formats of {@link ScanDefaults#defaultScanType}. The decode strategies
 * call it from several threads at once, so each thread has its own reader.
 */
public class MultiDecoder {

    private static final MultiDecoder INSTANCE = new MultiDecoder();

    private final ThreadLocal<MultiFormatReader> readers = ThreadLocal.withInitial(MultiFormatReader::new);

    public static MultiDecoder getInstance() {
        return INSTANCE;
    }

    /** The code found in bitmap, or null when there is none. */
    public Result decode(BinaryBitmap bitmap) {
        MultiFormatReader reader = readers.get();
        try {
            return reader.decode(bitmap, ScanDefaults.defaultScanType.hints);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
