/*
 * Wraps an inflated activity_allwork tree and exposes its back text, repair button, refresh layout
 * and list as typed fields. The inflate overloads and bind lead to the constructor, which maps the
 * views by id, clears the root's marker tag, registers this binding on the root and calls
 * invalidateAll. With no variables or observed fields, rebinding comes down to clearing the dirty
 * mask under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed references to the activity_allwork views: the back label, the repair button, and the
 * refreshable list of repair requests. No variables are bound.
 */
public class AllworkBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids 1 to 4 are the slots read back in the constructor; a new id added here also needs the
     * slot count passed to mapBindings raised.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_back, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.btn_repair, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.refresh_layout, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnRepair;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.cjj.MaterialRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvBack;

    private long mDirtyFlags = -1L;

    public AllworkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields, so none are registered for change tracking.
        super(bindingComponent, root, 0);
        // Five slots, with the root first; a root that is not a LinearLayout makes the cast on the
        // next line throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvBack = (android.widget.TextView) bindings[1];
        this.btnRepair = (android.widget.Button) bindings[2];
        this.refreshLayout = (com.cjj.MaterialRefreshLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock sees the latest write from invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask drops to 0 here, so hasPendingBindings returns false until invalidateAll
            // sets it back to 1.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AllworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AllworkBinding>inflate(inflater, thwy.cust.android.R.layout.activity_allwork, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AllworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root is returned unattached; the ViewGroup overloads let
        // DataBindingUtil handle the parent.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_allwork, null, false), bindingComponent);
    }

    @NonNull
    public static AllworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllworkBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a null tag, for a view from any other layout, or for a root already bound
        // once, since the constructor cleared its marker.
        if (!"layout/activity_allwork_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllworkBinding(bindingComponent, view);
    }
}
