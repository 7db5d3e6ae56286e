/*
 * Wires the views of one frame list row into this binding. A static table gives each view id a
 * slot, and mapBindings fills an array of five views from the root. The private constructor then
 * hands those slots to the parent in its parameter order. A single dirty-flag word, guarded by the
 * instance lock, tracks whether a rebind is pending: invalidateAll raises it and executeBindings
 * clears it, and no values are pushed to views in between.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public class FrameListItemBindingImpl extends FrameListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root card and these ids fill slots 1 to 4, so the count of 5 passed to
        // mapBindings is one root plus four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFrame, 1);
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.imgFrame, 3);
        sViewsWithIds.put(R.id.btnLike, 4);
    }

    public FrameListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrameListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table above; for example, btnLike sits in slot 4, hence
        // the LikeButton cast on bindings[4], and a mismatch would fail when the constructor runs.
        super(bindingComponent, root, 0
            , (com.renlavik.photo.frame.custom_view.LikeButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.cardViewFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones starting value to a single bit, which is enough for
                // hasPendingBindings to report true until executeBindings resets it.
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
