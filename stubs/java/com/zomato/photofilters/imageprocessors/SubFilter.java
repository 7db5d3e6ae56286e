package com.zomato.photofilters.imageprocessors;

/**
 * Stand-in for com.zomato.photofilters' SubFilter: one step of a Filter, working on the image's
 * ARGB pixels, found in its Filter by its tag.
 */
public interface SubFilter {

    int[] process(int[] pixels, int width, int height);

    String getTag();

    void setTag(String tag);
}
