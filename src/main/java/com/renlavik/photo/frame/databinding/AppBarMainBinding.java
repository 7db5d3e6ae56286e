/*
 * Typed handle for the app bar layout that sits between the main activity binding and the content
 * layout. Its fields give the coordinator root, the app bar, the toolbar, an image in the toolbar
 * and the nested content_main binding. The static inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to deprecated overloads, which use
 * R.layout.app_bar_main. The constructor registers the nested binding as contained, so that
 * binding rebinds with this one.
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
 * Binding for app_bar_main: the coordinator root, app bar, toolbar with the column icon, and the
 * included content_main.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Nested binding of content_main; recyclerFrames is reached through it.
     */
    @NonNull
    public final ContentMainBinding contentMain;
    @NonNull
    public final android.widget.ImageView imgColumnTransition;
    /**
     * Filled from slot 0 in the subclass, so this is the root view of app_bar_main.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutContentMain;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Parameters follow the alphabetical order of the fields, and the subclass casts each slot
     * into the matching position.
     */
    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , ContentMainBinding contentMain
        , android.widget.ImageView imgColumnTransition
        , androidx.coordinatorlayout.widget.CoordinatorLayout layoutContentMain
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentMain = contentMain;
        // Assigned first so the registration receives the non-null nested binding.
        setContainedBinding(this.contentMain);
        this.imgColumnTransition = imgColumnTransition;
        this.layoutContentMain = layoutContentMain;
        this.toolbar = toolbar;
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and no attachment.
        return androidx.databinding.ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, bindingComponent);
    }
    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an app_bar_main hierarchy for the result to be this binding
        // type.
        return (AppBarMainBinding)bind(bindingComponent, view, R.layout.app_bar_main);
    }
}
