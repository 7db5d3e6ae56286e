/*
 * Exposes the load-more button of the load_more_view layout and provides the inflate and bind
 * factories that produce this binding. Every inflate overload ends in inflateInternal with that
 * layout id. The deprecated variants take an explicit binding component, while the others pass
 * DataBindingUtil's default one.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public abstract class LoadMoreViewBinding extends ViewDataBinding {
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJButton btnLoadMore;
    /**
     * The local field count goes straight to the base class, and the button is the only view this
     * type stores.
     */
    protected LoadMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renlavik.photo.frame.custom_view.NRJButton btnLoadMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoadMore = btnLoadMore;
    }
    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<LoadMoreViewBinding>inflateInternal(inflater, R.layout.load_more_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<LoadMoreViewBinding>inflateInternal(inflater, R.layout.load_more_view, null, false, bindingComponent);
    }
    /**
     * bind does not inflate anything; it wraps a view that already holds this layout and returns
     * the binding cast to this type.
     */
    public static LoadMoreViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadMoreViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LoadMoreViewBinding)bind(bindingComponent, view, R.layout.load_more_view);
    }
}
