/*
 * Holds one frame category as a serializable bean with a name, a frame count, a list of URL
 * strings and a count of new frames; equality and hashing rest on the name alone.
 */
package com.renlavik.photo.frame.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FrameCategory implements Serializable{

    private String catName;
    private int frameCount;
    private List<String> catUrls;
    private int newFrames;

    @Override
    public boolean equals(Object o) {
        // Two categories with the same name are equal even if their counts or URLs differ, so a
        // set keeps one per name; a null name equals only another null name.
        if (this == o) return true;
        if (!(o instanceof FrameCategory)) return false;
        FrameCategory category = (FrameCategory) o;
        return Objects.equals(getCatName(), category.getCatName());
    }

    @Override
    public int hashCode() {
        // Hashes only the name to match equals; renaming an instance already stored in a hash set
        // or map leaves it in the wrong bucket.
        return Objects.hash(getCatName());
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public List<String> getCatUrls() {
        return catUrls;
    }

    public void setCatUrls(List<String> catUrls) {
        this.catUrls = catUrls;
    }

    public int getNewFrames() {
        return newFrames;
    }

    public void setNewFrames(int newFrames) {
        this.newFrames = newFrames;
    }
}
