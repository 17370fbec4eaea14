/*
 * Wraps a view tree inflated from item_select_item and exposes two TextViews, tvTag and tvName,
 * with a private LinearLayout root. Callers create it with inflate or bind and fill the text
 * themselves, because the layout defines no variables. The constructor maps all three views in one
 * pass and leaves one rebind pending. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class SelectItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id tag goes to slot 1 and name to slot 2; the constructor reads tvTag from 1 and
        // tvName from 2, so these numbers and those casts must change together.
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the single dirty bit before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that invalidateAll and executeBindings also take.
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

    public SelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root in 0, tag in 1 and name in 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout/item_select_item_0 tag, so a second bind on this view throws.
        this.root.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvTag = (TextView) bindings[1];
        // Links the binding to its root view for later lookups through DataBindingUtil.
        setRootTag(root);
        // Takes the flags from -1 to 1 so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Begins at -1; only the constructor's invalidateAll and executeBindings change it.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The layout has no variables, so only the dirty flags are cleared.
        synchronized (this) {
            // Snapshot and reset share a lock, so an invalidation racing with this pass is either
            // absorbed or triggers a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view stays detached.
        return (SelectItemBinding)DataBindingUtil.<SelectItemBinding>inflate(inflater, R.layout.item_select_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the XML layout params of the root are not applied.
        return bind(inflater.inflate(R.layout.item_select_item, null, false), bindingComponent);
    }
    @NonNull
    public static SelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_select_item that no binding has claimed has this tag;
        // anything else throws before construction.
        if (!"layout/item_select_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectItemBinding(bindingComponent, view);
    }
}
