/*
 * Gives typed access to the views of the activity_select_city layout: a LinearLayout root with
 * seven views found by id, namely a RecyclerView, a SideBar from the app's view package and five
 * TextViews. The static inflate and bind methods build the binding, and bind rejects any view
 * without this layout's marker tag. The constructor maps every view into final fields in a single
 * tree walk and marks the binding dirty. The dirty flag only answers hasPendingBindings, because
 * executeBindings writes nothing to the views.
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
import android.widget.TextView;

import thwy.cust.android.R;
import thwy.cust.android.view.SideBar;

public class ActivitySelectCityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 7 of the array built by mapBindings; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker kept under the lock on this; it stays nonzero until executeBindings
     * clears it.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvSelect;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final TextView tvCityTag;
    @NonNull
    public final TextView tvCommunityTag;
    @NonNull
    public final TextView tvDialog;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        // The title id comes from the com.xys.libzxing package, so the view named tv_title in this
        // layout must use that library id to be bound.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_city_tag, 3);
        sViewsWithIds.put(R.id.tv_community_tag, 4);
        sViewsWithIds.put(R.id.rv_select, 5);
        sViewsWithIds.put(R.id.tv_dialog, 6);
        // The id is sidebar, while the field is sideBar; the field is filled from slot 7, whatever
        // its name.
        sViewsWithIds.put(R.id.sidebar, 7);
    }

    public ActivitySelectCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 8 slots in one pass. For example, the view with id rv_select goes to bindings[5]
        // and is cast to RecyclerView as rvSelect, and the sidebar view in slot 7 is cast to
        // SideBar.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // The marker tag is no longer needed once the root has been mapped, so it is cleared.
        this.rootView.setTag(null);
        this.rvSelect = (RecyclerView) bindings[5];
        this.sideBar = (SideBar) bindings[7];
        this.tvCityTag = (TextView) bindings[3];
        this.tvCommunityTag = (TextView) bindings[4];
        this.tvDialog = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        // Links the binding to its root, then marks it dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so it cannot race with executeBindings clearing the value.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the flag is nonzero, that is, from construction or invalidateAll until the
        // next executeBindings.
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
            // Reads and zeroes the flags together; with no variables, no view is touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout by its id under the given parent
        // and returns this binding type.
        return (ActivitySelectCityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then runs the tag check in bind, so a mismatched root throws
        // instead of returning.
        return bind(inflater.inflate(R.layout.activity_select_city, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact marker tag passes; null or any other tag leads to the exception, whose
        // message includes the tag that was seen.
        if ("layout/activity_select_city_0".equals(view.getTag())) {
            return new ActivitySelectCityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable but stores none, so calls have no effect on the views.
        return true;
    }
}
