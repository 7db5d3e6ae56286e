/*
 * Concrete binding for the main activity layout. The public constructor resolves views into a slot
 * array with mapBindings, and the private one casts each slot into the parent's fields and marks
 * the binding dirty. The layout declares no variables, so executeBindings only clears the flags
 * and runs the included app bar binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to that include, so the nested app bar and content bindings follow the root.
 * mDirtyFlags is read and written under the instance lock.
 */
package com.renlavik.photo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renlavik.photo.frame.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the include takes slot 1 and the views with ids the rest, so
        // mapBindings is sized 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 says the include sits directly in the root view, and {1} puts its binding in
        // slot 1 of the bindings array.
        sIncludes.setIncludes(0
            , new String[] {"app_bar_main"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // These values are slot indices into the array from mapBindings. The private constructor
        // reads the same indices, so changing one here means changing the matching cast too.
        sViewsWithIds.put(R.id.navView, 2);
        sViewsWithIds.put(R.id.recyclerMenu, 3);
        sViewsWithIds.put(R.id.txtShare, 4);
        sViewsWithIds.put(R.id.txtRate, 5);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the app bar include is the one observed field, known to
        // onFieldChange as local field 0. The drawer comes from slot 0, the root itself.
        super(bindingComponent, root, 1
            , (AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[5]
            , (com.renlavik.photo.frame.custom_view.NRJTextView) bindings[4]
            );
        // The root's tag is cleared, setRootTag then stores this binding on the root, and
        // invalidateAll schedules the first pass.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2L is set here; it is kept apart from bit 0x1L, which
                // onChangeAppBarMain sets when the include reports a change.
                mDirtyFlags = 0x2L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit. Otherwise the answer comes from the
            // include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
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
        // The base class records the owner for this binding, and the include gets the same owner
        // so both follow one lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. Any other id falls through and returns
                // false.
                return onChangeAppBarMain((AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(AppBarMainBinding AppBarMain, int fieldId) {
        // Only field id 0 marks this binding dirty and reports the change as handled; other ids
        // leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs. A change the include reports during
            // that pass sets them again instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
