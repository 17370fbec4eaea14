/*
 * Gives typed access to the views of the activity_accuse layout: the left title text, the report
 * type RecyclerView and its MaterialRefreshLayout, with no data variables. The static inflate and
 * bind helpers all end in the constructor. The constructor takes the views out of the array that
 * mapBindings fills by way of viewIdMap, then records the binding on the root. The dirty-flag
 * methods only track whether a rebind is pending; executeBindings has nothing to apply and just
 * clears the flag.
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

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

/**
 * Holds the views of activity_accuse: the report type list under its refresh layout.
 */
public class AccuseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
     * mapBindings finds by its layout tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.left_title_text, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    public final TextView leftTitleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public AccuseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 plus the three ids in viewIdMap at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.leftTitleText = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshLayout = (MaterialRefreshLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag the bind check relied on, before setRootTag links this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag, so hasPendingBindings
        // reads true until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; any id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named activity_accuse into a view
     */
    @NonNull
    public static AccuseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_accuse into a view
     */
    @NonNull
    public static AccuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly through the tag check below.
        return bind(inflater.inflate(R.layout.activity_accuse, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named activity_accuse into a view
     */
    @NonNull
    public static AccuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_accuse into a view
     */
    @NonNull
    public static AccuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccuseBinding>inflate(inflater, R.layout.activity_accuse, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named activity_accuse
     */
    @NonNull
    public static AccuseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named activity_accuse
     */
    @NonNull
    public static AccuseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout, variant 0; a view from any other layout throws a
        // RuntimeException naming the tag it had.
        if (!"layout/activity_accuse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccuseBinding(bindingComponent, view);
    }
}
