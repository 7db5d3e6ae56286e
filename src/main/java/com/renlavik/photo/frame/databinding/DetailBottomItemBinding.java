/*
 * Holds typed references to the icon and text views of detail_bottom_item and offers the static
 * ways to get them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.detail_bottom_item, and each bind overload ends in ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Typed references to the icon and label of one editor tool in detail_bottom_item.
 */
public abstract class DetailBottomItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBottomIcon;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtBottomText;
    /**
     * DetailBottomItemBindingImpl passes 0 for _localFieldCount, along with the image and text
     * views it takes from slots 1 and 2 of the mapped layout.
     */
    protected DetailBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBottomIcon
        , com.renlavik.photo.frame.custom_view.NRJTextView txtBottomText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBottomIcon = imgBottomIcon;
        this.txtBottomText = txtBottomText;
    }
    @NonNull
    public static DetailBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, attachToRoot true adds the inflated tree to root, while false only
        // uses root to build the tree's layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DetailBottomItemBinding>inflateInternal(inflater, R.layout.detail_bottom_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned tree is attached to
        // nothing and gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<DetailBottomItemBinding>inflateInternal(inflater, R.layout.detail_bottom_item, null, false, bindingComponent);
    }
    public static DetailBottomItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailBottomItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by R.layout.detail_bottom_item, which is why the cast to this type
        // holds; view should be the root of that layout.
        return (DetailBottomItemBinding)bind(bindingComponent, view, R.layout.detail_bottom_item);
    }
}
