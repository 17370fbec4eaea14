/*
 * Holds typed references to the three views of the activity_repair_type_select layout: the left
 * title text, the title and a RecyclerView. It binds nothing into them. mapBindings fills a 4-slot
 * array, the constructor casts slots 1 to 3 and the root, clears the root's tag, and registers the
 * binding on the root. The dirty flag follows the usual pattern: it starts fully set,
 * invalidateAll narrows it to 0x1, and executeBindings clears it under the lock.
 */
package app.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRepairTypeSelectBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three ids map to slots 1, 2 and 3; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 1);
        // The title id comes from com.xys.libzxing.R instead of the app's R class.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.rv_main, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvMain;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitleLeft;

    /**
     * -1 sets every bit, so a pending rebind is reported from the start.
     */
    private long mDirtyFlags = -1L;
    public ActivityRepairTypeSelectBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 = highest slot (3) + 1; the array is indexed by the values in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // With the marker tag gone, bind on this root a second time reads null and throws.
        this.rootLayout.setTag(null);
        this.rvMain = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitleLeft = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so the first pass runs even with nothing
        // to bind.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; every id and value yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so any call returns false.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out and zeroed in one locked step; that is the only effect of
            // this method.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityRepairTypeSelectBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRepairTypeSelectBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless, unattached inflation followed by bind, so a wrong root tag ends in a
        // RuntimeException.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_repair_type_select, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRepairTypeSelectBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRepairTypeSelectBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and passes root and
        // attachToRoot to the inflater.
        return android.databinding.DataBindingUtil.<ActivityRepairTypeSelectBinding>inflate(inflater, thwy.cust.android.R.layout.activity_repair_type_select, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRepairTypeSelectBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRepairTypeSelectBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This check accepts only "layout/activity_repair_type_select_0". A null tag, or any other
        // layout's marker, throws.
        if (!"layout/activity_repair_type_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepairTypeSelectBinding(bindingComponent, view);
    }
}
