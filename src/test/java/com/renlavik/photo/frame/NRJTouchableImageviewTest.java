/*
 * Checks the edit rules of NRJTouchableImageview on a small generated photo shown at 320 by 320.
 * Each test compares the displayed drawable, pixel by pixel, against a bitmap built here. The
 * expected bitmap is either a filter pack run on a copy of the view's original bitmap, or a chain
 * of subfilters run one after another. It is built this way because processSaturation and
 * processBrightness only preview a change, while applyAction, applyColorOverlay and applyFilter
 * keep their result, and discardAction returns to the last kept one.
 */
package com.renlavik.photo.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.renlavik.photo.frame.custom_view.NRJTouchableImageview;
import com.renlavik.photo.frame.filter.FilterPacks;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the photo view's edits: presets from the original, applies compounding, discard restoring. */
@RunWith(RobolectricTestRunner.class)
public class NRJTouchableImageviewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private NRJTouchableImageview view;

    @Before
    public void setUp() throws Exception {
        // FrameDetailActivity loads the native filter library the edits run on.
        Class.forName("com.renlavik.photo.frame.activity.FrameDetailActivity");
        view = new NRJTouchableImageview(context);
        // The view gets its image here, so every test starts from the same untouched original.
        view.setImage("photo", FrameEditor.writePhoto("edit.jpg", 64, 48, 0xFF806040), 320, 320);
    }

    private Bitmap shown() {
        // Copying to ARGB_8888 puts the shown bitmap in the same config as the expected bitmaps,
        // so sameAs compares pixels alone.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }

    /** The original with the given subfilters run over it one after another. */
    private Bitmap original(SubFilter... steps) {
        // The copy is mutable because processFilter writes into the bitmap it is given, and the
        // view's original must not change.
        Bitmap bitmap = view.getOriginalBitmap().copy(Bitmap.Config.ARGB_8888, true);
        for (SubFilter step : steps) {
            // Each step gets its own Filter, so each subfilter runs on the output of the one
            // before it.
            Filter filter = new Filter();
            filter.addSubFilter(step);
            filter.processFilter(bitmap);
        }
        return bitmap;
    }

    @Test
    public void presetsReplaceEachOtherStartingFromTheOriginal() {
        view.applyFilter(FilterPacks.getFilterPack(context).get(0));
        view.applyFilter(FilterPacks.getFilterPack(context).get(1));
        // The expected result is pack 1 applied to the untouched original, so pack 0 must leave no
        // trace once pack 1 replaces it.
        Bitmap expected = FilterPacks.getFilterPack(context).get(1).processFilter(original());
        assertTrue(shown().sameAs(expected));
    }

    @Test
    public void appliesCompoundOnTheKeptResult() {
        // The expected chain has no contrast or saturation step for this call, so -200 acts as
        // "leave unchanged". The first call adds brightness 20 only; the second adds brightness 20
        // again plus contrast 1.3.
        view.applyAction(20, -200, -200);
        view.applyAction(20, 1.3f, -200);
        view.applyColorOverlay(100, 0.5f, 0f, 0f);
        assertTrue(shown().sameAs(original(FilterPacks.getBrightnessSubfilter(20), FilterPacks.getBrightnessSubfilter(20),
                FilterPacks.getContrastSubfilter(1.3f), FilterPacks.getColorOverLaySubfilter(100, 0.5f, 0f, 0f))));
    }

    @Test
    public void discardRestoresTheKeptResult() {
        view.applyAction(20, 1.3f, 0.5f);
        view.applyColorOverlay(100, 0.5f, 0f, 0f);
        Bitmap kept = shown();
        // processSaturation only previews, so the shown image changes while the kept result stays
        // as it was.
        view.processSaturation(0f);
        assertFalse(shown().sameAs(kept));
        view.discardAction();
        assertTrue(shown().sameAs(kept));
    }

    @Test
    public void discardAfterPresetGivesBackThePreset() {
        view.applyFilter(FilterPacks.getFilterPack(context).get(2));
        Bitmap preset = shown();
        // Brightness is previewed on top of the preset; discarding it must give back the preset's
        // pixels exactly.
        view.processBrightness(60);
        assertFalse(shown().sameAs(preset));
        view.discardAction();
        assertTrue(shown().sameAs(preset));
    }
}
