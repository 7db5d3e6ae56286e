/*
 * Wires the shadow fragment layout into ten slots: the root RelativeLayout, two RelativeLayout
 * containers, the two included layouts placed inside them, and five views found by id. Both
 * included bindings are observed as local fields. Invalidation, pending checks, execution and the
 * lifecycle owner are each passed on to both of them. In mDirtyFlags, bit 0x1 marks a shadow
 * elevation change, bit 0x2 a color chooser change and bit 0x4 a full invalidation.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJTextView;

public class FragmentShadowBindingImpl extends FragmentShadowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots in all; slot 1 holds the color chooser include at slot 3, and slot 2
        // holds the shadow elevation include at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
                , new String[] {"lay_color_chooser"}
                , new int[] {3}
                , new int[] {R.layout.lay_color_chooser});
        sIncludes.setIncludes(2
                , new String[] {"shadow_elevation"}
                , new int[] {4}
                , new int[] {R.layout.shadow_elevation});
        // Slots 5 to 9 go to views found by id. For example, lnrLayToggleShadow is slot 7, which
        // the private constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchIsShadow, 5);
        sViewsWithIds.put(R.id.rltLayContent, 6);
        sViewsWithIds.put(R.id.lnrLayToggleShadow, 7);
        sViewsWithIds.put(R.id.txtChooseColor, 8);
        sViewsWithIds.put(R.id.txtShadowRadius, 9);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentShadowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentShadowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for the two included bindings; onFieldChange numbers
        // shadow elevation 0 and color chooser 1.
        super(bindingComponent, root, 2
                , (LayColorChooserBinding) bindings[3]
                , (ShadowElevationBinding) bindings[4]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (Switch) bindings[5]
                , (NRJTextView) bindings[8]
                , (NRJTextView) bindings[9]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two containers have no id entry and are found as slots 1 and 2, like the root; their
        // tags are cleared once they have been read.
        this.rltLayColorChooser.setTag(null);
        this.rltLayShadowElevation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit, above the two bits for child changes.
            mDirtyFlags = 4;
        }
        layColorChooser.invalidateAll();
        layShadowElevation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layColorChooser.hasPendingBindings()) {
            return true;
        }
        if (layShadowElevation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layColorChooser.setLifecycleOwner(lifecycleOwner);
        layShadowElevation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the shadow elevation binding and 1 is the color chooser, the reverse of
        // their order in the superclass constructor.
        switch (localFieldId) {
            case 0:
                return onChangeLayShadowElevation((ShadowElevationBinding) object, fieldId);
            case 1:
                return onChangeLayColorChooser((LayColorChooserBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayShadowElevation(ShadowElevationBinding LayShadowElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayColorChooser(LayColorChooserBinding LayColorChooser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: if shadow elevation has already reported a change, the flags go from
                // 0x1 to 0x3 here, and executeBindings later resets both to 0.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layColorChooser);
        // The color chooser's pending work runs before the shadow elevation's.
        executeBindingsOn(layShadowElevation);
    }
}
