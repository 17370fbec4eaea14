/*
 * Wraps one inflated fee-line view so callers reach its pick icon, row container, info text and
 * cost name as typed fields instead of repeated id lookups. An instance comes from inflate, where
 * DataBindingUtil inflates the layout, or from bind, on a view already inflated from that layout.
 * Both paths end in the constructor, which fills the fields and marks the binding dirty. With no
 * variables, the dirty flag only moves between 1 and 0 as the base class schedules executeBindings
 * and then runs it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Binding for item_payment_fees_item: one fee line of a month: its pick icon, row, info and cost name.
 */
public class PaymentFeesItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvBillInfo;
    @NonNull
    public final TextView tvCostName;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flag to 1.
     */
    private long dirtyFlags = -1;

    static {
        // Slot 0 is the root and slots 1 to 4 are these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.tv_bill_info, 3);
        sViewsWithIds.put(R.id.tv_cost_name, 4);
    }

    public PaymentFeesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 5 is the root slot plus the four ids in sViewsWithIds; a smaller count
        // would push indexes 1 to 4 below out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.ivSelect = (ImageView) bindings[1];
        this.rlContainer = (RelativeLayout) bindings[2];
        this.tvBillInfo = (TextView) bindings[3];
        this.tvCostName = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that bind checked, so a later call to the static bind on this same
        // view would throw, because getTag then returns null.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted, nothing is stored and no rebind
        // is asked for.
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

    @NonNull
    public static PaymentFeesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentFeesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PaymentFeesItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_payment_fees_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaymentFeesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentFeesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag string comes from processing this one layout, so a view inflated from any other
        // layout fails here with a RuntimeException that shows the tag it carried.
        if ("layout/item_payment_fees_item_0".equals(view.getTag())) {
            return new PaymentFeesItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
