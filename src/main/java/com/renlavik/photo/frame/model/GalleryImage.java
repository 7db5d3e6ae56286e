/*
 * Holds a picked photo's path, file, generated id, selection flag and the view that shows it, all
 * set through plain setters. Defaults are false, null and 0 until set.
 */
package com.renlavik.photo.frame.model;

import com.renlavik.photo.frame.custom_view.NRJTouchableImageview;

import java.io.File;
import java.io.Serializable;

/**
 * A picked photo. It travels between screens as an extra, so the view showing it is not
 * serialised.
 */
public class GalleryImage implements Serializable {

    private boolean selected;
    private String imagePath;
    private File file;
    private int generatedId;
    /**
     * transient keeps Java serialization from writing the view, so after the object is read back
     * this field is null until setImageview is called again.
     */
    private transient NRJTouchableImageview imageview;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getGeneratedId() {
        return generatedId;
    }

    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

    public NRJTouchableImageview getImageview() {
        return imageview;
    }

    public void setImageview(NRJTouchableImageview imageview) {
        this.imageview = imageview;
    }
}
