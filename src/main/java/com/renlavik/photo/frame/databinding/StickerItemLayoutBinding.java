/*
 * Holds typed references to the two views of one sticker_item_layout entry: the RelativeLayout
 * container and the ImageView showing the sticker. A subclass supplies the views through the
 * protected constructor. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.sticker_item_layout, and the bind overloads end in ViewDataBinding.bind. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Typed references to the clickable container and the image of one sticker in
 * sticker_item_layout.
 */
public abstract class StickerItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgItem;
    @NonNull
    public final android.widget.RelativeLayout rltLayContainer;
    /**
     * StickerItemLayoutBindingImpl passes 0 for _localFieldCount, with the image from slot 2 and
     * the container from slot 1 of its mapped layout.
     */
    protected StickerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgItem
        , android.widget.RelativeLayout rltLayContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem = imgItem;
        this.rltLayContainer = rltLayContainer;
    }
    @NonNull
    public static StickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the item to root right away; false returns it detached but sized
        // with root's layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<StickerItemLayoutBinding>inflateInternal(inflater, R.layout.sticker_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the item comes back detached and has no
        // parent layout params.
        return androidx.databinding.ViewDataBinding.<StickerItemLayoutBinding>inflateInternal(inflater, R.layout.sticker_item_layout, null, false, bindingComponent);
    }
    public static StickerItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StickerItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid because the lookup uses R.layout.sticker_item_layout; view should be
        // the root of that layout.
        return (StickerItemLayoutBinding)bind(bindingComponent, view, R.layout.sticker_item_layout);
    }
}
