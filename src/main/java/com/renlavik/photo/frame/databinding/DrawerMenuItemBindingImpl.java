/*
 * Connects the drawer menu item layout to the view fields its superclass holds. The public
 * constructor has the library walk the inflated tree into a five-slot array, and the private
 * constructor hands each slot to the superclass, cast to its type. The layout has no variables and
 * no observed fields, so the dirty flag only moves between "rebind pending" and zero:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJTextView;

public class DrawerMenuItemBindingImpl extends DrawerMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root RelativeLayout,
        // which needs no id entry, and slots 1 to 4 follow this order, which the casts in the
        // private constructor must match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNew, 1);
        sViewsWithIds.put(R.id.txtDrawerMenu, 2);
        sViewsWithIds.put(R.id.txtFrameCount, 3);
        sViewsWithIds.put(R.id.viewSeparator, 4);
    }

    /**
     * Every bit is set at first, so a new binding counts as pending; after that, only bit 0x1 is
     * ever set.
     */
    private long mDirtyFlags = -1L;

    public DrawerMenuItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the highest slot index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DrawerMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (NRJTextView) bindings[2]
                , (NRJTextView) bindings[3]
                , (View) bindings[4]
        );
        this.rltLayMenuItemContainer.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
