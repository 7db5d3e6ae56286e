/*
 * Typed handle for content_main, whose one public field is the frames grid. The static inflate
 * overloads load R.layout.content_main through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view with that layout. The overloads without a component argument pass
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
 * Typed reference to the frames grid in content_main.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
    @NonNull
    public final com.renlavik.photo.frame.custom_view.FramesRecyclerView recyclerFrames;
    /**
     * Stores the single view passed in by a subclass; nothing is looked up here.
     */
    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renlavik.photo.frame.custom_view.FramesRecyclerView recyclerFrames
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFrames = recyclerFrames;
    }
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and the tree is added to it only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, bindingComponent);
    }
    public static ContentMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a content_main hierarchy for the result to be this binding
        // type.
        return (ContentMainBinding)bind(bindingComponent, view, R.layout.content_main);
    }
}
