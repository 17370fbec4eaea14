/*
 * Wraps a view tree inflated from item_select_city_head and exposes its single TextView as
 * tvCategory. Callers obtain it through inflate or bind and set the text themselves, because the
 * layout has no variables. The constructor maps the tree once and leaves the binding dirty.
 * executeBindings only clears that state.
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

public class SelectCityHeadItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id is spelled tv_catagory while the field is tvCategory; the layout must use the id
        // exactly as written here.
        sViewsWithIds.put(R.id.tv_catagory, 1);
    }
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvCategory;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the one dirty bit; requestRebind then schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Holds the same lock as the writers, so the long is read whole.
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

    public SelectCityHeadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root in slot 0, and tv_catagory in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Removing the layout/item_select_city_head_0 tag makes a later bind on this view throw.
        this.root.setTag(null);
        this.tvCategory = (TextView) bindings[1];
        // Uses the root parameter, the same view as bindings[0], to link the binding to its view
        // for DataBindingUtil lookups.
        setRootTag(root);
        // Replaces the initial -1 with 1, so a first rebind is pending.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * -1 at creation, 1 after the constructor, 0 after each executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The layout has no variables, so only the dirty flags are cleared.
        synchronized (this) {
            // Snapshot and reset happen together, so an invalidation from another thread either
            // lands before the reset or schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectCityHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCityHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated header view is also added to root.
        return (SelectCityHeadItemBinding)DataBindingUtil.<SelectCityHeadItemBinding>inflate(inflater, R.layout.item_select_city_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectCityHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCityHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so XML layout params on the root are not applied against a
        // container.
        return bind(inflater.inflate(R.layout.item_select_city_head, null, false), bindingComponent);
    }
    @NonNull
    public static SelectCityHeadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCityHeadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the item_select_city_head marker, including one whose
        // tag an earlier binding has already cleared.
        if (!"layout/item_select_city_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCityHeadItemBinding(bindingComponent, view);
    }
}
