/*
 * Maps item_open_list into a root LinearLayout and two id views through a three-slot mapBindings
 * array. The static block fills the id table before any instance exists. The constructor then sets
 * the dirty flags to -1, maps and casts the views, stores the binding on the root and invalidates.
 * The three dirty-flag methods hold the instance lock, so an invalidate and a clear from different
 * threads do not overwrite each other half-way.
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

/**
 * Holds direct references to the views of item_open_list. No binding variables are declared.
 */
public class OpenDoorItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Given -1 in the constructor; afterwards it only holds 1 or 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout doorLayout;
    @NonNull
    public final TextView doorNameText;

    static {
        sIncludes = null;
        // door_layout takes slot 1 and door_name_text slot 2, and the constructor's casts read
        // back those same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.door_layout, 1);
        sViewsWithIds.put(R.id.door_name_text, 2);
    }

    public OpenDoorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Non-zero from the start; invalidateAll at the end of the constructor narrows it to 1.
        this.mDirtyFlags = -1;
        // 3 slots: the root at 0 plus the two mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // With the root's plain tag cleared, a later bind on this view throws.
        this.rootView.setTag(null);
        this.doorLayout = (LinearLayout) bindings[1];
        this.doorNameText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding sets.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, 1 or the initial -1, counts as pending.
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
            // Clearing is the whole pass; no text or listener is set on the views.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OpenDoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows what DataBindingUtil returns; a binding of another type for this layout
        // would throw ClassCastException here.
        return (OpenDoorItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_open_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OpenDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate with a null parent, then bind for the tag check.
        return bind(inflater.inflate(R.layout.item_open_list, null, false), bindingComponent);
    }

    @NonNull
    public static OpenDoorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDoorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A matching tag returns early; anything else, including null, falls through to the throw.
        if ("layout/item_open_list_0".equals(view.getTag())) {
            return new OpenDoorItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
