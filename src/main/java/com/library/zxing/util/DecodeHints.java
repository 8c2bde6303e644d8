/*
 * Builds seven fixed ZXing hint maps once, in the static initializer. Each map pairs a list of
 * allowed formats with TRY_HARDER on and a UTF-8 character set, and a decoder given a map attempts
 * only the listed formats. The maps and the multi-format lists are ordinary mutable collections
 * shared by every caller, so any change to them affects every later decode. The single-format
 * lists are immutable singleton lists.
 */
package com.library.zxing.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫描提示
 */
public class DecodeHints {

    /**
     * all format hints
     */
    public static final Map<DecodeHintType, Object> allFormatsHints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
    /**
     * The final modifier requires each remaining map to be assigned exactly once, which the static
     * block below does.
     */
    public static final Map<DecodeHintType, Object> industrialHints;
    public static final Map<DecodeHintType, Object> twoDHints;
    public static final Map<DecodeHintType, Object> qrOnlyHints;
    public static final Map<DecodeHintType, Object> code128Hints;
    public static final Map<DecodeHintType, Object> ean13Hints;
    public static final Map<DecodeHintType, Object> qrUpcEanHints;

    static {
        // Lists all seventeen formats this class names; only allFormatsHints uses this list.
        List<BarcodeFormat> decodeFormats = new ArrayList<BarcodeFormat>();
        decodeFormats.add(BarcodeFormat.AZTEC);
        decodeFormats.add(BarcodeFormat.CODABAR);
        decodeFormats.add(BarcodeFormat.CODE_39);
        decodeFormats.add(BarcodeFormat.CODE_93);
        decodeFormats.add(BarcodeFormat.CODE_128);
        decodeFormats.add(BarcodeFormat.DATA_MATRIX);
        decodeFormats.add(BarcodeFormat.EAN_8);
        decodeFormats.add(BarcodeFormat.EAN_13);
        decodeFormats.add(BarcodeFormat.ITF);
        decodeFormats.add(BarcodeFormat.MAXICODE);
        decodeFormats.add(BarcodeFormat.PDF_417);
        decodeFormats.add(BarcodeFormat.QR_CODE);
        decodeFormats.add(BarcodeFormat.RSS_14);
        decodeFormats.add(BarcodeFormat.RSS_EXPANDED);
        decodeFormats.add(BarcodeFormat.UPC_A);
        decodeFormats.add(BarcodeFormat.UPC_E);
        decodeFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        allFormatsHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // TRY_HARDER makes the ZXing readers spend more time per frame looking for a code, trading
        // speed for accuracy; every map here sets it.
        allFormatsHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // CHARACTER_SET names the encoding the decoder assumes for byte-mode content when the
        // symbol does not declare one.
        allFormatsHints.put(DecodeHintType.CHARACTER_SET, "utf-8");


        industrialHints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // Thirteen formats: the full list minus the four that twoDHints holds (AZTEC, DATA_MATRIX,
        // MAXICODE and QR_CODE).
        List<BarcodeFormat> decodeFormats2 = new ArrayList<BarcodeFormat>();
        decodeFormats2.add(BarcodeFormat.CODABAR);
        decodeFormats2.add(BarcodeFormat.CODE_39);
        decodeFormats2.add(BarcodeFormat.CODE_93);
        decodeFormats2.add(BarcodeFormat.CODE_128);
        decodeFormats2.add(BarcodeFormat.EAN_8);
        decodeFormats2.add(BarcodeFormat.EAN_13);
        decodeFormats2.add(BarcodeFormat.ITF);
        decodeFormats2.add(BarcodeFormat.PDF_417);
        decodeFormats2.add(BarcodeFormat.RSS_14);
        decodeFormats2.add(BarcodeFormat.RSS_EXPANDED);
        decodeFormats2.add(BarcodeFormat.UPC_A);
        decodeFormats2.add(BarcodeFormat.UPC_E);
        decodeFormats2.add(BarcodeFormat.UPC_EAN_EXTENSION);
        industrialHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats2);
        industrialHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        industrialHints.put(DecodeHintType.CHARACTER_SET, "utf-8");


        twoDHints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // Only the four matrix formats, so the linear barcode readers are skipped.
        List<BarcodeFormat> decodeFormats3 = new ArrayList<BarcodeFormat>();
        decodeFormats3.add(BarcodeFormat.AZTEC);
        decodeFormats3.add(BarcodeFormat.DATA_MATRIX);
        decodeFormats3.add(BarcodeFormat.MAXICODE);
        decodeFormats3.add(BarcodeFormat.QR_CODE);
        twoDHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats3);
        twoDHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        twoDHints.put(DecodeHintType.CHARACTER_SET, "utf-8");


        qrOnlyHints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // singletonList cannot be changed, unlike the ArrayLists that the multi-format maps use.
        qrOnlyHints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        qrOnlyHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        qrOnlyHints.put(DecodeHintType.CHARACTER_SET, "utf-8");


        code128Hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // A single-format map leaves the decoder only one reader to try on each frame.
        code128Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        code128Hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        code128Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");


        ean13Hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        ean13Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        ean13Hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ean13Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");


        qrUpcEanHints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // These four formats are built like decodeFormats2 rather than as a singleton, so this
        // list stays mutable.
        List<BarcodeFormat> decodeFormats4 = new ArrayList<BarcodeFormat>();
        // 只扫描二维码、商品条码和CODE_128
        decodeFormats4.add(BarcodeFormat.QR_CODE);
        decodeFormats4.add(BarcodeFormat.UPC_A);
        decodeFormats4.add(BarcodeFormat.EAN_13);
        decodeFormats4.add(BarcodeFormat.CODE_128);
        qrUpcEanHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats4);
        //这里设置是否进行复杂模式扫描
        qrUpcEanHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        //这里设置扫描后返回的字符编码
        qrUpcEanHints.put(DecodeHintType.CHARACTER_SET, "utf-8");


    }
}
