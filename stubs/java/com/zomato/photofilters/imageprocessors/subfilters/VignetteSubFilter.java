package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Stand-in for com.zomato.photofilters' VignetteSubFilter: darkens towards the
 * corners; alpha (0..255) is how much of its light a corner loses.
 */
public class VignetteSubFilter extends SubFilter {
    private int alpha;

    public VignetteSubFilter(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int[] process(int[] pixels, int width, int height) {
        return NativeImageProcessor.doVignette(pixels, alpha, width, height);
    }
}
