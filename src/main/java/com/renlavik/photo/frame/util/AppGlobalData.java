package com.renlavik.photo.frame.util;

/**
 * App-wide values shared by the API calls: the authorisation token for the request headers.
 */
public class AppGlobalData {

    private static AppGlobalData ourInstance = new AppGlobalData();

    private String token;

    public static AppGlobalData getInstance() {
        return ourInstance;
    }

    private AppGlobalData() {
    }

    public String getToken() {
        return token;
    }
}
