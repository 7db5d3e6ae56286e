/*
 * Single-field request bean; WebAPIHelper turns it into the JSON body with Gson.
 */
package com.renlavik.photo.frame.model;

public class FramesRequestModel {
    private String frameName;

    public String getFrameName() {
        return frameName;
    }

    public void setFrameName(String frameName) {
        this.frameName = frameName;
    }
}
