package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Stand-in for com.zomato.photofilters' ContrastSubFilter: scales each channel's
 * distance from mid-grey by contrast (1 keeps the image).
 */
public class ContrastSubFilter extends SubFilter {
    private float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    public float getContrast() {
        return contrast;
    }

    @Override
    public int[] process(int[] pixels, int width, int height) {
        return NativeImageProcessor.doContrast(pixels, contrast, width, height);
    }
}
