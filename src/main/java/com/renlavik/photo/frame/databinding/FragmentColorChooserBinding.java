/*
 * Typed handle for the color chooser fragment layout, whose one public field is the binding of an
 * included color chooser layout. Every static inflate and bind overload ends in the library's
 * ViewDataBinding helpers with R.layout.fragment_color_chooser, so each returns the subclass built
 * for that layout. The overloads that take no component argument fill in DataBindingUtil's default
 * component.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public abstract class FragmentColorChooserBinding extends ViewDataBinding {
    @NonNull
    public final LayColorChooserBinding layColorChooser;

    protected FragmentColorChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayColorChooserBinding layColorChooser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layColorChooser = layColorChooser;
        // Records this binding as the container of the included one, so the child's binding work
        // can be driven from here.
        setContainedBinding(this.layColorChooser);
    }

    @NonNull
    public static FragmentColorChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentColorChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentColorChooserBinding>inflateInternal(inflater, R.layout.fragment_color_chooser, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentColorChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentColorChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view is inflated detached and without parent
        // layout params.
        return ViewDataBinding.<FragmentColorChooserBinding>inflateInternal(inflater, R.layout.fragment_color_chooser, null, false, component);
    }

    @NonNull
    public static FragmentColorChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentColorChooserBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the layout id given, so the view must come from that same layout
        // for the cast to succeed.
        return (FragmentColorChooserBinding) bind(component, view, R.layout.fragment_color_chooser);
    }
}
