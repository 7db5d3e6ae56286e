/*
 * Wraps a single_seekbar_layout tree in which the root RelativeLayout itself fills slot 0, so no
 * separate root field is kept. txtFactor, seekBar, imgCancel and imgDone take slots 1 to 4.
 * mDirtyFlags moves from 1, set by invalidateAll, to 0 in executeBindings, which sets no view
 * values.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public class SingleSeekbarLayoutBindingImpl extends SingleSeekbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the views with ids take slots 1 to 4, so mapBindings is sized 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtFactor, 1);
        sViewsWithIds.put(R.id.seekBar, 2);
        sViewsWithIds.put(R.id.imgCancel, 3);
        sViewsWithIds.put(R.id.imgDone, 4);
    }

    public SingleSeekbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slot 0 for the root plus slots 1 to 4 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SingleSeekbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the super constructor's parameters, not slot numbers: cancel 3, done
        // 4, root 0, seek bar 2, label 1. Each cast throws ClassCastException if the layout's view
        // is of another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[2]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[1]
            );
        // The super constructor has already assigned rltLaySingleSeek from slot 0, so this clears
        // the tag on the root view.
        this.rltLaySingleSeek.setTag(null);
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is replaced by 1 here, and a rebind is queued.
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
