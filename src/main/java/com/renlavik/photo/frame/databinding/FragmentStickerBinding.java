/*
 * Typed handle for the sticker fragment layout, exposing its RecyclerView as recyclerStickers. The
 * inflate overloads create R.layout.fragment_sticker, and the bind overloads adopt a view already
 * inflated from it; in both cases the ViewDataBinding helper returns the layout's concrete
 * subclass. Overloads without a component use DataBindingUtil's default one.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;

public abstract class FragmentStickerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerStickers;

    protected FragmentStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerStickers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only a view reference is held; there is no contained binding to register.
        this.recyclerStickers = recyclerStickers;
    }

    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStickerBinding>inflateInternal(inflater, R.layout.fragment_sticker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is inflated detached, so the caller must add
        // getRoot() to a container.
        return ViewDataBinding.<FragmentStickerBinding>inflateInternal(inflater, R.layout.fragment_sticker, null, false, component);
    }

    @NonNull
    public static FragmentStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_sticker, since the lookup goes by that
        // layout id.
        return (FragmentStickerBinding) bind(component, view, R.layout.fragment_sticker);
    }
}
