/*
 * Gives typed access to the views of layout_shop_search: a back title, a search bar with a key
 * input and search text, and a list of keys. Views are pulled once by id into six slots and cast
 * into final fields, and every factory ends by constructing this class. The dirty flag is its only
 * state, and binding passes update no view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.ListViewCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import thwy.cust.android.R;

public class ShopSearchBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and these ids fill 1 to 5, so the size 6 passed to mapBindings must grow
     * if an id is added here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        ShopSearchBinding.sViewsWithIds.put(R.id.tv_title_left, 1);
        ShopSearchBinding.sViewsWithIds.put(R.id.ll_search, 2);
        ShopSearchBinding.sViewsWithIds.put(R.id.et_search_key, 3);
        ShopSearchBinding.sViewsWithIds.put(R.id.tv_search, 4);
        ShopSearchBinding.sViewsWithIds.put(R.id.lv_key, 5);
    }

    @NonNull
    public final AppCompatEditText etSearchKey;
    @NonNull
    public final LinearLayoutCompat llSearch;
    @NonNull
    public final ListViewCompat lvKey;
    /**
     * All bits are set at the start, so hasPendingBindings reports true until executeBindings
     * zeroes the flag.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView tvSearch;
    @NonNull
    public final TextView tvTitleLeft;

    public ShopSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The base class fills the array by matching each view's id against sViewsWithIds; a
        // listed id that is missing from the layout leaves its slot null.
        final Object[] bindings = ShopSearchBinding.mapBindings(bindingComponent, root, 6, ShopSearchBinding.sIncludes, ShopSearchBinding.sViewsWithIds);
        this.etSearchKey = (AppCompatEditText) bindings[3];
        this.llSearch = (LinearLayoutCompat) bindings[2];
        this.lvKey = (ListViewCompat) bindings[5];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's layout tag has already served the check in bind and is cleared before
        // setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        this.tvSearch = (AppCompatTextView) bindings[4];
        this.tvTitleLeft = (TextView) bindings[1];
        this.setRootTag(root);
        // Queues the first rebind, which here only clears the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll and executeBindings also hold, so the value
            // is consistent.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Stores no value and returns true for every variable id.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @NonNull
    public static ShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ShopSearchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShopSearchBinding) DataBindingUtil.<ShopSearchBinding>inflate(inflater, R.layout.layout_shop_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the inflate path that has no parent, using the default component.
        return ShopSearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root has no parent, so the tag check in bind is the only validation.
        return ShopSearchBinding.bind(inflater.inflate(R.layout.layout_shop_search, null, false), bindingComponent);
    }

    @NonNull
    public static ShopSearchBinding bind(@NonNull View view) {
        return ShopSearchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a null tag or another layout's tag with a RuntimeException naming the tag found.
        if ("layout/layout_shop_search_0".equals(view.getTag())) {
            return new ShopSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
