package com.renlavik.photo.frame.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Each call answers true when all its permissions are granted. Otherwise it asks for them with
 * the given request code, the answer arriving in the activity's onRequestPermissionsResult, and
 * returns false.
 */
public class PermissionHelper {

    public static boolean getImagePickPermission(Activity activity, int requestCode) {
        return checkOrRequest(activity, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isWriteStoragePermissionGranted(Activity activity, int requestCode) {
        return checkOrRequest(activity, requestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The camera writes its photo to the public Pictures folder, so storage is asked for too.
     */
    public static boolean getCameraPermission(Activity activity, int requestCode) {
        return checkOrRequest(activity, requestCode, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean checkOrRequest(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
