/*
 * Static helpers with no shared state: two-digit time formatting, building a styled
 * SpannableString from SpanData pieces, Universal Image Loader display options and cache eviction,
 * app data directory lookup, email validation, date reformatting and external storage checks. The
 * private constructor prevents instantiation.
 */
package com.renlavik.photo.frame.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.model.SpanData;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class AppCommons {

    private AppCommons() {
    }

    public static final String formatTimeValue(int value) {
        String valueStr = String.valueOf(value);
        // Pads only one-character results, so 5 gives "05" and 12 stays "12"; -5 already has two
        // characters and stays "-5".
        return valueStr.length() == 1 ? "0" + valueStr : valueStr;
    }

    public static final SpannableString getSpannedString(SpanData... spanData) {

        // A null array returns null, and an empty one gives an empty string with no spans; a null
        // element throws when its string is read.
        if (spanData == null) {
            return null;
        }

        SpannableString spannableString = new SpannableString(getAppendedString(spanData));

        // length is the running end offset and lastIndex the start, so the pieces "Hi " and
        // "there" get spans [0,3) and [3,8).
        int length = 0;
        int lastIndex = 0;
        for (final SpanData span : spanData) {
            length = length + span.getString().length();

            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside this piece's styling.
            spannableString.setSpan(new ForegroundColorSpan(span.getColor()), lastIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new RelativeSizeSpan(span.getRelativeSize()), lastIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (span.isMakeBold()) {
                spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), lastIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (span.getOnClickListener() != null) {
                // Clicks reach the piece's listener only if the TextView has a movement method
                // such as LinkMovementMethod; the underline is turned off so the piece keeps its
                // normal look.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {

                        Log.d("SpanData", "on click");

                        span.getOnClickListener().onClick(view);
                    }

                    @Override
                    public void updateDrawState(final TextPaint textPaint) {
                        textPaint.setUnderlineText(false);
                    }
                }, lastIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The next piece starts where this one ended.
            lastIndex = length;
        }

        return spannableString;
    }

    public static final String getAppendedString(SpanData... spanData) {
        // Joins the pieces in array order, so the total length equals the last end offset that
        // getSpannedString computes.
        String appendedStr = "";
        for (SpanData span : spanData) {
            appendedStr = appendedStr + span.getString();
        }
        return appendedStr;
    }

    public static final DisplayImageOptions getImageLoadingOptions() {
        // One placeholder serves the empty-URI, failure and loading states, and results are cached
        // in memory and on disk.
        return new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_image_placeholder)
                .showImageOnFail(R.drawable.ic_image_placeholder)
                .showImageOnLoading(R.drawable.ic_image_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static final DisplayImageOptions getFrameLoadingOptions() {
        // Same as getImageLoadingOptions except that it uses the black background placeholder.
        return new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.black_bg_placeholder)
                .showImageOnFail(R.drawable.black_bg_placeholder)
                .showImageOnLoading(R.drawable.black_bg_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static final String getAppDir(final Context context) {
        PackageManager manager = context.getPackageManager();
        String name = context.getPackageName();
        try {
            PackageInfo info = manager.getPackageInfo(name, 0);
            // Returns the app's private data directory; if the package lookup fails, the fallback
            // is the bare package name, which is not a path.
            return info.applicationInfo.dataDir;
        } catch (PackageManager.NameNotFoundException e) {
            return name;
        }
    }

    public static boolean isValidEmail(String email) {
        String emailPattern = "^[a-zA-Z0-9_+&*-]+(?:\\." +
                "[a-zA-Z0-9_+&*-]+)*@" +
                "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                "A-Z]{2,7}$";
        // The pattern is compiled on every call, and null input returns false before matching.
        Pattern pat = Pattern.compile(emailPattern);
        if (email == null)
            return false;
        return pat.matcher(email).matches();
    }

    public static String getDateTimeFormate(String dateText) {
        // Input has no zone or millis. For example, "2019-03-05T14:07:00" becomes "2019/03/05
        // 02:07 PM"; input in another form comes back unchanged. Both formats use the default
        // locale and time zone.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm a");
        Date date = null;
        try {
            // The parser is lenient and need not consume the whole string, so
            // "2019-13-05T10:00:00" rolls over into January 2020 and trailing text after the
            // seconds is ignored; a null dateText throws instead of being caught.
            date = inputFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateText;
        }
        return outputFormat.format(date);
    }

    public static void clearImageCache(String url) {
        // first remove from cache
        DiskCacheUtils.removeFromCache(url, ImageLoader.getInstance().getDiskCache());
        // Removing the URL from both the disk and memory caches makes the next display fetch it
        // again.
        MemoryCacheUtils.removeFromCache(url, ImageLoader.getInstance().getMemoryCache());
    }

    /* Checks if external storage is available for read and write */
    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /* Checks if external storage is available to at least read */
    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static File getPublicAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs returns false both when the folder already exists and when it cannot be created,
        // and that result is not checked, so the returned directory may not exist.
        file.mkdirs();
        return file;
    }
}
