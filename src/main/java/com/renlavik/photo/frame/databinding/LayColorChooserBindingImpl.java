/*
 * Finds the picker and both sliders in a color chooser layout and passes them up to the parent.
 * The root LinearLayout is kept in a private field of its own, since the parent constructor takes
 * no argument for it. Pending-rebind state is one dirty-flag word under the instance lock:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public class LayColorChooserBindingImpl extends LayColorChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_picker_view, 1);
        sViewsWithIds.put(R.id.v_lightness_slider, 2);
        // The lightness slider gets slot 2 and the alpha slider slot 3, so the constructor reads
        // bindings[3] for alpha even though alpha comes before lightness in the parent's parameter
        // list.
        sViewsWithIds.put(R.id.v_alpha_slider, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayColorChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayColorChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flask.colorpicker.ColorPickerView) bindings[1]
            , (com.flask.colorpicker.slider.AlphaSlider) bindings[3]
            , (com.flask.colorpicker.slider.LightnessSlider) bindings[2]
            );
        // Slot 0 holds the root view, cast here to LinearLayout; its tag is cleared before the
        // binding is stored on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
