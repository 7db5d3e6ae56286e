/*
 * Typed handle for the crop_mode_text layout, which holds a container and a text label. The static
 * inflate overloads load R.layout.crop_mode_text through ViewDataBinding.inflateInternal, and bind
 * wraps a view that already holds that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

/**
 * Typed references to the clickable container and the mode label in crop_mode_text.
 */
public abstract class CropModeTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rltLayContainer;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtCropMode;
    /**
     * Only stores the two views a subclass passes in. The type is abstract, so instances come from
     * inflate or bind.
     */
    protected CropModeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rltLayContainer
        , com.renlavik.photo.frame.custom_view.NRJTextView txtCropMode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rltLayContainer = rltLayContainer;
        this.txtCropMode = txtCropMode;
    }
    @NonNull
    public static CropModeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CropModeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, root must be non-null so the inflated tree can be added to it.
        return androidx.databinding.ViewDataBinding.<CropModeTextBinding>inflateInternal(inflater, R.layout.crop_mode_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CropModeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CropModeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the result has no parent until the caller adds
        // it.
        return androidx.databinding.ViewDataBinding.<CropModeTextBinding>inflateInternal(inflater, R.layout.crop_mode_text, null, false, bindingComponent);
    }
    public static CropModeTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CropModeTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a crop_mode_text hierarchy for the result to be this binding
        // type.
        return (CropModeTextBinding)bind(bindingComponent, view, R.layout.crop_mode_text);
    }
}
