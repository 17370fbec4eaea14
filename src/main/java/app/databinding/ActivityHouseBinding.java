/*
 * Turns an inflated activity_house view tree into typed fields for the add-house row, its image,
 * the house list and the back text. Construction maps the views by the ids in sViewsWithIds,
 * stores this binding on the root and schedules a rebind through invalidateAll. With no variables
 * or observable fields, the dirty mask is the only state: it is set to 1 on invalidate and reset
 * to 0 when executeBindings runs.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Holds direct references to the views of activity_house. No binding variables are declared.
 */
public class ActivityHouseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Assigned -1 in the constructor right after super, so every bit reads as set until
     * invalidateAll replaces the mask with 1.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout addHouseLayout;
    @NonNull
    public final ImageView addHouseText;
    @NonNull
    public final RecyclerView houseList;
    @NonNull
    public final TextView titleLeftText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_house_layout, 1);
        sViewsWithIds.put(R.id.add_house_text, 2);
        sViewsWithIds.put(R.id.house_list, 3);
        sViewsWithIds.put(R.id.title_left_text, 4);
    }

    public ActivityHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: index 0 is the root, and 1 to 4 follow sViewsWithIds. An id missing from the
        // layout leaves its slot null, and the matching field with it.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Drops the layout marker tag so that setRootTag below can attach this binding without the
        // old string lingering.
        this.rootView.setTag(null);
        this.addHouseLayout = (LinearLayout) bindings[1];
        this.addHouseText = (ImageView) bindings[2];
        this.houseList = (RecyclerView) bindings[3];
        this.titleLeftText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock makes this write visible to hasPendingBindings, which reads the mask under
            // the same monitor.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is read and reset in one locked step. No view is updated afterward, so a
            // rebind does no visible work.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil receives the parent, so the root's layout params are resolved against
        // it, and attachToRoot decides whether the view is added there.
        return (ActivityHouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_house, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with no tag fails the check instead of
        // throwing NullPointerException.
        if ("layout/activity_house_0".equals(view.getTag())) {
            return new ActivityHouseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
