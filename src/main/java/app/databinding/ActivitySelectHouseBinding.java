/*
 * Gives typed access to the views of the activity_select_house layout: a LinearLayout root with
 * six views found by id, namely three ListViews and three TextViews. inflate or bind creates the
 * binding, and bind first checks that the root carries this layout's marker tag. The constructor
 * looks up each view once and stores it in a final field, then leaves the binding dirty. The dirty
 * flag is cleared by executeBindings, which updates no views.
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
import android.widget.ListView;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivitySelectHouseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for mapBindings, using slots 1 to 6; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView lvBuild;
    @NonNull
    public final ListView lvFloor;
    @NonNull
    public final ListView lvUnit;
    /**
     * Set to nonzero whenever a rebind is pending and cleared by executeBindings; always accessed
     * under the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvHouseTag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        // The title view's id comes from the com.xys.libzxing package rather than from the app's
        // own ids.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_house_tag, 3);
        sViewsWithIds.put(R.id.lv_build, 4);
        sViewsWithIds.put(R.id.lv_unit, 5);
        sViewsWithIds.put(R.id.lv_floor, 6);
    }

    public ActivitySelectHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array size 7 is one more than the highest mapped index, 6. For example, lv_floor
        // lands in bindings[6] and lv_unit in bindings[5], which is why lvFloor is read from slot
        // 6 below, not from slot 5.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.lvBuild = (ListView) bindings[4];
        this.lvFloor = (ListView) bindings[6];
        this.lvUnit = (ListView) bindings[5];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the marker tag from the root after mapBindings has used it.
        this.rootView.setTag(null);
        this.tvHouseTag = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        setRootTag(root);
        // Ends construction in the dirty state and requests a rebind, so hasPendingBindings is
        // true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit covers everything, since there are no variables to track one by one.
            this.mDirtyFlags = 1;
        }
        // Asks the framework to run executeBindings later instead of doing it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or from invalidateAll, and zero only after
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Atomically takes and resets the flags; no view work follows.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectHouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_select_house, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, ends in the exception below, which
        // reports the tag that was actually found.
        if ("layout/activity_select_house_0".equals(view.getTag())) {
            return new ActivitySelectHouseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports that nothing changed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, leaving the views unchanged.
        return true;
    }
}
