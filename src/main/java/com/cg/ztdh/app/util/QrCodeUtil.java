/*
 * Converts between text and QR-code bitmaps with ZXing. createQRCode encodes a string into a
 * module matrix and paints it pixel by pixel into an ARGB bitmap. decodeQRCode reads a bitmap's
 * pixels as luminance, binarizes them and runs a reader limited to QR codes. Both use UTF-8, and
 * the two methods share no state.
 */
package com.cg.ztdh.app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class QrCodeUtil {

    /**
     * A black-on-white QR code of content, size x size pixels; null if content cannot be encoded.
     */
    public static Bitmap createQRCode(String content, int size) {
        // UTF-8 lets non-ASCII text encode, and a margin of 1 keeps a one-module quiet zone
        // instead of the writer's wider default border.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The writer scales the matrix to size x size, so every x and y in the loop below is
            // inside it. IllegalArgumentException is caught as well, which ZXing throws for input
            // such as empty content.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // The pixels are packed row by row, so pixel (x, y) sits at y * size + x. For example,
        // with size 200, pixel (3, 1) lands at index 203.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /**
     * The text of the QR code in bitmap, or null if none is found.
     */
    public static String decodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // getPixels fills a packed ARGB row array, RGBLuminanceSource turns it into brightness
        // values, and HybridBinarizer thresholds them by local area so uneven lighting still
        // reads.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
