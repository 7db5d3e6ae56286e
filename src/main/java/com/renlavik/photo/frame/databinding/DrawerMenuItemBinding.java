/*
 * Holds typed references to the five views of one drawer_menu_item row: the RelativeLayout
 * container, the name and count NRJTextViews, the new-badge ImageView and a plain View separator.
 * A subclass passes the views to the protected constructor, and callers get an instance only
 * through the static inflate and bind methods. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.drawer_menu_item, and every bind path ends in
 * ViewDataBinding.bind with that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed references to one drawer row in drawer_menu_item: the root container, category name,
 * frame count, new badge and separator.
 */
public abstract class DrawerMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgNew;
    @NonNull
    public final android.widget.RelativeLayout rltLayMenuItemContainer;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtDrawerMenu;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtFrameCount;
    /**
     * Typed as View, so only the base View methods, such as visibility, are reachable through this
     * field.
     */
    @NonNull
    public final android.view.View viewSeparator;
    /**
     * Each field is final and set once here, so one binding always refers to the same five views
     * for its whole life.
     */
    protected DrawerMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgNew
        , android.widget.RelativeLayout rltLayMenuItemContainer
        , com.renlavik.photo.frame.custom_view.NRJTextView txtDrawerMenu
        , com.renlavik.photo.frame.custom_view.NRJTextView txtFrameCount
        , android.view.View viewSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNew = imgNew;
        this.rltLayMenuItemContainer = rltLayMenuItemContainer;
        this.txtDrawerMenu = txtDrawerMenu;
        this.txtFrameCount = txtFrameCount;
        this.viewSeparator = viewSeparator;
    }
    @NonNull
    public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component argument comes from DataBindingUtil, so this call is the same as the
        // deprecated overload below with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DrawerMenuItemBinding>inflateInternal(inflater, R.layout.drawer_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false: the row comes back detached, and its
        // root gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<DrawerMenuItemBinding>inflateInternal(inflater, R.layout.drawer_menu_item, null, false, bindingComponent);
    }
    public static DrawerMenuItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DrawerMenuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only a view that is the root of drawer_menu_item can be bound here, because the lookup
        // is keyed by that layout id.
        return (DrawerMenuItemBinding)bind(bindingComponent, view, R.layout.drawer_menu_item);
    }
}
