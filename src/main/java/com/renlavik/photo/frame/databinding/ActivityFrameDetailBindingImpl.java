/*
 * Places the views of activity_frame_detail into numbered slots and hands them to
 * ActivityFrameDetailBinding. The two included seek-bar bindings are watched as local fields 0 and
 * 1, and invalidation, pending checks, lifecycle owner and binding passes are all passed on to
 * them. Each include has its own dirty bit and invalidateAll sets a third bit. No variable is
 * stored: setVariable keeps nothing and returns true for any id, and executeBindings only clears
 * the flags and binds the two includes.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renlavik.photo.frame.R;

public class ActivityFrameDetailBindingImpl extends ActivityFrameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the includes take slots 1 and 2 and the views with ids the rest, so
        // mapBindings is sized 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Both includes sit directly under the root, index 0. Their bindings fill slots 1 and 2,
        // which the constructor casts to the single and multiple seek-bar bindings.
        sIncludes.setIncludes(0
            , new String[] {"single_seekbar_layout", "multiple_seekbar_layout"}
            , new int[] {1, 2}
            , new int[] {R.layout.single_seekbar_layout, R.layout.multiple_seekbar_layout});
        // The key is a view id and the value is its slot in the bindings array. The constructor
        // casts each slot to the view type the superclass expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgMoneyBag, 5);
        sViewsWithIds.put(R.id.txtCoin, 6);
        sViewsWithIds.put(R.id.imgShare, 7);
        sViewsWithIds.put(R.id.imgSave, 8);
        sViewsWithIds.put(R.id.viewShadow, 9);
        sViewsWithIds.put(R.id.rltLayOuterContainer, 10);
        sViewsWithIds.put(R.id.rltLayOuterFrameContainer, 11);
        sViewsWithIds.put(R.id.rltLayFrameContainer, 12);
        sViewsWithIds.put(R.id.imgFrame, 13);
        sViewsWithIds.put(R.id.txtLoading, 14);
        sViewsWithIds.put(R.id.rltLayImageList, 15);
        sViewsWithIds.put(R.id.recyclerImagePrev, 16);
        sViewsWithIds.put(R.id.imgHidePrevList, 17);
        sViewsWithIds.put(R.id.imgShowPrevList, 18);
        sViewsWithIds.put(R.id.recyclerThumbNail, 19);
        sViewsWithIds.put(R.id.pager, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.recyclerBottomNav, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFrameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each matching view into its slot from the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFrameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields, the two includes, which matches the cases 0
        // and 1 in onFieldChange. Arguments follow the superclass parameter order, not slot order:
        // imgFrame from slot 13 comes second.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (com.renlavik.photo.frame.custom_view.BouncingImage) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (MultipleSeekbarLayoutBinding) bindings[2]
            , (SingleSeekbarLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.renlavik.photo.frame.custom_view.ImageListPreview) bindings[16]
            , (com.renlavik.photo.frame.custom_view.ThumbnailRecyclerview) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[6]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[14]
            , (android.view.View) bindings[9]
            );
        // The root's tag is cleared, and setRootTag then ties the root view to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding dirty, while 0x1 and 0x2 belong to the two includes.
                // The includes are invalidated too, so they rebind along with this one.
                mDirtyFlags = 0x4L;
        }
        laySingleSeek.invalidateAll();
        layMultipleSeek.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or if either include still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (laySingleSeek.hasPendingBindings()) {
            return true;
        }
        if (layMultipleSeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding.
        laySingleSeek.setLifecycleOwner(lifecycleOwner);
        layMultipleSeek.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the watched field: 0 is the single seek-bar include and 1
        // is the multiple one. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLaySingleSeek((SingleSeekbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayMultipleSeek((MultipleSeekbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLaySingleSeek(SingleSeekbarLayoutBinding LaySingleSeek, int fieldId) {
        // fieldId 0 means the include as a whole changed. This sets bit 0x1 and returns true, and
        // the base class then schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayMultipleSeek(MultipleSeekbarLayoutBinding LayMultipleSeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives while
            // the includes bind sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // The included bindings run within this pass instead of waiting for their own scheduled
        // rebind.
        executeBindingsOn(laySingleSeek);
        executeBindingsOn(layMultipleSeek);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
