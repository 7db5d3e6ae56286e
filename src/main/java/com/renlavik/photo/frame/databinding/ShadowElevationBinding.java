/*
 * Exposes three seek bars from the shadow_elevation layout as public final fields. The static
 * inflate overloads all reach inflateInternal with that layout id, with the non-deprecated ones
 * filling in DataBindingUtil's default component. bind wraps a view already inflated from the same
 * layout and casts the result to this type.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public abstract class ShadowElevationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.SeekBar seekBarHorizontalOffset;
    @NonNull
    public final android.widget.SeekBar seekBarRadius;
    @NonNull
    public final android.widget.SeekBar seekBarVerticalOffset;
    /**
     * The three seek bars share one type, so a subclass that passes them in the wrong order still
     * compiles and silently exchanges them; the expected order is horizontal offset, radius,
     * vertical offset.
     */
    protected ShadowElevationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.SeekBar seekBarHorizontalOffset
        , android.widget.SeekBar seekBarRadius
        , android.widget.SeekBar seekBarVerticalOffset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarHorizontalOffset = seekBarHorizontalOffset;
        this.seekBarRadius = seekBarRadius;
        this.seekBarVerticalOffset = seekBarVerticalOffset;
    }
    /**
     * Forwards with the default component, so callers never have to supply one.
     */
    @NonNull
    public static ShadowElevationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShadowElevationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ShadowElevationBinding>inflateInternal(inflater, R.layout.shadow_elevation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShadowElevationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShadowElevationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a root that is neither inside nor attached to any parent, so the caller must add
        // it wherever it is needed.
        return androidx.databinding.ViewDataBinding.<ShadowElevationBinding>inflateInternal(inflater, R.layout.shadow_elevation, null, false, bindingComponent);
    }
    public static ShadowElevationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShadowElevationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ShadowElevationBinding)bind(bindingComponent, view, R.layout.shadow_elevation);
    }
}
