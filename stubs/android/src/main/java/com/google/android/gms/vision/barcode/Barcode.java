// Stand-in for play-services-vision's Barcode (see BarcodeDetector): the decoded value of one code.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;

    public String rawValue;
    public String displayValue;

    public Barcode(String value) {
        rawValue = value;
        displayValue = value;
    }
}
