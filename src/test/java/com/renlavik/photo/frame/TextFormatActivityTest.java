/*
 * Checks the shadow settings of TextFormatActivity's shadow tab, and one case in the colour tab.
 * Each test types text, changes the switch, wheel or sliders, then presses Done and reads the
 * TextMessageModel from the result intent. Slider values map to pixels as radius = progress + 1
 * and offset = progress - 50. While the switch is off the settings have no effect, and the model
 * keeps a white shadow with zero sizes. Each tab change is followed by 100 ms of looper time so
 * that its fragment is in place before its views are looked up.
 */
package com.renlavik.photo.frame;

import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.renlavik.photo.frame.activity.TextFormatActivity;
import com.renlavik.photo.frame.model.TextMessageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** TextFormatActivity's shadow rules, through ShadowFragment's switch, colour wheel and sliders. */
@RunWith(RobolectricTestRunner.class)
public class TextFormatActivityTest {

    private TextFormatActivity activity;
    private EditText message;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TextFormatActivity.class).setup().get();
        message = activity.findViewById(R.id.txtMessage);
        message.setText("Shade");
        openShadowTab();
    }

    private void openShadowTab() {
        activity.findViewById(R.id.nav_shadow).performClick();
        // Lets the fragment transaction for the tab finish before its views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void slide(int id, int progress) {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
    }

    private CompoundButton shadowSwitch() {
        return activity.findViewById(R.id.switchIsShadow);
    }

    private void switchShadow(boolean on) {
        shadowSwitch().setChecked(on);
        // The switch's listener may post work, so the looper runs briefly after each change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Picks red on the shadow colour wheel (right edge of the wheel, full saturation). */
    private void pickRedShadow() {
        ColorPickerView wheel = activity.findViewById(R.id.color_picker_view);
        StickerTextTest.touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() - 1, wheel.getHeight() / 2f);
    }

    private TextMessageModel done() {
        activity.findViewById(R.id.txtDone).performClick();
        // Done puts the model in the result intent under text_message_extra.
        return (TextMessageModel) shadowOf(activity).getResultIntent().getSerializableExtra("text_message_extra");
    }

    /** With the switch off, colour, radius and offsets change neither the text nor the model. */
    @Test
    public void shadowOffIgnoresSettings() {
        assertFalse(shadowSwitch().isChecked());
        pickRedShadow();
        slide(R.id.seekBarRadius, 10);
        slide(R.id.seekBarHorizontalOffset, 80);
        // A radius of 0 shows that nothing reached the text.
        assertEquals(0f, message.getShadowRadius(), 0f);
        TextMessageModel model = done();
        assertFalse(model.isShadowApplied());
        assertEquals("#FFFFFF", model.getShadowColor());
        assertEquals(0, model.getShadowRadius());
        assertEquals(0, model.getShadowDx());
    }

    /** Switch on: colour, radius (progress + 1) and offsets (progress - 50) restyle the text and reach the model. */
    @Test
    public void shadowOnAppliesColourRadiusAndOffsets() {
        switchShadow(true);
        pickRedShadow();
        slide(R.id.seekBarRadius, 9);
        slide(R.id.seekBarHorizontalOffset, 70);
        slide(R.id.seekBarVerticalOffset, 30);

        // Radius progress 9 gives 9 + 1 = 10. Horizontal 70 gives 70 - 50 = 20. Vertical 30 gives
        // 30 - 50 = -20.
        assertEquals(10f, message.getShadowRadius(), 0f);
        assertEquals(20f, message.getShadowDx(), 0f);
        assertEquals(-20f, message.getShadowDy(), 0f);
        assertEquals(Color.RED, message.getShadowColor());
        TextMessageModel model = done();
        assertTrue(model.isShadowApplied());
        assertEquals(Color.RED, Color.parseColor(model.getShadowColor()));
        assertEquals(10, model.getShadowRadius());
        assertEquals(20, model.getShadowDx());
        assertEquals(-20, model.getShadowDy());
    }

    /** Switch off again: the shadow turns white and the colour resets; reopening the tab shows the switch as left. */
    @Test
    public void shadowOffAgainWhitensAndKeepsSwitchState() {
        switchShadow(true);
        pickRedShadow();
        // Progress 4 gives a radius of 5, and the radius stays 5 after the switch goes off.
        slide(R.id.seekBarRadius, 4);
        // Leaving and reopening the tab must keep the switch as it was set.
        openShadowTab();
        assertTrue(shadowSwitch().isChecked());

        switchShadow(false);
        // Turning the shadow off makes it white rather than removing it.
        assertEquals(Color.WHITE, message.getShadowColor());
        assertEquals(5f, message.getShadowRadius(), 0f);
        openShadowTab();
        assertFalse(shadowSwitch().isChecked());
        TextMessageModel model = done();
        assertFalse(model.isShadowApplied());
        assertEquals("#FFFFFF", model.getShadowColor());
    }

    /** Colour tab: the alpha slider at 0x08 gives the text and the model that colour, all 8 ARGB digits kept. */
    @Test
    public void lowAlphaTextColourKeepsItsAlpha() {
        activity.findViewById(R.id.nav_choose_color).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View slider = activity.getSupportFragmentManager().findFragmentByTag("tag_color_chooser_fragment")
                .getView().findViewById(R.id.v_alpha_slider);
        // The slider's end inset is 10 dp, converted to pixels with the display density.
        float end = 10 * slider.getResources().getDisplayMetrics().density;
        // The touch lands 8/255 of the way along the usable width between the two insets, which
        // selects alpha 0x08.
        float x = end + 0x08 / 255f * (slider.getWidth() - 2 * end);
        StickerTextTest.touch(slider, MotionEvent.ACTION_DOWN, x, slider.getHeight() / 2f);

        // The top byte is the slider's 0x08, and the model string must parse back to the same int,
        // so no ARGB digit is lost.
        assertEquals(0x080000FF, message.getCurrentTextColor());
        assertEquals(0x080000FF, Color.parseColor(done().getTextColor()));
    }
}
