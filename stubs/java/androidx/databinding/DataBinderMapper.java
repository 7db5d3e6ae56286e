// Stand-in for the androidx.databinding runtime library (DataBinderMapper).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout resource ids and root tags to the binding classes that bind them.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/name_0", or 0 when unknown.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of libraries this one depends on, consulted by MergedDataBinderMapper.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
