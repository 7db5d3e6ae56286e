/*
 * Typed handle for the shadow settings fragment layout. It holds two included bindings, one for
 * the color chooser and one for shadow elevation, plus the toggle switch, the two text views and
 * the containers that hold them. The constructor stores each view and registers both included
 * bindings as children. The static inflate and bind overloads all resolve
 * R.layout.fragment_shadow, filling in DataBindingUtil's default component when none is passed.
 */
package com.renlavik.photo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJTextView;

public abstract class FragmentShadowBinding extends ViewDataBinding {
    @NonNull
    public final LayColorChooserBinding layColorChooser;
    @NonNull
    public final ShadowElevationBinding layShadowElevation;
    @NonNull
    public final LinearLayout lnrLayToggleShadow;
    @NonNull
    public final RelativeLayout rltLayColorChooser;
    @NonNull
    public final RelativeLayout rltLayContent;
    @NonNull
    public final RelativeLayout rltLayShadowElevation;
    @NonNull
    public final Switch switchIsShadow;
    @NonNull
    public final NRJTextView txtChooseColor;
    @NonNull
    public final NRJTextView txtShadowRadius;

    /**
     * Parameters arrive in the alphabetic order of the fields, not in the order of slots in the
     * layout, so a subclass must cast each slot to the matching parameter.
     */
    protected FragmentShadowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayColorChooserBinding layColorChooser, ShadowElevationBinding layShadowElevation
        , LinearLayout lnrLayToggleShadow, RelativeLayout rltLayColorChooser
        , RelativeLayout rltLayContent, RelativeLayout rltLayShadowElevation
        , Switch switchIsShadow, NRJTextView txtChooseColor
        , NRJTextView txtShadowRadius
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layColorChooser = layColorChooser;
        // Each included binding is registered right after it is stored, so both children have this
        // binding as their container.
        setContainedBinding(this.layColorChooser);
        this.layShadowElevation = layShadowElevation;
        setContainedBinding(this.layShadowElevation);
        this.lnrLayToggleShadow = lnrLayToggleShadow;
        this.rltLayColorChooser = rltLayColorChooser;
        this.rltLayContent = rltLayContent;
        this.rltLayShadowElevation = rltLayShadowElevation;
        this.switchIsShadow = switchIsShadow;
        this.txtChooseColor = txtChooseColor;
        this.txtShadowRadius = txtShadowRadius;
    }

    @NonNull
    public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is inflated into root; otherwise root only supplies
        // layout params, and the detached view is returned inside the binding.
        return ViewDataBinding.<FragmentShadowBinding>inflateInternal(inflater, R.layout.fragment_shadow, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShadowBinding>inflateInternal(inflater, R.layout.fragment_shadow, null, false, component);
    }

    @NonNull
    public static FragmentShadowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShadowBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup goes by the fragment_shadow layout id, so a view from any other layout fails
        // the cast.
        return (FragmentShadowBinding) bind(component, view, R.layout.fragment_shadow);
    }
}
