/*
 * Binds the six mapped views of the activity_chatbar layout to final fields: two title texts, a
 * MaterialRefreshLayout, a RelativeLayout, a RecyclerView and a FloatingActionButton, plus the
 * private root. Each static inflate or bind path ends in the constructor, which has mapBindings
 * fill a 7-slot array through viewIdMap and casts the slots in. No variables or observable fields
 * are declared, so executeBindings only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class ActivityChatbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Assigns slots 1 to 6 by view id; each number must match the index the constructor casts
     * from.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title_left, 1);
        viewIdMap.put(com.xys.libzxing.R.id.tv_title, 2);
        // The refresh view comes from the com.cjj library, so the slot 3 cast needs that exact
        // class in the layout.
        viewIdMap.put(R.id.ml_fresh, 3);
        viewIdMap.put(R.id.rl_no_content, 4);
        viewIdMap.put(R.id.rl_view, 5);
        viewIdMap.put(R.id.fab_type, 6);
    }
    // views
    @NonNull
    public final FloatingActionButton fabButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout noContentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityChatbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 = root at index 0 plus six mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.fabButton = (FloatingActionButton) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // A ClassCastException here means the view with id ml_fresh is not a
        // MaterialRefreshLayout.
        this.refreshLayout = (MaterialRefreshLayout) bindings[3];
        this.noContentLayout = (RelativeLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with bit 1, which is the only bit this class
            // sets.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings has run once after the latest invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while keeping nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one synchronized block, matching the lock invalidateAll
            // takes.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named activity_chatbar into a view
     */
    @NonNull
    public static ActivityChatbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_chatbar into a view
     */
    @NonNull
    public static ActivityChatbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked by bind before the constructor runs.
        return bind(inflater.inflate(R.layout.activity_chatbar, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named activity_chatbar into a view
     */
    @NonNull
    public static ActivityChatbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_chatbar into a view
     */
    @NonNull
    public static ActivityChatbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil attach to root when asked and return the binding for this layout.
        return DataBindingUtil.<ActivityChatbarBinding>inflate(inflater, R.layout.activity_chatbar, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named activity_chatbar
     */
    @NonNull
    public static ActivityChatbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named activity_chatbar
     */
    @NonNull
    public static ActivityChatbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's exact string passes; anything else, including
        // null, throws RuntimeException.
        if (!"layout/activity_chatbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatbarBinding(bindingComponent, view);
    }
}
