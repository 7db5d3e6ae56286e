/*
 * Holds references to sixteen views of the multiple_seekbar_layout panel: four linear layouts,
 * four seek bars, five text views, two images and one RelativeLayout. Static factories build the
 * binding by inflating that layout through inflateInternal, or by wrapping a view that already
 * holds it through bind. The non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil's default component, so every path shares the same two inflateInternal calls or
 * one bind call.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public abstract class MultipleSeekbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgCloseOverlay;
    @NonNull
    public final android.widget.ImageView imgDoneOverLay;
    @NonNull
    public final android.widget.LinearLayout lnrLayBlue;
    @NonNull
    public final android.widget.LinearLayout lnrLayDepth;
    @NonNull
    public final android.widget.LinearLayout lnrLayGreen;
    @NonNull
    public final android.widget.LinearLayout lnrLayRed;
    @NonNull
    public final android.widget.RelativeLayout rltLayMultipleSeek;
    @NonNull
    public final android.widget.SeekBar seekBarBlue;
    @NonNull
    public final android.widget.SeekBar seekBarDepth;
    @NonNull
    public final android.widget.SeekBar seekBarGreen;
    @NonNull
    public final android.widget.SeekBar seekBarRed;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtBlue;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtDepth;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtFactor;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtGreen;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtRed;
    /**
     * The sixteen view parameters arrive in alphabetical field order, not layout order. A subclass
     * must pass each located view in the matching position, because same-typed neighbours such as
     * the four seek bars would be swapped silently if misplaced.
     */
    protected MultipleSeekbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCloseOverlay
        , android.widget.ImageView imgDoneOverLay
        , android.widget.LinearLayout lnrLayBlue
        , android.widget.LinearLayout lnrLayDepth
        , android.widget.LinearLayout lnrLayGreen
        , android.widget.LinearLayout lnrLayRed
        , android.widget.RelativeLayout rltLayMultipleSeek
        , android.widget.SeekBar seekBarBlue
        , android.widget.SeekBar seekBarDepth
        , android.widget.SeekBar seekBarGreen
        , android.widget.SeekBar seekBarRed
        , com.renlavik.photo.frame.custom_view.NRJTextView txtBlue
        , com.renlavik.photo.frame.custom_view.NRJTextView txtDepth
        , com.renlavik.photo.frame.custom_view.NRJTextView txtFactor
        , com.renlavik.photo.frame.custom_view.NRJTextView txtGreen
        , com.renlavik.photo.frame.custom_view.NRJTextView txtRed
    ) {
        // Each reference is stored once and the fields are final, so the set of views a binding
        // points to cannot change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCloseOverlay = imgCloseOverlay;
        this.imgDoneOverLay = imgDoneOverLay;
        this.lnrLayBlue = lnrLayBlue;
        this.lnrLayDepth = lnrLayDepth;
        this.lnrLayGreen = lnrLayGreen;
        this.lnrLayRed = lnrLayRed;
        this.rltLayMultipleSeek = rltLayMultipleSeek;
        this.seekBarBlue = seekBarBlue;
        this.seekBarDepth = seekBarDepth;
        this.seekBarGreen = seekBarGreen;
        this.seekBarRed = seekBarRed;
        this.txtBlue = txtBlue;
        this.txtDepth = txtDepth;
        this.txtFactor = txtFactor;
        this.txtGreen = txtGreen;
        this.txtRed = txtRed;
    }
    /**
     * The parent may be null; when attachToRoot is true, the inflated panel is added to that
     * parent.
     */
    @NonNull
    public static MultipleSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload still does the work for the three-argument form, which forwards
     * here with the default component.
     */
    @NonNull
    @Deprecated
    public static MultipleSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<MultipleSeekbarLayoutBinding>inflateInternal(inflater, R.layout.multiple_seekbar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MultipleSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MultipleSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container and nothing is attached.
        return androidx.databinding.ViewDataBinding.<MultipleSeekbarLayoutBinding>inflateInternal(inflater, R.layout.multiple_seekbar_layout, null, false, bindingComponent);
    }
    public static MultipleSeekbarLayoutBinding bind(@NonNull View view) {
        // Both bind forms expect a view inflated from multiple_seekbar_layout, and the result is
        // cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MultipleSeekbarLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MultipleSeekbarLayoutBinding)bind(bindingComponent, view, R.layout.multiple_seekbar_layout);
    }
}
