/*
 * Lets an edit field take its font from the fontName layout attribute. When attributes are
 * present, init looks that name up under the font folder of the app assets and applies it.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renlavik.photo.frame.R;

public class NRJEditText extends EditText {
    public NRJEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NRJEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NRJEditText(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.NRJAttr);
            String font = array.getString(R.styleable.NRJAttr_fontName);
            if (font != null) {
                // The name is joined as is, so fontName="Roboto.ttf" loads the asset
                // font/Roboto.ttf, and any file extension must be part of the attribute.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + font);
                if (typeface != null) {
                    setTypeface(typeface);
                }
            }
            array.recycle();
        }
    }
}
