/*
 * Builds Filter objects for the photo filters library. getFilterPack returns a new list of presets
 * on each call, and each preset comes from getFilter, which chains five subfilters. The public
 * helpers each create one subfilter and set its tag from Constants.CONSTANTS, so a single
 * adjustment and the matching part of a preset carry the same tag. Nothing is cached: every call
 * creates new Filter and subfilter objects, so changing a returned filter does not affect later
 * calls.
 */
package com.renlavik.photo.frame.filter;

import android.content.Context;

import com.renlavik.photo.frame.util.Constants;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset filters of the filter strip and the single subfilters of the adjustments, each
 * tagged with its F_ name so NRJTouchableImageview can read a preset's values back.
 */
public class FilterPacks {

    /**
     * The 16 presets in the order of ThumbnailRecyclerview.getFilterName.
     */
    public static List<Filter> getFilterPack(Context context) {
        // A fresh list each time, so callers may reorder or edit it without touching another
        // caller's copy.
        List<Filter> filters = new ArrayList<>();
        // Arguments are brightness, contrast, saturation, overlay depth, red, green, blue and
        // vignette; this one gives brightness 20, contrast 1.4, saturation 1.3, overlay depth 0
        // with colour 0, 0, 0, and vignette 120.
        filters.add(getFilter(20, 1.4f, 1.3f, 0, 0f, 0f, 0f, 120));          // Struck
        filters.add(getFilter(10, 1.3f, 1.35f, 40, 0f, 0.3f, 0.6f, 0));      // Claredon
        filters.add(getFilter(15, 1.2f, 0.25f, 60, 0.7f, 0.5f, 0.2f, 150));  // Old man
        filters.add(getFilter(0, 1.25f, 1.2f, 70, 1f, 0.3f, 0f, 0));         // Mars
        filters.add(getFilter(30, 0.9f, 1.1f, 45, 1f, 0.8f, 0.4f, 0));       // Rise
        filters.add(getFilter(25, 0.85f, 0.9f, 40, 1f, 0.6f, 0.7f, 0));      // April
        filters.add(getFilter(5, 1.2f, 1.3f, 60, 0.1f, 0.8f, 0.3f, 0));      // Amazon
        filters.add(getFilter(-30, 1.3f, 0.8f, 50, 0.3f, 0.3f, 0.9f, 200));  // Starlit
        filters.add(getFilter(-20, 1.1f, 0.6f, 60, 0.5f, 0.2f, 0.8f, 180));  // Night wishper
        filters.add(getFilter(10, 1.15f, 1.2f, 60, 0.6f, 1f, 0.1f, 0));      // Lime stutter
        filters.add(getFilter(5, 1.5f, 0f, 0, 0f, 0f, 0f, 100));             // Haan
        filters.add(getFilter(0, 1.1f, 1.1f, 80, 0f, 0.4f, 1f, 0));          // Blue mess
        filters.add(getFilter(15, 1f, 0.5f, 30, 0.9f, 0.8f, 0.7f, 80));      // Adele
        filters.add(getFilter(-10, 1.6f, 1.5f, 0, 0f, 0f, 0f, 160));         // Cruz
        filters.add(getFilter(-5, 1.35f, 0.35f, 35, 0.2f, 0.4f, 0.5f, 0));   // Metropolis
        filters.add(getFilter(20, 0.9f, 0f, 0, 0f, 0f, 0f, 120));            // Audrey
        return filters;
    }

    /**
     * Each preset holds exactly five subfilters, added in the order brightness, contrast,
     * saturation, colour overlay, vignette, and each tagged with its F_ constant.
     */
    private static Filter getFilter(int brightness, float contrast, float saturation, int depth,
                                    float red, float green, float blue, int vignette) {
        Filter filter = new Filter();
        filter.addSubFilter(getBrightnessSubfilter(brightness));
        filter.addSubFilter(getContrastSubfilter(contrast));
        filter.addSubFilter(getSaturationSubfilter(saturation));
        filter.addSubFilter(getColorOverLaySubfilter(depth, red, green, blue));
        // Vignette has no public helper, so it is built and tagged here; it still gets F_VIGNETTE
        // like the others.
        VignetteSubFilter vignetteSubFilter = new VignetteSubFilter(vignette);
        vignetteSubFilter.setTag(Constants.CONSTANTS.F_VIGNETTE);
        filter.addSubFilter(vignetteSubFilter);
        return filter;
    }

    /**
     * Returns a new subfilter on each call, tagged F_BRIGHTNESS, so a standalone brightness
     * adjustment carries the same tag as the brightness part of a preset.
     */
    public static BrightnessSubFilter getBrightnessSubfilter(int brightness) {
        BrightnessSubFilter subFilter = new BrightnessSubFilter(brightness);
        subFilter.setTag(Constants.CONSTANTS.F_BRIGHTNESS);
        return subFilter;
    }

    public static ContrastSubFilter getContrastSubfilter(float contrast) {
        ContrastSubFilter subFilter = new ContrastSubFilter(contrast);
        subFilter.setTag(Constants.CONSTANTS.F_CONTRAST);
        return subFilter;
    }

    public static SaturationSubFilter getSaturationSubfilter(float saturation) {
        SaturationSubFilter subFilter = new SaturationSubFilter(saturation);
        subFilter.setTag(Constants.CONSTANTS.F_SATURATION);
        return subFilter;
    }

    /**
     * The depth and the three colour values go to ColorOverlaySubFilter unchanged; the result is
     * tagged F_OVERLAY.
     */
    public static ColorOverlaySubFilter getColorOverLaySubfilter(int depth, float red, float green, float blue) {
        ColorOverlaySubFilter subFilter = new ColorOverlaySubFilter(depth, red, green, blue);
        subFilter.setTag(Constants.CONSTANTS.F_OVERLAY);
        return subFilter;
    }
}
