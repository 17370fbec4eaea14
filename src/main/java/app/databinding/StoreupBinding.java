/*
 * Gives typed access to the activity_storeup layout: two title text views, a refresh layout and a
 * ListView, each held as a final field set once in the constructor. The constructor gets them from
 * one walk of the view tree by mapBindings. The static id table places each view in a fixed array
 * slot, and each slot is then cast to its field type. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under this object's lock, and it records only whether a
 * rebind is queued, since nothing here is bound to data.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StoreupBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 1);
        // This id comes from another package's R class rather than the app's, so the title view is
        // looked up under that package's identifier and read below as tvTitle.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.refresh, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.rv_storeup, 4);
    }
    // views
    @NonNull
    public final com.cjj.MaterialRefreshLayout refresh;
    @NonNull
    public final android.widget.ListView rvStoreup;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public StoreupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 for the root, then 1 to 4 from the table; for example, rv_storeup maps to
        // 4 and is read below as rvStoreup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The field order here differs from the slot order; each cast must match the view type at
        // that slot, or a ClassCastException is thrown during construction.
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[3];
        this.rvStoreup = (android.widget.ListView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitleLeft = (android.widget.TextView) bindings[1];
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

    /**
     * True from construction until the first executeBindings: the flag is 0x1 after invalidateAll,
     * then 0 once executeBindings has run.
     */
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
        // The constructor registered zero observed fields with the superclass, so no field change
        // is handled and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StoreupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StoreupBinding) DataBindingUtil.inflate(inflater, thwy.cust.android.R.layout.activity_storeup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_storeup, null, false), bindingComponent);
    }
    @NonNull
        public static StoreupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        public static StoreupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_storeup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreupBinding(bindingComponent, view);
    }
}
