// Stand-in for com.flask.colorpicker.slider.AlphaSlider of the ColorPicker library.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * Sets the alpha of its picker's colour: transparent at the left end, opaque at the right end.
 */
public class AlphaSlider extends ColorSlider {

    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getValue() {
        return colorPicker.getAlphaValue();
    }

    @Override
    protected void setValue(float value) {
        colorPicker.setAlphaValue(value);
    }

    @Override
    protected Shader createBarShader(float left, float right, int color) {
        int opaque = color | 0xFF000000;
        return new LinearGradient(left, 0, right, 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP);
    }
}
