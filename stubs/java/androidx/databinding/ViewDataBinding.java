// Stand-in for the androidx.databinding runtime library (ViewDataBinding).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base class of the generated *Binding classes. Holds the root view, finds the layout's views
 * for the subclasses (mapBindings) and runs their pending bindings. A requested rebind runs at
 * once, on the calling thread.
 */
public abstract class ViewDataBinding {
    /**
     * Key of the view tag that holds a root's binding. View.setTag(int, Object) only takes keys
     * whose top byte is 2 or more; package 0x02 is used neither by the framework (0x01) nor by
     * aapt for the app and its libraries (0x7f), so it cannot clash with a resource id.
     */
    private static final int BINDING_TAG_KEY = 0x02ffffff;
    private static final String BINDING_TAG_PREFIX = "binding_";

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private boolean mIsExecutingPendingBindings;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Stores this binding on its root, so DataBindingUtil.bind(root) returns it again.
     */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_TAG_KEY);
    }

    /**
     * Makes this binding the container of an included layout's binding: the include's rebind
     * requests go through this binding.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        included.mContainingBinding = this;
    }

    /**
     * Runs the pending bindings now; an included binding runs them through its container. A
     * request made while this binding is executing leaves its dirty flags for the next run.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (!mIsExecutingPendingBindings) {
            executePendingBindings();
        }
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings || !hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Lets a container run the pending bindings of an included binding.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the views of a layout: slot 0 is the root, a view tagged "binding_N" goes to slot N,
     * a view whose id is in viewsWithIds goes to that id's slot, and each include listed for a
     * view's slot is bound as its own binding and stored in the include's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        String[] includeNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            int includePosition = includeNames == null ? -1
                    : findInclude(child, includeNames, includes.indexes[index], bindings);
            if (includePosition >= 0) {
                int includeIndex = includes.indexes[index][includePosition];
                bindings[includeIndex] = bind(bindingComponent, child,
                        includes.layoutIds[index][includePosition]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * Returns the position in includeNames of the not yet bound include whose layout the
     * child's root tag ("layout/<name>_0") names, or -1.
     */
    private static int findInclude(View child, String[] includeNames, int[] includeIndexes,
            Object[] bindings) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout")) {
            return -1;
        }
        String tagString = (String) tag;
        int nameStart = tagString.indexOf('/') + 1;
        int nameEnd = tagString.lastIndexOf('_');
        if (nameStart == 0 || nameEnd < nameStart) {
            return -1;
        }
        String name = tagString.substring(nameStart, nameEnd);
        for (int i = 0; i < includeNames.length; i++) {
            if (name.equals(includeNames[i]) && bindings[includeIndexes[i]] == null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The includes of a layout: for the view in slot i, the layout names, slots and layout ids
     * of the includes directly under it.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
