/*
 * Wraps a view tree inflated from item_repair_type_select so callers reach its button through a
 * typed field instead of searching by id. Instances come from the inflate overloads or from bind.
 * The constructor maps the tree once, clears the root's layout tag and marks the binding dirty.
 * The layout has no variables, so a rebind only resets mDirtyFlags and writes to no view.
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
import android.widget.Button;
import android.widget.LinearLayout;

import thwy.cust.android.R;

public class RepairTypeSelectItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts btn_item in slot 1 of the array that mapBindings fills; slot 0 is kept for the
        // tagged root, so the constructor asks for 2 slots.
        sViewsWithIds.put(R.id.btn_item, 1);
    }
    @NonNull
    public final Button button;
    @NonNull
    private final LinearLayout root;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit covers the whole layout because there is only one dirty state;
                // requestRebind then schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings hold, so it never
            // sees a half-written long.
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

    public RepairTypeSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and places each view in the slot given by
        // sViewsWithIds, with the root in slot 0; the size 2 is the highest slot, 1, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout/item_repair_type_select_0 tag that bind checked, so a second bind on
        // this same view finds no tag and throws.
        this.root.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Turns the initial -1 into 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts at -1, with all bits set; the constructor narrows it to 1, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The layout has no variables, so only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RepairTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RepairTypeSelectItemBinding)DataBindingUtil.<RepairTypeSelectItemBinding>inflate(inflater, R.layout.item_repair_type_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepairTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container; bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.item_repair_type_select, null, false), bindingComponent);
    }
    @NonNull
    public static RepairTypeSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairTypeSelectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_repair_type_select that no binding has claimed carries
        // this tag; a view from another layout, or one already bound, fails here.
        if (!"layout/item_repair_type_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairTypeSelectItemBinding(bindingComponent, view);
    }
}
