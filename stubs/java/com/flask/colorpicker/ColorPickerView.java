// Stand-in for com.flask.colorpicker.ColorPickerView of the ColorPicker library: the members the
// app uses, plus what its sliders need, written from the callers.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour wheel: the angle from the centre (clockwise from 3 o'clock) is the hue, the distance
 * from the centre the saturation. The lightness (HSV value) and alpha come from the connected
 * LightnessSlider and AlphaSlider.
 */
public class ColorPickerView extends View {
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 255;
    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private final List<View> sliders = new ArrayList<>();
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightnessPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius;
    private float centerX;
    private float centerY;
    private float radius;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerRadius = 8 * density;
        lightnessPaint.setColor(Color.BLACK);
        markerStrokePaint.setStyle(Paint.Style.STROKE);
        markerStrokePaint.setStrokeWidth(2 * density);
        markerStrokePaint.setColor(Color.WHITE);
    }

    /**
     * Sets the colour without telling the listeners. The wheel and the connected sliders always
     * show the new colour, whatever the second argument.
     */
    public void setInitialColor(int color, boolean updateSliders) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        invalidate();
        for (View slider : sliders) {
            slider.invalidate();
        }
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /**
     * Registers a slider to be redrawn when the colour changes; the sliders call it.
     */
    public void addSlider(View slider) {
        sliders.add(slider);
    }

    public float getLightness() {
        return hsv[2];
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        colorChanged();
    }

    public float getAlphaValue() {
        return alpha / 255f;
    }

    public void setAlphaValue(float alphaValue) {
        alpha = Math.round(alphaValue * 255);
        colorChanged();
    }

    private void colorChanged() {
        invalidate();
        for (View slider : sliders) {
            slider.invalidate();
        }
        int color = getSelectedColor();
        for (OnColorChangedListener listener : listeners) {
            listener.onColorChanged(color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        centerX = getPaddingLeft() + contentWidth / 2f;
        centerY = getPaddingTop() + contentHeight / 2f;
        radius = Math.max(1f, Math.min(contentWidth, contentHeight) / 2f - markerRadius);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        huePaint.setShader(new SweepGradient(centerX, centerY, hues, null));
        saturationPaint.setShader(new RadialGradient(centerX, centerY, radius,
                Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centerX, centerY, radius, huePaint);
        canvas.drawCircle(centerX, centerY, radius, saturationPaint);
        lightnessPaint.setAlpha(Math.round((1f - hsv[2]) * 255));
        canvas.drawCircle(centerX, centerY, radius, lightnessPaint);

        double angle = Math.toRadians(hsv[0]);
        float x = centerX + (float) Math.cos(angle) * hsv[1] * radius;
        float y = centerY + (float) Math.sin(angle) * hsv[1] * radius;
        markerPaint.setColor(Color.HSVToColor(hsv));
        canvas.drawCircle(x, y, markerRadius, markerPaint);
        canvas.drawCircle(x, y, markerRadius, markerStrokePaint);
    }

    /**
     * A touch or drag picks the hue and saturation under the finger; a point outside the wheel
     * takes the full saturation of its angle.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: the touched point is picked as in a drag
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - centerX;
                float dy = event.getY() - centerY;
                float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
                hsv[0] = hue < 0 ? hue + 360f : hue;
                hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
                colorChanged();
                return true;
            case MotionEvent.ACTION_UP:
                return true;
        }
        return super.onTouchEvent(event);
    }
}
