/*
 * Builds the seek bar panel binding by mapping sixteen slots out of the inflated view and passing
 * them to the parent in its alphabetical parameter order. The slot numbers themselves follow the
 * order of ids in the static table. The root RelativeLayout fills slot 0 and becomes
 * rltLayMultipleSeek, so that is the view whose tag gets cleared. A lone dirty-flag word under the
 * instance lock marks whether a rebind is pending, and since executeBindings writes to no view, a
 * rebind only clears the flag.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.R;

public class MultipleSeekbarLayoutBindingImpl extends MultipleSeekbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 go to these ids in the listed order, and the count of 16 passed to
        // mapBindings is these fifteen plus the root.
        sViewsWithIds.put(R.id.txtFactor, 1);
        sViewsWithIds.put(R.id.lnrLayRed, 2);
        sViewsWithIds.put(R.id.txtRed, 3);
        sViewsWithIds.put(R.id.seekBarRed, 4);
        sViewsWithIds.put(R.id.lnrLayGreen, 5);
        sViewsWithIds.put(R.id.txtGreen, 6);
        sViewsWithIds.put(R.id.seekBarGreen, 7);
        sViewsWithIds.put(R.id.lnrLayBlue, 8);
        sViewsWithIds.put(R.id.txtBlue, 9);
        sViewsWithIds.put(R.id.seekBarBlue, 10);
        sViewsWithIds.put(R.id.lnrLayDepth, 11);
        sViewsWithIds.put(R.id.txtDepth, 12);
        sViewsWithIds.put(R.id.seekBarDepth, 13);
        sViewsWithIds.put(R.id.imgCloseOverlay, 14);
        sViewsWithIds.put(R.id.imgDoneOverLay, 15);
    }

    public MultipleSeekbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MultipleSeekbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts cross-walk the two orders. For example, the first parameter, imgCloseOverlay,
        // takes bindings[14] because that id was put at slot 14 above, while txtRed, the last
        // parameter, takes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[4]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[9]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[12]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[1]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[6]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[3]
            );
        // The root is reached through the parent's field here, because the super call assigned
        // rltLayMultipleSeek from bindings[0].
        this.rltLayMultipleSeek.setTag(null);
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

    /**
     * Any variable id is accepted and reported as set, and the value is not stored.
     */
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
