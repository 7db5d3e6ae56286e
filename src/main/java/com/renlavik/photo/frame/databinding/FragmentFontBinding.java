/*
 * Typed handle for the font fragment layout, exposing its RecyclerView as recyclerFont. The static
 * inflate overloads inflate R.layout.fragment_font with a given or default component, and the bind
 * overloads attach to a view already inflated from that layout. Both routes end in ViewDataBinding
 * helpers that return the layout's concrete subclass.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;

public abstract class FragmentFontBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerFont;

    protected FragmentFontBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerFont
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // There is no contained binding and no observed field; the view is held as given.
        this.recyclerFont = recyclerFont;
    }

    @NonNull
    public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFontBinding>inflateInternal(inflater, R.layout.fragment_font, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is inflated detached and without parent layout
        // params, so the caller must add it to a container.
        return ViewDataBinding.<FragmentFontBinding>inflateInternal(inflater, R.layout.fragment_font, null, false, component);
    }

    @NonNull
    public static FragmentFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFontBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup goes by the fragment_font layout id, so a view from any other layout fails
        // this cast.
        return (FragmentFontBinding) bind(component, view, R.layout.fragment_font);
    }
}
