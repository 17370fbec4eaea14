/*
 * Gives typed access to the views of the activity_payment layout: a pay button, two expandable
 * lists with a surrounding fees layout, a tab switch, amount and address text, and the title bar.
 * A static table maps ten view ids to slots 1 to 10 of an eleven-element array filled by
 * mapBindings. The constructor casts each slot into its field, tags the root with this binding,
 * and requests a rebind. Callers reach instances through inflate or through bind, which first
 * checks the root's layout tag. No variables or observable fields are bound.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button payButton;
    @NonNull
    public final ExpandableListView billList;
    @NonNull
    public final ExpandableListView feesList;
    @NonNull
    public final RelativeLayout feesLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TabLayout tabSwitch;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView houseAddrText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a pending rebind is reported before the constructor's invalidateAll
     * narrows the value to 1.
     */
    private long dirtyFlags = -1;

    static {
        // Slot numbers here decide which array index each field reads. For example, eb_bill maps
        // to 10, so billList is cast from bindings[10], and btn_pay maps to 9 for payButton.
        // Changing a slot means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        // This title id is resolved through the R class of another package, not this app's R.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_house_addr, 5);
        sViewsWithIds.put(R.id.tab_switch, 6);
        sViewsWithIds.put(R.id.rl_fees, 7);
        sViewsWithIds.put(R.id.eb_fees, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
        sViewsWithIds.put(R.id.eb_bill, 10);
    }

    public ActivityPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 equals the root plus ten mapped ids. The value must stay at least one above the
        // largest slot, which is 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds);
        this.payButton = (Button) bindings[9];
        this.billList = (ExpandableListView) bindings[10];
        this.feesList = (ExpandableListView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root sits in slot 0. Its plain layout tag is cleared here, and setRootTag then links
        // the root to this binding.
        this.rootLayout.setTag((Object) null);
        this.feesLayout = (RelativeLayout) bindings[7];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.tabSwitch = (TabLayout) bindings[6];
        this.amountText = (TextView) bindings[4];
        this.houseAddrText = (TextView) bindings[5];
        this.titleText = (TextView) bindings[3];
        this.titleLeftText = (TextView) bindings[2];
        setRootTag(root);
        // Every field is set before this call, which marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to dirtyFlags happen under this monitor, matching the reads in hasPendingBindings
        // and the reset in executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1 and the 1 set by invalidateAll, counts
            // as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist to set. Every id is reported as accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting dirtyFlags to 0 under the lock, which ends the pending state.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil building an ActivityPaymentBinding for
        // R.layout.activity_payment.
        return (ActivityPaymentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent or attachment, so bind checks its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_payment, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag of this layout passes. A null tag or the tag of any other layout
        // leads to the exception, whose message includes the tag that was found.
        if ("layout/activity_payment_0".equals(view.getTag())) {
            return new ActivityPaymentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
