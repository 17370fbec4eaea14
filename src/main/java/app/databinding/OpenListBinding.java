/*
 * Gives dialog_open_list a single typed RecyclerView field next to its root, found by mapBindings
 * in a two-slot array. The static block maps recycler_view to slot 1 before any instance is built.
 * The constructor then maps, casts, stores this binding on the root and invalidates. Dirty state
 * lives in one long that invalidateAll, hasPendingBindings and executeBindings read and write
 * under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import thwy.cust.android.R;

/**
 * Holds direct references to the views of dialog_open_list. No binding variables are declared.
 */
public class OpenListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is read back as the RecyclerView; changing the number here needs the same change
        // in the constructor.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public OpenListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 keeps the binding pending until invalidateAll replaces it with 1 at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // Length 2: the root at index 0 and recycler_view at 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root, so bind cannot be called on this view a second
        // time.
        this.rootView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues a rebind rather than running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for 1 and for the initial -1 alike.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets to 0 under the lock; the RecyclerView itself is left untouched.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OpenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast turns DataBindingUtil's result into this type; a mismatch would fail here.
        return (OpenListBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_open_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OpenListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root gets no parent layout parameters; bind then checks the tag.
        return bind(inflater.inflate(R.layout.dialog_open_list, null, false), bindingComponent);
    }

    @NonNull
    public static OpenListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_open_list, still carrying its inflation tag, passes.
        if ("layout/dialog_open_list_0".equals(view.getTag())) {
            return new OpenListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing ever changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted; the value is ignored.
        return true;
    }
}
