/*
 * A button that reads an optional fontName attribute and applies a typeface loaded from the app's
 * assets under the font folder.
 */
package com.renlavik.photo.frame.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.renlavik.photo.frame.R;

public class NRJButton extends AppCompatButton {
    public NRJButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public NRJButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NRJButton(Context context) {
        super(context);
        init(null);
    }

    /**
     * Only XML-inflated buttons have attributes; the code-only constructor passes null and keeps
     * the default typeface. A fontName of "a.ttf" loads the asset "font/a.ttf". The TypedArray is
     * recycled whether or not a name was found.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray fontArray = getContext().obtainStyledAttributes(attrs, R.styleable.NRJAttr);
            String fontName = fontArray.getString(R.styleable.NRJAttr_fontName);
            if (fontName != null) {
                Typeface customFont = Typeface.createFromAsset(getContext().getAssets(),
                        "font/"+fontName);
                if(customFont!=null){
                    setTypeface(customFont);
                }
            }
            fontArray.recycle();
        }
    }
}
