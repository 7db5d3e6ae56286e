/*
 * Wires the color chooser fragment layout: a root FrameLayout in slot 0 and an included color
 * chooser layout in slot 1, whose binding is watched as local field 0. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed down to the included binding, so the
 * pair rebinds together. In mDirtyFlags, bit 0x1 records a change reported by the child and bit
 * 0x2 marks a full invalidation.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renlavik.photo.frame.R;

public class FragmentColorChooserBindingImpl extends FragmentColorChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are two slots in all; the include sits inside the view in slot 0, takes slot 1 and
        // inflates lay_color_chooser.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"lay_color_chooser"}
                , new int[]{1}
                , new int[]{R.layout.lay_color_chooser});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentColorChooserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentColorChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; that one field is the included binding, which
        // onFieldChange watches as id 0.
        super(bindingComponent, root, 1
                , (LayColorChooserBinding) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        layColorChooser.invalidateAll();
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayColorChooser((LayColorChooserBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayColorChooser(LayColorChooserBinding LayColorChooser, int fieldId) {
        // Only field id 0 of the child sets bit 0x1 and asks for a rebind by returning true; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Clears this binding's flags first, then runs the included binding's pending work through
        // the library helper.
        executeBindingsOn(layColorChooser);
    }
}
