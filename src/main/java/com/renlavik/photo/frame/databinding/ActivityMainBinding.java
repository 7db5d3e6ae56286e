/*
 * Holds typed references to the main activity's views and the static entry points that produce
 * them. The inflate overloads load R.layout.activity_main through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that already holds that layout. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart, so every path
 * ends in inflateInternal or the base bind. The constructor registers the included app bar binding
 * as a contained binding, so that binding rebinds along with this one.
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
 * Binding for activity_main: the drawer root, the included app_bar_main and the navigation view
 * with its category list and the share and rate entries.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarMainBinding appBarMain;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMenu;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtRate;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtShare;
    /**
     * Only stores views that a subclass has already resolved. _localFieldCount goes to
     * ViewDataBinding unchanged; the main-layout subclass passes 1 for its single observed
     * include.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarMainBinding appBarMain
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.navigation.NavigationView navView
        , androidx.recyclerview.widget.RecyclerView recyclerMenu
        , com.renlavik.photo.frame.custom_view.NRJTextView txtRate
        , com.renlavik.photo.frame.custom_view.NRJTextView txtShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        // The field is assigned first so that registration receives the non-null include, which
        // ties the include's rebinding to this binding.
        setContainedBinding(this.appBarMain);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.recyclerMenu = recyclerMenu;
        this.txtRate = txtRate;
        this.txtShare = txtShare;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. When attachToRoot is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the returned hierarchy has no parent until the
        // caller adds it, for example by passing getRoot() to setContentView.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_main hierarchy. The layout id is passed along and
        // the result is cast to this type, so a view from another layout cannot produce this
        // binding.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
