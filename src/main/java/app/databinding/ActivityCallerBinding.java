/*
 * Holds final references to the five mapped views of the activity_caller layout (two title texts,
 * a state text, a RecyclerView and the add layout), plus the private root. The static inflate and
 * bind methods all reach the constructor. It lets mapBindings fill a 6-slot array from viewIdMap
 * and casts each slot into its field. With no layout variables, the flag methods only mark and
 * clear one pending pass.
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

public class ActivityCallerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 1 to 5 go to the mapped ids; slot 0 is the root and is not listed.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title_left, 1);
        // Title id taken from the com.xys.libzxing R class; the layout's title must use that id
        // value to fill slot 2.
        viewIdMap.put(com.xys.libzxing.R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_state, 3);
        viewIdMap.put(R.id.rl_view, 4);
        viewIdMap.put(R.id.ll_add, 5);
    }
    // views
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityCallerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and one per viewIdMap entry; the RecyclerView comes from slot
        // 4, whose id is rl_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.addLayout = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag string that bind verified, so the mapped root no longer passes that
        // check.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.stateText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        setRootTag(root);
        // Leaves dirtyFlags at 1 and requests the first pass, so hasPendingBindings reports true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under one lock so no invalidateAll is lost between the two steps.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named activity_caller into a view
     */
    @NonNull
    public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_caller into a view
     */
    @NonNull
    public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null as parent, so the root is not attached and gets no parent layout params.
        return bind(inflater.inflate(R.layout.activity_caller, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named activity_caller into a view
     */
    @NonNull
    public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_caller into a view
     */
    @NonNull
    public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCallerBinding>inflate(inflater, R.layout.activity_caller, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named activity_caller
     */
    @NonNull
    public static ActivityCallerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named activity_caller
     */
    @NonNull
    public static ActivityCallerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast with the actual tag in the message when the view was not inflated from
        // activity_caller.
        if (!"layout/activity_caller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCallerBinding(bindingComponent, view);
    }
}
