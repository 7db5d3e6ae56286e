/*
 * Carries typed text, its font and colour, and a shadow description as a plain bean of getters and
 * setters. Being Serializable, the whole object, with every field, can be written into a single
 * extra. shadowColor is the only field with a starting value. Every other field begins null, false
 * or zero until its setter is called.
 */
package com.renlavik.photo.frame.model;

import java.io.Serializable;

/**
 * The text typed in TextFormatActivity and its style; returned to the editor as an extra.
 * Colours are "#..." strings for Color.parseColor.
 */
public class TextMessageModel implements Serializable {

    private String textMessage;
    private String fontName;
    private String textColor;
    /**
     * Kept apart from the radius and offsets below, which hold their values whether this flag is
     * true or false.
     */
    private boolean shadowApplied;
    /**
     * Gives an unset shadow colour a parseable "#" string, unlike textColor, which stays null
     * until it is set.
     */
    private String shadowColor = "#FFFFFF";
    /**
     * Whole numbers that default to 0, so a shadow that is applied without offsets lies directly
     * under the text.
     */
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public boolean isShadowApplied() {
        return shadowApplied;
    }

    public void setShadowApplied(boolean shadowApplied) {
        this.shadowApplied = shadowApplied;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public void setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public void setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
    }
}
