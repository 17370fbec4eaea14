/*
 * Binds the activity_publish layout, whose root LinearLayout is the only view it maps. Having no
 * variables, a rebind has nothing to write to views and only clears the dirty flag that
 * invalidateAll set.
 */
package databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the root of activity_publish, which has no views with ids. No binding variables are declared.
 */
public class ActivityPublishBinding extends ViewDataBinding {
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;

    public ActivityPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as dirty until its first executeBindings.
        this.mDirtyFlags = -1;
        // One slot and no include or id tables, so only the root lands in the array, at index 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag after mapBindings has read it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, as there is only one thing to rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
