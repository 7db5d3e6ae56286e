/*
 * Typed handle for a frame list item layout, whose views are a CoordinatorLayout, a CardView, a
 * frame image, a loader image and a like button. The constructor only stores the five views a
 * subclass hands it. The static inflate and bind overloads all resolve R.layout.frame_list_item,
 * filling in DataBindingUtil's default component when none is given.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.LikeButton;

public abstract class FrameListItemBinding extends ViewDataBinding {
    @NonNull
    public final LikeButton btnLike;
    @NonNull
    public final CardView cardViewFrame;
    @NonNull
    public final ImageView imgFrame;
    @NonNull
    public final CoordinatorLayout layoutFrame;
    @NonNull
    public final ImageView loader;

    /**
     * Parameters follow the alphabetic order of the fields; a subclass casts each slot of its
     * binding array to the matching type.
     */
    protected FrameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LikeButton btnLike, CardView cardViewFrame, ImageView imgFrame
        , CoordinatorLayout layoutFrame, ImageView loader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.cardViewFrame = cardViewFrame;
        this.imgFrame = imgFrame;
        this.layoutFrame = layoutFrame;
        this.loader = loader;
    }

    @NonNull
    public static FrameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag pass through unchanged; only the default component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the item gets the parent's layout params but is
        // not added to it.
        return ViewDataBinding.<FrameListItemBinding>inflateInternal(inflater, R.layout.frame_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static FrameListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrameListItemBinding>inflateInternal(inflater, R.layout.frame_list_item, null, false, component);
    }

    @NonNull
    public static FrameListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup goes by the frame_list_item layout id, so the view must come from that layout
        // for the cast to hold.
        return (FrameListItemBinding) bind(component, view, R.layout.frame_list_item);
    }
}
