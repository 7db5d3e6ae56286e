/*
 * Fills the sticker fragment binding from a two-slot array: the root FrameLayout in slot 0 and the
 * RecyclerView in slot 1. There are no variables, includes or observed fields, so a rebind only
 * clears the flag that invalidateAll set and updates no views.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.R;

public class FragmentStickerBindingImpl extends FragmentStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerStickers is slot 1, matching the index cast in the private constructor.
        sViewsWithIds.put(R.id.recyclerStickers, 1);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentStickerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last sets the flag to 1 and requests a rebind only after every field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
