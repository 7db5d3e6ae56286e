/*
 * Changes a pixel array, where the library's version processes a Bitmap.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Stand-in for com.zomato.photofilters' BrightnessSubFilter: adds brightness
 * (0 keeps the image) to each colour channel.
 */
public class BrightnessSubFilter extends SubFilter {
    private int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    public int getBrightness() {
        return brightness;
    }

    @Override
    public int[] process(int[] pixels, int width, int height) {
        return NativeImageProcessor.doBrightness(pixels, brightness, width, height);
    }
}
