/*
 * Holds typed references to the five views of single_seekbar_layout: the RelativeLayout root, the
 * NRJTextView label, the SeekBar, and the cancel and done ImageViews. A subclass hands the views
 * to the protected constructor, and the static methods are the only way to get an instance. All
 * inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.single_seekbar_layout, and both bind overloads go through ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Typed references to the single adjustment panel in single_seekbar_layout: its root, label,
 * seek bar and the cancel and done icons.
 */
public abstract class SingleSeekbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgCancel;
    @NonNull
    public final android.widget.ImageView imgDone;
    /**
     * Set from slot 0 of the mapped layout by SingleSeekbarLayoutBindingImpl, so this is the root
     * view itself and not a child.
     */
    @NonNull
    public final android.widget.RelativeLayout rltLaySingleSeek;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtFactor;
    /**
     * The parameters are assigned to the fields here before any subclass code runs, so a subclass
     * constructor can already use them, as SingleSeekbarLayoutBindingImpl does with
     * rltLaySingleSeek.
     */
    protected SingleSeekbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCancel
        , android.widget.ImageView imgDone
        , android.widget.RelativeLayout rltLaySingleSeek
        , android.widget.SeekBar seekBar
        , com.renlavik.photo.frame.custom_view.NRJTextView txtFactor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.imgDone = imgDone;
        this.rltLaySingleSeek = rltLaySingleSeek;
        this.seekBar = seekBar;
        this.txtFactor = txtFactor;
    }
    @NonNull
    public static SingleSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root is used only to build layout
        // params for the inflated panel.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SingleSeekbarLayoutBinding>inflateInternal(inflater, R.layout.single_seekbar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attachToRoot, so the panel is returned detached,
        // and the caller must add it to a ViewGroup.
        return androidx.databinding.ViewDataBinding.<SingleSeekbarLayoutBinding>inflateInternal(inflater, R.layout.single_seekbar_layout, null, false, bindingComponent);
    }
    public static SingleSeekbarLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleSeekbarLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casting is sound because the lookup is tied to R.layout.single_seekbar_layout; the view
        // given should be that layout's root.
        return (SingleSeekbarLayoutBinding)bind(bindingComponent, view, R.layout.single_seekbar_layout);
    }
}
