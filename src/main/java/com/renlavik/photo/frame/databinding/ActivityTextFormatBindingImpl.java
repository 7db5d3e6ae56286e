/*
 * Concrete text-format binding. mapBindings fills seven slots, and the constructor casts them into
 * the parent's six public fields plus a private root. No includes, variables or observed fields
 * exist, so the dirty cycle is one bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public class ActivityTextFormatBindingImpl extends ActivityTextFormatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the views with ids take slots 1 to 6, so mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, from the app bar at 1 to the bottom navigation at 6. The
        // constructor casts by the same numbers, so an index changed here must change there as
        // well.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtDone, 3);
        sViewsWithIds.put(R.id.txtMessage, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.bottomNavView, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTextFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTextFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.renlavik.photo.frame.custom_view.NRJBottmTextFormatNavView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[3]
            , (com.renlavik.photo.frame.custom_view.NRJEditText) bindings[4]
            );
        // The root from slot 0 has no public field in the parent, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses.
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
        // No observed fields, so no change can mark this binding dirty.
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
