/*
 * Wraps a view tree inflated from item_schedule and exposes an ImageView and two TextViews as
 * typed fields, keeping the LinearLayout root private. Callers build it with inflate or bind and
 * then set the views themselves, because the layout has no variables. The constructor maps the
 * tree, clears the root's layout tag and marks the binding dirty. executeBindings clears that mark
 * under the object's lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ScheduleItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers 1, 2 and 3 fixed here are the indices the constructor reads back.
        sViewsWithIds.put(R.id.im_phone, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
    }
    @NonNull
    public final ImageView imPhone;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    private final LinearLayout root;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs the bit, since this layout tracks only one dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so the initial -1 would also report true.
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

    public ScheduleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root in slot 0 and the three id-mapped views in slots 1 to 3; a size
        // below 4 would make bindings[3] fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imPhone = (ImageView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout/item_schedule_0 tag; after this, a second bind on the same view
        // throws.
        this.root.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvInfo = (TextView) bindings[2];
        // Registers the binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts at -1 with every bit set; constructor and executeBindings change it only inside
     * synchronized blocks.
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
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_schedule into root, attaching the result only when
        // attachToRoot is true.
        return (ScheduleItemBinding)DataBindingUtil.<ScheduleItemBinding>inflate(inflater, R.layout.item_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and never attached; bind then checks the tag on the new view.
        return bind(inflater.inflate(R.layout.item_schedule, null, false), bindingComponent);
    }
    @NonNull
    public static ScheduleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScheduleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the cast-free construction: only a view whose tag names item_schedule reaches the
        // constructor, so a view from another layout is rejected here before any cast.
        if (!"layout/item_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleItemBinding(bindingComponent, view);
    }
}
