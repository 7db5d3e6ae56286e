/*
 * Changes a pixel array, where the library's SubFilter processes and returns a Bitmap.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Stand-in for com.zomato.photofilters' ColorOverlaySubFilter: adds depth (0..255) times each
 * colour part (0..1) to its channel; depth 0 keeps the image.
 */
public class ColorOverlaySubFilter extends SubFilter {
    private int colorOverlayDepth;
    private float colorOverlayRed;
    private float colorOverlayGreen;
    private float colorOverlayBlue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.colorOverlayDepth = depth;
        this.colorOverlayRed = red;
        this.colorOverlayGreen = green;
        this.colorOverlayBlue = blue;
    }

    @Override
    public int[] process(int[] pixels, int width, int height) {
        return NativeImageProcessor.doColorOverlay(pixels, colorOverlayDepth, colorOverlayRed,
                colorOverlayGreen, colorOverlayBlue, width, height);
    }
}
