/*
 * Gives typed fields for the root and four views of the item_caller layout, filled from one
 * mapBindings traversal that is driven by a static id-to-slot table. The static inflate and bind
 * methods produce instances, and bind checks the root's layout tag first. With no variables or
 * observable fields, the dirty-flag methods only toggle a single flag.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemCallerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * rl_container goes to slot 1, tv_username to 2, tv_time to 3 and tv_state to 4. Slot 0 is the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.rl_container, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_username, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_time, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_state, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout containerLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView stateText;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeText;
    @android.support.annotation.NonNull
    public final android.widget.TextView usernameText;

    /**
     * -1L starts with every bit dirty. It is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;
    public ItemCallerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 5 holds the root and the four ids. The highest mapped slot, 4, must stay below
        // it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // This must follow mapBindings, which needs the root's tag to place it at slot 0.
        // Afterwards bind rejects this view.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.stateText = (android.widget.TextView) bindings[4];
        this.timeText = (android.widget.TextView) bindings[3];
        this.usernameText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this binding uses, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or the latest invalidateAll until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. Nothing is bound to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag on to DataBindingUtil, which resolves LayoutParams
        // against that parent.
        return (ItemCallerBinding)DataBindingUtil.<ItemCallerBinding>inflate(inflater, thwy.cust.android.R.layout.item_caller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCallerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then validates the result through bind.
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_caller, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCallerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCallerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires item_caller's root tag. A foreign view, or a view this class has already bound,
        // makes it throw a RuntimeException that shows the actual tag.
        if (!"layout/item_caller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCallerBinding(bindingComponent, view);
    }
}
