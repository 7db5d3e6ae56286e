/*
 * Exposes the text-format screen's views as typed final fields and offers static inflate and bind
 * entry points for R.layout.activity_text_format. The overloads without a component argument
 * supply DataBindingUtil's default component and defer to deprecated overloads, which do the work
 * through ViewDataBinding. The root view has no public field here; the subclass keeps it
 * privately, and callers reach it through getRoot().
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
 * Typed references to the views of activity_text_format: app bar, toolbar with its done label,
 * the text field, the fragment container and the bottom navigation.
 */
public abstract class ActivityTextFormatBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Held with its exact custom type, so callers can use its own methods without a cast.
     */
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJBottmTextFormatNavView bottomNavView;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJTextView txtDone;
    @NonNull
    public final com.renlavik.photo.frame.custom_view.NRJEditText txtMessage;
    /**
     * Parameters follow the alphabetical order of the fields, not the layout order, and the
     * subclass casts each slot into the matching position.
     */
    protected ActivityTextFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.renlavik.photo.frame.custom_view.NRJBottmTextFormatNavView bottomNavView
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.Toolbar toolbar
        , com.renlavik.photo.frame.custom_view.NRJTextView txtDone
        , com.renlavik.photo.frame.custom_view.NRJEditText txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomNavView = bottomNavView;
        this.container = container;
        this.toolbar = toolbar;
        this.txtDone = txtDone;
        this.txtMessage = txtMessage;
    }
    @NonNull
    public static ActivityTextFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root only supplies layout parameters unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTextFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, root must be non-null so the inflated tree can be added to it.
        return androidx.databinding.ViewDataBinding.<ActivityTextFormatBinding>inflateInternal(inflater, R.layout.activity_text_format, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTextFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTextFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent; the caller attaches the root, for example through
        // setContentView.
        return androidx.databinding.ViewDataBinding.<ActivityTextFormatBinding>inflateInternal(inflater, R.layout.activity_text_format, null, false, bindingComponent);
    }
    public static ActivityTextFormatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTextFormatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_text_format hierarchy for the result to be this
        // binding type.
        return (ActivityTextFormatBinding)bind(bindingComponent, view, R.layout.activity_text_format);
    }
}
