/*
 * Exposes the three TextViews of item_payment_bill_item and its root, resolved by mapBindings into
 * a four-slot array. inflate hands the layout to DataBindingUtil, while bind checks the root's tag
 * and builds the binding directly. Either way the constructor maps the tree and invalidates.
 * hasPendingBindings, invalidateAll and executeBindings share dirtyFlags under the instance lock.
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
 * Binding for item_payment_bill_item: a history bill row: its info, status and due date.
 */
public class PaymentBillItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvBillInfo;
    @NonNull
    public final TextView tvBillStatus;
    @NonNull
    public final TextView tvDueDate;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        // Slot 0 is the root and slots 1 to 3 are these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bill_info, 1);
        sViewsWithIds.put(R.id.tv_bill_status, 2);
        sViewsWithIds.put(R.id.tv_due_date, 3);
    }

    public PaymentBillItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 and the three ids at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.tvBillInfo = (TextView) bindings[1];
        this.tvBillStatus = (TextView) bindings[2];
        this.tvDueDate = (TextView) bindings[3];
        // The root comes from slot 0 and loses its inflation tag on the next line, so a second
        // bind on it fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit in use.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, so both the initial -1 and 1 count.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; the text views keep whatever the caller set.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static PaymentBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the inflated root is returned unattached.
        return (PaymentBillItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_payment_bill_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaymentBillItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentBillItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged from item_payment_bill_item inflation is bound; anything else
        // reaches the throw.
        if ("layout/item_payment_bill_item_0".equals(view.getTag())) {
            return new PaymentBillItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
