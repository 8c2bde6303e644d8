/*
 * Holds one mutable static default scan type, initially HIGH_FREQUENCY.
 */
package com.library.zxing.util;

public class ScanDefaults {

    public static ScanTypeConfig defaultScanType = ScanTypeConfig.HIGH_FREQUENCY;

    
}
