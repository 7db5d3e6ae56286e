/*
 * Holds direct references to the card, checkbox and image of a gallery list row, and offers static
 * factories that build this binding. Each inflate overload ends in inflateInternal with the
 * gallery_list_item layout. The shorter overloads fill in DataBindingUtil's default binding
 * component, and the one-argument form also uses a null parent with no attaching. bind does not
 * inflate anything: it wraps a view already inflated from the same layout and casts the result to
 * this type.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public abstract class GalleryListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardViewFrame;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJCheckBox checkboxImage;
    @NonNull
    public final android.widget.ImageView imgGallery;
    /**
     * The view references are final and set once here, so a subclass must pass the views it
     * located in exactly this parameter order.
     */
    protected GalleryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardViewFrame
        , com.renlavik.photo.frame.custom_view.NRJCheckBox checkboxImage
        , android.widget.ImageView imgGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewFrame = cardViewFrame;
        this.checkboxImage = checkboxImage;
        this.imgGallery = imgGallery;
    }
    /**
     * The parent supplies layout parameters for the inflated row, and attachToRoot decides whether
     * the row is also added to that parent.
     */
    @NonNull
    public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<GalleryListItemBinding>inflateInternal(inflater, R.layout.gallery_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<GalleryListItemBinding>inflateInternal(inflater, R.layout.gallery_list_item, null, false, bindingComponent);
    }
    public static GalleryListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GalleryListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GalleryListItemBinding)bind(bindingComponent, view, R.layout.gallery_list_item);
    }
}
