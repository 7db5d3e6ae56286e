/*
 * Drives FrameDetailActivity's sticker and text tools through taps and raw touch events.
 * Reflection reads each view's private bitmap, matrix, inEdit and textLayout fields to find where
 * the image sits on screen. The touch helper sends single MotionEvents; TextFormatActivityTest
 * also uses it. The tests cover a sticker tap that spends a coin, moving, scaling, turning and
 * deleting a sticker, and the path from TextFormatActivity's result to a styled, deletable
 * BubbleTextView. Stickers and bubbles are added as the last child of the frame container, which
 * is how the tests find them.
 */
package com.renlavik.photo.frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.text.StaticLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.tabs.TabLayout;
import com.renlavik.photo.frame.activity.FrameDetailActivity;
import com.renlavik.photo.frame.activity.TextFormatActivity;
import com.renlavik.photo.frame.custom_view.BubbleTextView;
import com.renlavik.photo.frame.custom_view.StickerView;
import com.renlavik.photo.frame.fragment.StickerFragment;
import com.renlavik.photo.frame.model.TextMessageModel;
import com.renlavik.photo.frame.util.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {

    private FrameDetailActivity activity;
    private ViewGroup container;

    @Before
    public void setUp() throws Exception {
        activity = FrameEditor.open();
        // Stickers and text bubbles are added to this container, so its child count and indexes
        // show what was added or removed.
        container = activity.findViewById(R.id.rltLayFrameContainer);
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and position matter
        // here.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is returned to MotionEvent's pool once the view has handled it.
        event.recycle();
    }

    /** The view's image corners on screen: top-left, top-right, bottom-right, bottom-left. */
    private static float[] corners(View view, String bitmapField) {
        Bitmap bitmap = ReflectionHelpers.getField(view, bitmapField);
        // Corners in bitmap space, as x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        float[] p = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        // mapPoints overwrites the array in place with screen positions under the view's current
        // matrix.
        ReflectionHelpers.<Matrix>getField(view, "matrix").mapPoints(p);
        return p;
    }

    private static boolean inEdit(View view) {
        return ReflectionHelpers.getField(view, "inEdit");
    }

    /** Sticker tool, then a tap on sticker N of the first tab; returns the StickerView added. */
    private StickerView addSticker(int position) throws Exception {
        FrameEditor.tapTool(activity, 10);
        FrameEditor.run(300);
        ViewPager pager = activity.findViewById(R.id.pager);
        // instantiateItem returns the page fragment for tab 0, whose grid holds that category's
        // stickers.
        StickerFragment page = (StickerFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerStickers);
        // The click is sent to the item's rltLayContainer, the view that holds its click handler.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rltLayContainer).performClick();
        FrameEditor.run(1000);
        // A new sticker is always the container's last child.
        return (StickerView) container.getChildAt(container.getChildCount() - 1);
    }

    /** J21: a tab per sticker category, a grid of catUrl/N.png; a tap spends a coin and adds a sticker in edit. */
    @Test
    public void stickerTapSpendsCoinAndAddsSticker() throws Exception {
        FrameEditor.tapTool(activity, 10);
        FrameEditor.run(300);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Shapes", tabs.getTabAt(0).getText().toString());
        assertEquals("Hearts", tabs.getTabAt(1).getText().toString());
        // Page 1 is the Hearts tab.
        StickerFragment page = (StickerFragment) pager.getAdapter().instantiateItem(pager, 1);
        List<String> urls = ReflectionHelpers.getField(page, "stickerUrls");
        assertEquals(6, urls.size());
        // URLs are numbered from 1, so index 5 ends in 6.png.
        assertEquals(TestServer.start() + "/stickers/hearts/6.png", urls.get(5));

        int children = container.getChildCount();
        StickerView sticker = addSticker(0);
        assertEquals(children + 1, container.getChildCount());
        // One tap has spent one coin.
        assertEquals(4, Prefs.getInt(activity, "pref_coins", -1));
        assertTrue(inEdit(sticker));
        // After a sticker is added, the picker is hidden.
        assertEquals(View.GONE, pager.getVisibility());
    }

    /** J21: a sticker moves, scales and turns by its handle, deletes by its x; only one is in edit. */
    @Test
    public void stickerEditing() throws Exception {
        StickerView first = addSticker(0);
        StickerView second = addSticker(1);
        // Adding a second sticker takes edit mode away from the first.
        assertFalse(inEdit(first));
        assertTrue(inEdit(second));

        float[] p = corners(first, "bitmap");
        // The centre is the midpoint of the opposite corners 0 and 2, at p[0],p[1] and p[4],p[5].
        float cx = (p[0] + p[4]) / 2, cy = (p[1] + p[5]) / 2;
        // Touching inside the first sticker moves edit mode back to it.
        touch(first, MotionEvent.ACTION_DOWN, cx, cy);
        assertTrue(inEdit(first));
        assertFalse(inEdit(second));
        touch(first, MotionEvent.ACTION_MOVE, cx + 30, cy + 20);
        touch(first, MotionEvent.ACTION_UP, cx + 30, cy + 20);
        float[] moved = corners(first, "bitmap");
        // A drag by (30, 20) moves every corner by that amount; the top-left corner stands for all
        // of them.
        assertEquals(p[0] + 30, moved[0], 0.01);
        assertEquals(p[1] + 20, moved[1], 0.01);

        float width = moved[2] - moved[0];
        // Touching down on the bottom-right corner grabs the scale and turn handle.
        touch(first, MotionEvent.ACTION_DOWN, moved[4], moved[5]);
        float mx = (moved[0] + moved[4]) / 2, my = (moved[1] + moved[5]) / 2;
        // The handle is dragged to a point on the centre's horizontal line, twice the
        // centre-to-corner distance away. That doubles the scale and turns the sticker from the
        // diagonal to the horizontal.
        float far = mx + 2 * (float) Math.hypot(moved[4] - mx, moved[5] - my);
        touch(first, MotionEvent.ACTION_MOVE, far, my);
        touch(first, MotionEvent.ACTION_UP, far, my);
        float[] turned = corners(first, "bitmap");
        // Once turned, the top edge is no longer level, so its length is measured with hypot and
        // must be twice the old width.
        assertEquals(2 * width, Math.hypot(turned[2] - turned[0], turned[3] - turned[1]), 0.5);
        // The two top corners now sit at different heights, which shows that the sticker turned.
        assertNotEquals(turned[1], turned[3], 1);

        // A tap on the top-left corner hits the delete x; only the sticker in edit is removed.
        touch(first, MotionEvent.ACTION_DOWN, turned[0], turned[1]);
        assertEquals(-1, container.indexOfChild(first));
        assertTrue(container.indexOfChild(second) >= 0);
    }

    /** J22: Add Text > type, font, colour (picker and slider) > Done returns the model; its bubble is added and deletable. */
    @Test
    public void addTextBubbleInChosenStyle() throws Exception {
        // Tool 11 starts TextFormatActivity for a result; its intent is taken and used to build
        // that activity here.
        FrameEditor.tapTool(activity, 11);
        Intent started = shadowOf(activity).getNextStartedActivity();
        TextFormatActivity text = Robolectric.buildActivity(TextFormatActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        EditText message = text.findViewById(R.id.txtMessage);
        // The spaces around the text are there to show that the model gets the trimmed text.
        message.setText(" Hello ");
        RecyclerView fonts = text.findViewById(R.id.recyclerFont);
        assertEquals(15, fonts.getAdapter().getItemCount());
        // The font at position 2 must come back as 3.ttf, so font files are numbered from 1.
        fonts.findViewHolderForAdapterPosition(2).itemView.performClick();
        text.findViewById(R.id.nav_choose_color).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        ColorPickerView wheel = text.findViewById(R.id.color_picker_view);
        // A touch at the middle of the wheel's right edge, then at the middle of the lightness
        // slider. This gives a mid-brightness red: red between 0x60 and 0xA0, and no blue.
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() - 1, wheel.getHeight() / 2f);
        View lightness = text.findViewById(R.id.v_lightness_slider);
        touch(lightness, MotionEvent.ACTION_DOWN, lightness.getWidth() / 2f, lightness.getHeight() / 2f);
        int colour = wheel.getSelectedColor();
        assertTrue(Color.red(colour) > 0x60 && Color.red(colour) < 0xA0 && Color.blue(colour) == 0);
        // The text field's colour follows the picker at once.
        assertEquals(colour, message.getCurrentTextColor());
        text.findViewById(R.id.txtDone).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        Intent result = shadowOf(text).getResultIntent();
        TextMessageModel model = (TextMessageModel) result.getSerializableExtra("text_message_extra");
        assertEquals("Hello", model.getTextMessage());
        assertEquals("3.ttf", model.getFontName());
        // The model keeps the colour as a string that must parse back to the same int.
        assertEquals(colour, Color.parseColor(model.getTextColor()));

        // Hands TextFormatActivity's result to FrameDetailActivity as if it had returned, so the
        // bubble is built from the model.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        FrameEditor.run(200);
        BubbleTextView bubble = (BubbleTextView) container.getChildAt(container.getChildCount() - 1);
        StaticLayout layout = ReflectionHelpers.getField(bubble, "textLayout");
        assertEquals("Hello", layout.getText().toString());
        // The bubble draws the trimmed text with the chosen colour.
        assertEquals(colour, layout.getPaint().getColor());
        assertTrue(inEdit(bubble));
        float[] p = corners(bubble, "bitmap");
        // The top-left corner is the delete x, as it is for stickers.
        touch(bubble, MotionEvent.ACTION_DOWN, p[0], p[1]);
        assertEquals(-1, container.indexOfChild(bubble));
    }
}
