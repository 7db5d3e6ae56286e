/*
 * Holds one part of a text and how it should look: its string, colour, relative size, bold flag
 * and click listener. Every field is private and set only by the constructor, and there are no
 * setters, so an instance keeps its values once built.
 */
package com.renlavik.photo.frame.model;

import android.view.View;

/**
 * One styled part of a text built by AppCommons.getSpannedString.
 */
public class SpanData {

    private String string;
    private int color;
    private float relativeSize;
    private boolean makeBold;
    private View.OnClickListener onClickListener;

    public SpanData(String string, int color, float relativeSize, boolean makeBold, View.OnClickListener onClickListener) {
        this.string = string;
        this.color = color;
        this.relativeSize = relativeSize;
        this.makeBold = makeBold;
        this.onClickListener = onClickListener;
    }

    public String getString() {
        return string;
    }

    public int getColor() {
        return color;
    }

    public float getRelativeSize() {
        return relativeSize;
    }

    public boolean isMakeBold() {
        return makeBold;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
