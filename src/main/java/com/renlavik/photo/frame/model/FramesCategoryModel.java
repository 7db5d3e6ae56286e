/*
 * Serializable bean that bundles a list of FrameCategory and a list of StickerCategory with a
 * version number and name, a web URL string, a notification image and message, and an integer
 * update type. It stores whatever its setters receive and checks nothing. Because it is
 * Serializable, every field must be serializable too: both category classes are, and the lists are
 * only if the List implementations passed in are.
 */
package com.renlavik.photo.frame.model;

import java.io.Serializable;
import java.util.List;

public class FramesCategoryModel implements Serializable{

    private List<FrameCategory> frameCategories;
    /**
     * Plain int kept as given; nothing here compares it to anything.
     */
    private int latestVersion;
    private String latestVersionName;
    private String webUrl;
    private String notificationImage;
    private String notificationMessage;
    private List<StickerCategory> stickerCategories;
    /**
     * Plain int; this class attaches no meaning to its values.
     */
    private int updateType;

    public String getLatestVersionName() {
        return latestVersionName;
    }

    public void setLatestVersionName(String latestVersionName) {
        this.latestVersionName = latestVersionName;
    }

    public List<FrameCategory> getFrameCategories() {
        return frameCategories;
    }

    public void setFrameCategories(List<FrameCategory> frameCategories) {
        this.frameCategories = frameCategories;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(int latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getNotificationImage() {
        return notificationImage;
    }

    public void setNotificationImage(String notificationImage) {
        this.notificationImage = notificationImage;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public List<StickerCategory> getStickerCategories() {
        return stickerCategories;
    }

    public void setStickerCategories(List<StickerCategory> stickerCategories) {
        this.stickerCategories = stickerCategories;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
