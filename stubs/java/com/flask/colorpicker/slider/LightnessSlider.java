// Stand-in for com.flask.colorpicker.slider.LightnessSlider of the ColorPicker library.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * Sets the lightness (HSV value) of its picker's colour: black at the left end, the full colour
 * at the right end.
 */
public class LightnessSlider extends ColorSlider {

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getValue() {
        return colorPicker.getLightness();
    }

    @Override
    protected void setValue(float value) {
        colorPicker.setLightness(value);
    }

    @Override
    protected Shader createBarShader(float left, float right, int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return new LinearGradient(left, 0, right, 0, Color.BLACK, Color.HSVToColor(hsv), Shader.TileMode.CLAMP);
    }
}
