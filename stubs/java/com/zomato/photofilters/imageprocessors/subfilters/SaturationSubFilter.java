package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Stand-in for com.zomato.photofilters' SaturationSubFilter: moves each channel
 * from the pixel's grey by saturation (0 grey, 1 keeps the image).
 */
public class SaturationSubFilter extends SubFilter {
    private float saturation;

    public SaturationSubFilter(float saturation) {
        this.saturation = saturation;
    }

    public float getSaturation() {
        return saturation;
    }

    @Override
    public int[] process(int[] pixels, int width, int height) {
        return NativeImageProcessor.doSaturation(pixels, saturation, width, height);
    }
}
