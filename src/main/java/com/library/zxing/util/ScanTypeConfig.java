package com.library.zxing.util;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/**
 * Which codes the scanner looks for.
 */
public enum ScanTypeConfig {
    /** QR codes, retail codes (UPC-A, EAN-13) and CODE_128. */
    HIGH_FREQUENCY(DecodeHints.qrUpcEanHints);

    public final Map<DecodeHintType, Object> hints;

    ScanTypeConfig(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
    }
}
