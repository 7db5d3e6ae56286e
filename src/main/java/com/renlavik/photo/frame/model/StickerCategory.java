/*
 * Serializable bean for one sticker category: a list of URL strings, a sticker count, a
 * new-sticker count and a name. Unlike FrameCategory, it keeps Object's equals and hashCode, so
 * two instances with the same name stay distinct in sets and maps.
 */
package com.renlavik.photo.frame.model;

import java.io.Serializable;
import java.util.List;

public class StickerCategory implements Serializable{

    private List<String> catUrls;
    private int stickerCount;
    private int newSticker;
    private String stickerName;

    public List<String> getCatUrls() {
        return catUrls;
    }

    public void setCatUrls(List<String> catUrls) {
        this.catUrls = catUrls;
    }

    public int getStickerCount() {
        return stickerCount;
    }

    public void setStickerCount(int stickerCount) {
        this.stickerCount = stickerCount;
    }

    public int getNewSticker() {
        return newSticker;
    }

    public void setNewSticker(int newSticker) {
        this.newSticker = newSticker;
    }

    public String getStickerName() {
        return stickerName;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }
}
