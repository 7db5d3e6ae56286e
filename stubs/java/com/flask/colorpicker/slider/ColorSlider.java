// Stand-in part of the ColorPicker library (com.flask.colorpicker.slider): the common base of the
// LightnessSlider and AlphaSlider stand-ins.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.flask.colorpicker.ColorPickerView;

/**
 * A horizontal bar with a handle for one part (0..1) of the colour of a ColorPickerView. No
 * caller connects a slider to its picker, so the slider connects itself to the first
 * ColorPickerView among its siblings when it is attached or first touched.
 */
public abstract class ColorSlider extends View {
    protected ColorPickerView colorPicker;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final float barHalfHeight;

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 10 * density;
        barHalfHeight = 4 * density;
        handleStrokePaint.setStyle(Paint.Style.STROKE);
        handleStrokePaint.setStrokeWidth(2 * density);
        handleStrokePaint.setColor(Color.WHITE);
    }

    /** The slider's part of the picker's colour, 0..1. */
    protected abstract float getValue();

    /** Gives the picker a new value of the slider's part. */
    protected abstract void setValue(float value);

    /** The bar's gradient from value 0 at left to 1 at right, for the picker's colour. */
    protected abstract Shader createBarShader(float left, float right, int color);

    public void setColorPicker(ColorPickerView picker) {
        colorPicker = picker;
        picker.addSlider(this);
        invalidate();
    }

    private void findColorPicker() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ColorPickerView) {
                setColorPicker((ColorPickerView) parent.getChildAt(i));
                return;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (colorPicker == null) {
            findColorPicker();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(2 * handleRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float barLeft() {
        return getPaddingLeft() + handleRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - handleRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colorPicker == null) {
            return;
        }
        float left = barLeft();
        float right = barRight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        barPaint.setShader(createBarShader(left, right, colorPicker.getSelectedColor()));
        canvas.drawRect(left, centerY - barHalfHeight, right, centerY + barHalfHeight, barPaint);
        float x = left + getValue() * (right - left);
        handlePaint.setColor(colorPicker.getSelectedColor());
        canvas.drawCircle(x, centerY, handleRadius, handlePaint);
        canvas.drawCircle(x, centerY, handleRadius, handleStrokePaint);
    }

    /**
     * A touch or drag sets the value under the finger, from 0 at the bar's left end to 1 at its
     * right end.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colorPicker == null) {
            findColorPicker();
        }
        if (colorPicker == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: the touched point is taken as in a drag
            case MotionEvent.ACTION_MOVE:
                float value = (event.getX() - barLeft()) / (barRight() - barLeft());
                setValue(Math.max(0f, Math.min(1f, value)));
                return true;
            case MotionEvent.ACTION_UP:
                return true;
        }
        return super.onTouchEvent(event);
    }
}
