/*
 * Keeps references to a color picker view and its alpha and lightness sliders from the
 * lay_color_chooser layout, and provides static ways to obtain them. The inflate overloads narrow
 * down to inflateInternal with that layout id, with the non-deprecated ones supplying
 * DataBindingUtil's default component. bind attaches this type to a view already inflated from the
 * same layout.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public abstract class LayColorChooserBinding extends ViewDataBinding {
    @NonNull
    public final com.flask.colorpicker.ColorPickerView colorPickerView;
    @NonNull
    public final com.flask.colorpicker.slider.AlphaSlider vAlphaSlider;
    @NonNull
    public final com.flask.colorpicker.slider.LightnessSlider vLightnessSlider;
    /**
     * Takes the three views in the order picker, alpha slider, lightness slider; because the types
     * differ, passing them in the wrong order fails to compile rather than silently mixing up the
     * sliders.
     */
    protected LayColorChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flask.colorpicker.ColorPickerView colorPickerView
        , com.flask.colorpicker.slider.AlphaSlider vAlphaSlider
        , com.flask.colorpicker.slider.LightnessSlider vLightnessSlider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPickerView = colorPickerView;
        this.vAlphaSlider = vAlphaSlider;
        this.vLightnessSlider = vLightnessSlider;
    }
    @NonNull
    public static LayColorChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayColorChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<LayColorChooserBinding>inflateInternal(inflater, R.layout.lay_color_chooser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayColorChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayColorChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds a detached instance with a null parent and attachToRoot false, so the caller must
        // add the root view to a container itself.
        return androidx.databinding.ViewDataBinding.<LayColorChooserBinding>inflateInternal(inflater, R.layout.lay_color_chooser, null, false, bindingComponent);
    }
    public static LayColorChooserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayColorChooserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from lay_color_chooser.
        return (LayColorChooserBinding)bind(bindingComponent, view, R.layout.lay_color_chooser);
    }
}
