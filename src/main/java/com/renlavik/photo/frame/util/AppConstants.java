/*
 * Groups app-wide constants in nested interfaces whose fields are implicitly public static final.
 * They cover API settings, intent extra keys, preference keys, the Retrofit timeout, push
 * notification names and IDs, content keys, filter display names and splash timings.
 */
package com.renlavik.photo.frame.util;

public class AppConstants {

    public interface API {
        String BASE_URL = "https://www.sample-host.example/ReworkAPI/api/";
        boolean STATUS_CODE_SUCCESS = true;
    }

    public interface EXTRA {
        String FRAME_EXTRA = "frame_extra";
        String TEXT_MESSAGE_EXTRA = "text_message_extra";
        String ON_BOARDING_PAGES = "on_boarding_pages";
    }

    public interface PREF {
        String LOGGED_IN_CUSTOMER_DATA = "pref_logged_in_customer_data";
        String CUSTOMER_TOKEN = "pref_customer_token";
        String DIRECTORY_INITIALIZED = "pref_directory_initialized";
        String IS_GUEST = "prefs_is_guest";
    }

    public interface RETROFIT {
        /**
         * In seconds; WebAPIHelper applies it to both the read and the connect timeout.
         */
        int TIMEOUT = 60;
    }

    public interface FIREBASE_CONFIG {
        // global topic to receive app wide push notifications
        String TOPIC_GLOBAL = "global";

        // broadcast receiver intent filters
        String REGISTRATION_COMPLETE = "registrationComplete";
        String PUSH_NOTIFICATION = "pushNotification";

        // id to handle the notification in the notification tray
        int NOTIFICATION_ID = 100;
        int NOTIFICATION_ID_BIG_IMAGE = 101;

        String SHARED_PREF = "firebase_pref";
    }

    public interface CONSTANTS {
        String ABOUT_US = "about_us";
        String PRIVACY_POLICY = "privacy_policy";
        String TERMS_AND_CONDITION = "terms_and_conditions";
    }

    /**
     * The values are display strings, and some differ from the constant names: AWESTRUCK is
     * "Struck" and STAR_LITE is "Starlit". Any code that matches filters must compare the values,
     * not the names.
     */
    public interface FILTER_NAMES {
        String OLD_MAN = "Old man";
        String RISE = "Rise";
        String STAR_LITE = "Starlit";
        String NIGHNT_WHISPER = "Night wishper";
        String METROPOLIS = "Metropolis";
        String ADELE = "Adele";
        String AUDREY = "Audrey";
        String CRUZ = "Cruz";
        String LIME_STUTTER = "Lime stutter";
        String MARS = "Mars";
        String AWESTRUCK = "Struck";
        String AMAZON = "Amazon";
        String APRIL = "April";
        String HAAN = "Haan";
        String BLUE_MESS = "Blue mess";
        String CLAREDON = "Claredon";
        String ORIGINAL = "Original";
    }

    public static final int SPLASH_ANIM_TIME = 400;
    public static final int SPLASH_TIME_OUT = 3000;
}
