/*
 * Wraps the activity_remove_user layout, whose only referenced view is its root LinearLayout, and
 * runs the dirty-flag cycle with nothing to bind. With no id table, mapBindings fills a single
 * slot, which the constructor stores in the private root field before it clears the root's tag and
 * registers itself on the root. The inflate overloads and bind create instances, and bind accepts
 * only a view tagged with this layout's marker.
 */
package app.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRemoveUserBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table means no child view is exposed, and only slot 0, the root, gets filled.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Begins with every bit set, so pending bindings are reported until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;
    public ActivityRemoveUserBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 1 holds only the root. Exposing child ids would need a table and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Once the marker tag is cleared, getTag() on this root returns null, so a second bind on
        // it throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; requestRebind then asks the base class for a
                // rebind pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every id and never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is what makes hasPendingBindings turn
            // false. Nothing else is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityRemoveUserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRemoveUserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation routed through bind. A root that lacks the expected tag fails with
        // a RuntimeException instead of producing a binding.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_remove_user, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRemoveUserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRemoveUserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRemoveUserBinding>inflate(inflater, thwy.cust.android.R.layout.activity_remove_user, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRemoveUserBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRemoveUserBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Because equals is called on the literal, a null tag throws this RuntimeException rather
        // than a NullPointerException.
        if (!"layout/activity_remove_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRemoveUserBinding(bindingComponent, view);
    }
}
