/*
 * Wraps a view tree inflated from item_select_city_item and exposes its one TextView as
 * tvCityName, keeping the root private. Instances come from inflate or bind, and callers write the
 * city text themselves, because the layout has no variables. The constructor maps the tree, drops
 * the layout tag and marks the binding dirty. executeBindings clears that mark under the object's
 * lock.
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

public class SelectCityItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 for tv_city_name; slot 0 stays for the tagged root.
        sViewsWithIds.put(R.id.tv_city_name, 1);
    }
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvCityName;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit marks the whole layout dirty; calling it repeatedly only sets the same
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 and the value 1 both count as pending; only 0 does not.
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

    public SelectCityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 2 is the highest slot used, 1, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout/item_select_city_item_0 tag once the views are mapped, so bind rejects
        // this view if it is called again.
        this.root.setTag(null);
        this.tvCityName = (TextView) bindings[1];
        // Links the binding to the root view so DataBindingUtil can fetch it back from the view.
        setRootTag(root);
        // Changes the flags from -1 to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Guarded by this object's monitor in every method that reads or writes it.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The layout has no variables, so only the dirty flags are cleared.
        synchronized (this) {
            // Reading and zeroing in one synchronized block means no invalidation is lost between
            // the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil honours attachToRoot, adding the row to root only when it is true.
        return (SelectCityItemBinding)DataBindingUtil.<SelectCityItemBinding>inflate(inflater, R.layout.item_select_city_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row's XML layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.item_select_city_item, null, false), bindingComponent);
    }
    @NonNull
    public static SelectCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound view inflated from item_select_city_item passes; any other tag, or a
        // null one, throws.
        if (!"layout/item_select_city_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCityItemBinding(bindingComponent, view);
    }
}
