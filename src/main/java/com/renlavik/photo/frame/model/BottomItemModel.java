package com.renlavik.photo.frame.model;

/**
 * One tool of the editor's bottom strip: its icon and label.
 */
public class BottomItemModel {

    private int resId;
    private String text;
    private boolean selected;

    public BottomItemModel(int resId, String text) {
        this.resId = resId;
        this.text = text;
    }

    public int getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
