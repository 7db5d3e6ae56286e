/*
 * Collects the app's shared constants in nested interfaces grouped by use: animation and splash
 * timings, server endpoints and response codes, editor tool and filter identifiers, ad unit IDs,
 * preference keys, fragment tags, intent extra keys, and network and location settings. Fields of
 * an interface are implicitly public, static and final, so callers read them as, for example,
 * Constants.PREF.COINS, with no instance needed.
 */
package com.renlavik.photo.frame.util;

public class Constants {
    public static final int REVEAL_ANIM_DURATION = 300;
    public static final int SPLASH_ANIM_TIME = 400;
    public static final int SPLASH_TIME_OUT = 3000;
    public static final int TOOLBAR_COLOR_ANIM_DURATION = 500;

    /**
     * Endpoint and response-code values; 200 as the token success code and 401 as the expired code
     * match the HTTP status meanings.
     */
    public interface API {
        String BASE_URL = "http://www.mocky.io/v2/";
        String JSON_LINK = "https://frames-store-top.example" +
                "/hgFB456%25%26%5Egh%23%2577%23667HGCHBNcgh/framesJsonNew.txt";
        boolean STATUS_CODE_SUCCESS = true;
        int TOKEN_SUCCESS_CODE = 200;
        int TOKEN_EXPIRED_CODE = 401;
    }

    public interface CONSTANTS {
        String BASE_URL = "https://frames-store.example/";
        String BASE_URL_TOP = "https://frames-store-top.example/";
        String TERM_CONDITION_PAGE = "term_and_condition";
        String PRIVACY_POLICY_PAGE = "privacy_policy";
        String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
        /**
         * Negative sentinel kept apart from the tool codes below, which run from 0 to 14, so it
         * cannot be mistaken for any of them.
         */
        int NO_VALUE = -200;
        //Adjust Types
        int BRIGHTNESS = 1;
        int CONTRAST = 2;
        int SATURATION = 3;
        int OPACITY = 4;
        int NONE = 0;
        /**
         * The view and action codes continue the same integer sequence, and each value from 0 to
         * 14 is used once, so a code identifies its tool by value alone.
         */
        int FILTER_VIEW = 5;
        int SINGLE_SEEK_VIEW = 6;
        int MULTIPLE_SEEK_VIEW = 7;
        int STICKER_VIEW = 8;
        int IMAGE_LIST = 9;
        int HORIZONTAL_FLIP = 10;
        int VERTICAL_FLIP = 11;
        int FRAME_OPACITY = 12;
        int SAVE_FRAME = 13;
        int SHARE_FRAME = 14;

        /**
         * Filter names held as strings, separate from the integer codes above; F_VIGNETTE and
         * F_OVERLAY have no integer counterpart here.
         */
        String F_BRIGHTNESS = "brightness";
        String F_CONTRAST = "contrast";
        String F_SATURATION = "saturation";
        String F_VIGNETTE = "vignette";
        String F_OVERLAY = "overlay";
        int FIRST_TIME_REWARD = 5;

    }

    public interface AD_UNITS {
        String FRAME_CATEGORY_AD_TEST = "ca-app-pub-3940256099942544/1033173712";
        String FRAME_CATEGORY_AD = "YOUR_FRAME_CATEGORY_AD_UNIT_ID";
        String FRAME_INTERSTITIAL = "YOUR_FRAME_INTERSTITIAL_AD_UNIT_ID";
        String SAVE_REWARDED_AD = "YOUR_SAVE_REWARDED_AD_UNIT_ID";
        String SHARE_REWARDED_AD = "YOUR_SHARE_REWARDED_AD_UNIT_ID";
    }

    /**
     * Changing one of these strings changes the key it names, so anything stored under the old
     * string is no longer found through it.
     */
    public interface PREF {
        String CUSTOMER_TOKEN = "pref_customer_token";
        String LOGGED_IN_CUSTOMER_DATA = "pref_logged_in_customer_data";
        String IS_GUEST = "prefs_is_guest";
        String FIRST_TIME_USER = "pref_first_time_user";
        String IMAGE_PROCESSED = "pref_image_processed";
        String COINS = "pref_coins";
        String DIRECTORY_INITIALIZED = "pref_directory_initialized";
        String FRAMES_JSON_STRING = "pref_frames_json_string";
    }

    public interface FRAG {
        String COLOR_CHOOSER_FRAGMENT = "tag_color_chooser_fragment";
        String SHADOW_FRAGMENT = "tag_shadow_fragment";
        String OPACITY_FRAGMENT = "tag_opacity_fragment";
        String FONT_FRAGMENT = "tag_font_fragment";
    }

    public interface PARAMS {
    }

    public interface EXTRA {
        String CMS_PAGE_EXTRA = "cms_page_extra";
        String EXTRA_TRANSITION_NAME = "extra_transition_name";
        String SELECTED_IMAGE_COUNT = "selected_images_count_extra";
        String FRAME_URL_EXTRA = "frame_url_extra";
        String IMAGE_LIST_EXTRA = "image_list_extra";
        String SELECTED_FRAME_CATEGORY = "selected_frame_category_extra";
        String EXTRA_URI = "extra_uri";
    }

    public interface SERVICE_BOOKING {
        int TIME_SLOT_DIFF = 30;
    }

    public interface RETROFIT {
        int TIMEOUT = 60;
    }

    public interface GPS_LOCATION {
        int UPDATE_INTERVAL = 10000;
        int UPDATE_DISTANCE = 10;
    }
}
