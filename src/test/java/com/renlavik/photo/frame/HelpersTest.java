/*
 * Robolectric tests of the app's helper classes: the span, time, date, email, storage and
 * image-cache helpers in AppCommons, CommonUtils.calculateLength, and the layout and reveal
 * animations in AnimUtil and AnimationUtils. A SignInActivity serves only as a context and as a
 * parent for views. Each test calls the helpers directly and checks their results, with no editor
 * or gallery setup.
 */
package com.renlavik.photo.frame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.renlavik.photo.frame.activity.SignInActivity;
import com.renlavik.photo.frame.model.SpanData;
import com.renlavik.photo.frame.util.AnimUtil;
import com.renlavik.photo.frame.util.AnimationUtils;
import com.renlavik.photo.frame.util.AppCommons;
import com.renlavik.photo.frame.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void appCommonsTextHelpers() {
        // A one-element array lets the click lambda record the view it receives.
        View[] clicked = {null};
        SpanData plain = new SpanData("ab", Color.RED, 1f, false, null);
        // The SpanData arguments are text, colour, relative size, bold and click listener; only
        // this second part is bold, enlarged and clickable.
        SpanData link = new SpanData("cde", Color.BLUE, 1.5f, true, v -> clicked[0] = v);
        SpannableString text = AppCommons.getSpannedString(plain, link);
        assertEquals("abcde", text.toString());
        ForegroundColorSpan[] colours = text.getSpans(0, 5, ForegroundColorSpan.class);
        // Colour spans follow the text parts in order: "ab" covers 0 to 2 in red, and "cde" covers
        // 2 to 5 in blue.
        assertArrayEquals(new int[]{0, 2, Color.RED, 2, 5, Color.BLUE}, new int[]{text.getSpanStart(colours[0]), text.getSpanEnd(colours[0]),
                colours[0].getForegroundColor(), text.getSpanStart(colours[1]), text.getSpanEnd(colours[1]), colours[1].getForegroundColor()});
        assertEquals(1.5f, text.getSpans(2, 5, RelativeSizeSpan.class)[0].getSizeChange(), 0f);
        StyleSpan[] bold = text.getSpans(0, 5, StyleSpan.class);
        // The one bold span starts at 2, so bold applies to the link part only.
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(2, text.getSpanStart(bold[0]));
        ClickableSpan[] links = text.getSpans(0, 5, ClickableSpan.class);
        assertEquals(1, links.length);
        View tapped = new View(RuntimeEnvironment.getApplication());
        // Tapping the link must pass the tapped view to the SpanData listener.
        links[0].onClick(tapped);
        assertEquals(tapped, clicked[0]);
        // A null array gives null rather than an empty string.
        assertNull(AppCommons.getSpannedString((SpanData[]) null));

        // Values under ten are padded to two digits.
        assertEquals("05", AppCommons.formatTimeValue(5));
        assertEquals("12", AppCommons.formatTimeValue(12));
        // An ISO date-time becomes year/month/day with a 12-hour clock; 14:07 becomes 02:07 PM.
        assertEquals("2019/03/05 02:07 PM", AppCommons.getDateTimeFormate("2019-03-05T14:07:00"));
        // Input that is not in the ISO form comes back unchanged.
        assertEquals("05-03-2019", AppCommons.getDateTimeFormate("05-03-2019"));
        assertTrue(AppCommons.isValidEmail("jane.doe+frames@example.co.uk"));
        // An address with no dot in the domain is rejected, and null is rejected without throwing.
        assertFalse(AppCommons.isValidEmail("jane@example"));
        assertFalse(AppCommons.isValidEmail(null));

        // The expected values fit counting each ASCII character as half and each other character
        // as one, rounded up: ab gives 1, abc gives 1.5 rounded to 2, and a plus two Chinese
        // characters gives 2.5 rounded to 3.
        assertEquals(1, CommonUtils.calculateLength("ab"));
        assertEquals(2, CommonUtils.calculateLength("abc"));
        assertEquals(3, CommonUtils.calculateLength("a照片"));
    }

    @Test
    public void appCommonsStorageAndImageCache() throws Exception {
        Activity context = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The app dir is the application's private data directory.
        assertEquals(context.getApplicationInfo().dataDir, AppCommons.getAppDir(context));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        // Read-only media counts as readable but not writable; MEDIA_MOUNTED counts as both.
        assertTrue(AppCommons.isExternalStorageReadable() && !AppCommons.isExternalStorageWritable());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(AppCommons.isExternalStorageWritable() && AppCommons.isExternalStorageReadable());
        // The album is created as a folder directly under the public Pictures directory.
        File album = AppCommons.getPublicAlbumStorageDir("Frames");
        assertTrue(album.isDirectory());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album.getParentFile());

        for (DisplayImageOptions options : new DisplayImageOptions[]{AppCommons.getImageLoadingOptions(), AppCommons.getFrameLoadingOptions()}) {
            // Both display option sets cache in memory and on disk, and both set placeholders for
            // loading, empty URI and failure.
            assertTrue(options.isCacheInMemory() && options.isCacheOnDisk());
            assertTrue(options.shouldShowImageOnLoading() && options.shouldShowImageForEmptyUri() && options.shouldShowImageOnFail());
        }

        String url = "http://example.com/frame.png";
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ImageLoader loader = ImageLoader.getInstance();
        // The memory entry is keyed by the url plus a size suffix and the disk entry by the url
        // alone; clearImageCache receives only the url and must drop both.
        loader.getMemoryCache().put(url + "_4x4", bitmap);
        loader.getDiskCache().save(url, bitmap);
        assertTrue(loader.getDiskCache().get(url).exists());
        AppCommons.clearImageCache(url);
        assertNull(loader.getMemoryCache().get(url + "_4x4"));
        assertFalse(loader.getDiskCache().get(url).exists());
    }

    @Test
    public void animationsRun() {
        // The activity is only a host for a RecyclerView with three plain rows.
        Activity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        int[] binds = {0};
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                binds[0]++;
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
                .addView(recycler, new ViewGroup.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();
        // Resets the count after the first layout, so the assertion counts only binds caused by
        // the animation's re-layout.
        binds[0] = 0;
        AnimUtil.runRecyclerViewLayoutAnimation(recycler, R.anim.layout_animation_fall_down);
        // The layout animation from the fall-down resource lasts 500 ms per item.
        assertEquals(500, recycler.getLayoutAnimation().getAnimation().getDuration());
        shadowOf(Looper.getMainLooper()).idle();
        // Running the layout animation rebinds all three rows.
        assertEquals(3, binds[0]);

        List<String> events = new ArrayList<>();
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The reveal runs on the render thread, which Robolectric lacks, so only its start is seen.
                events.add(animation.getClass().getSimpleName() + " " + animation.getDuration() + " " + animation.isRunning()
                        + " " + (animation.getInterpolator() instanceof AccelerateDecelerateInterpolator));
            }
        };
        // Both enter and exit reveal must start a 300 ms RevealAnimator with an
        // accelerate-decelerate interpolator, whichever boolean is passed.
        AnimationUtils.enterReveal(recycler, true, listener);
        AnimationUtils.exitReveal(recycler, false, listener);
        assertEquals(List.of("RevealAnimator 300 true true", "RevealAnimator 300 true true"), events);
    }
}
