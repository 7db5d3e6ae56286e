package com.zomato.photofilters.imageprocessors;

/**
 * Stand-in for com.zomato.photofilters' SubFilter: one step of a Filter, working on the image's
 * ARGB pixels, found in its Filter by its tag.
 */
public abstract class SubFilter {
    private String tag = "";

    public abstract int[] process(int[] pixels, int width, int height);

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
