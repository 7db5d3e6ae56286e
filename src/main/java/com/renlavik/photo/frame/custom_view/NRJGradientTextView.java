/*
 * Draws its text filled with a diagonal three-color gradient, and can take a font from the
 * fontName attribute or by name at run time. The gradient is a shader on the text paint, rebuilt
 * in onLayout when the bounds change so it spans the current size.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.renlavik.photo.frame.R;

public class NRJGradientTextView extends AppCompatTextView {
    public NRJGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NRJGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NRJGradientTextView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs,R.styleable.NRJAttr);
            String font = array.getString(R.styleable.NRJAttr_fontName);
            if (font != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + font);
                if (typeface != null) {
                    setTypeface(typeface);
                }
            }
            array.recycle();
        }
    }

    /**
     * Loads font/<font> from the assets, so "Roboto.ttf" becomes font/Roboto.ttf; a null name does
     * nothing.
     */
    public void setTypeface(String font) {
        if (font!= null) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + font);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] colors = new int[]{ContextCompat.getColor(getContext(), R.color.colorRedLite),
                ContextCompat.getColor(getContext(), R.color.colorPinkLite),
                ContextCompat.getColor(getContext(), R.color.colorPinkDark)};
        // changed is true when the view's bounds moved or resized, so the shader is rebuilt only
        // then and otherwise keeps its last size.
        if (changed) {
            // Null positions spread the three colors evenly along the line from the top-left to
            // the bottom-right corner, such as (0, 0) to (300, 60) in a 300 x 60 view; CLAMP
            // extends the end colors beyond it.
            Shader textShader = new LinearGradient(0, 0, getWidth(), getHeight(),
                    colors, null, Shader.TileMode.CLAMP);
            getPaint().setShader(textShader);
        }
    }
}
