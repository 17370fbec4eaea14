/*
 * Gives a screen typed, final references to the views of the activity_bill_info layout in place of
 * id lookups. Instances come only from the static inflate and bind methods, and every path ends in
 * the constructor. There, mapBindings walks the view tree into a 17-slot array using viewIdMap,
 * and each slot is cast into a field. The layout declares no variables, so dirtyFlags only records
 * that a first pass is pending, and executeBindings clears it without writing to any view.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityBillInfoBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are bound here, so mapBindings places views only through
     * viewIdMap.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 belongs to the root, so ids
     * take 1 through 16.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl_title_box, 1);
        viewIdMap.put(R.id.tv_title_left, 2);
        // This id comes from the com.xys.libzxing R class, not the app's, so the title view in the
        // layout must carry that exact id value to land in slot 3.
        viewIdMap.put(com.xys.libzxing.R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_house_addr, 4);
        viewIdMap.put(R.id.rl_bill_settlement_box, 5);
        viewIdMap.put(R.id.tv_bill_settlement, 6);
        viewIdMap.put(R.id.rl_bill_info_box, 7);
        viewIdMap.put(R.id.v_split_line, 8);
        viewIdMap.put(R.id.tv_bill_amount, 9);
        viewIdMap.put(R.id.tv_bill_title, 10);
        viewIdMap.put(R.id.tv_bill_content, 11);
        viewIdMap.put(R.id.ll_pay_box, 12);
        viewIdMap.put(R.id.tv_pay_alipay, 13);
        viewIdMap.put(R.id.tv_pay_wchatpay, 14);
        viewIdMap.put(R.id.tv_pay_unionpay, 15);
        viewIdMap.put(R.id.btn_to_pay, 16);
    }
    // views
    @NonNull
    public final TextView alipayText;
    @NonNull
    public final TextView billAmountText;
    @NonNull
    public final TextView billContentText;
    @NonNull
    public final RelativeLayout billInfoBox;
    @NonNull
    public final RelativeLayout billSettlementBox;
    @NonNull
    public final TextView billSettlementText;
    @NonNull
    public final TextView billTitleText;
    @NonNull
    public final TextView houseAddressText;
    @NonNull
    public final Button payButton;
    @NonNull
    public final LinearLayout payBox;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout titleBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final View splitLine;
    @NonNull
    public final TextView unionpayText;
    @NonNull
    public final TextView wechatPayText;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1, the only
     * flag used, and any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityBillInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 17 is the root plus the 16 mapped slots; every index read below must be one the map
        // fills, or its field stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap);
        this.alipayText = (TextView) bindings[13];
        this.billAmountText = (TextView) bindings[9];
        this.billContentText = (TextView) bindings[11];
        this.billInfoBox = (RelativeLayout) bindings[7];
        this.billSettlementBox = (RelativeLayout) bindings[5];
        this.billSettlementText = (TextView) bindings[6];
        this.billTitleText = (TextView) bindings[10];
        this.houseAddressText = (TextView) bindings[4];
        this.payButton = (Button) bindings[16];
        this.payBox = (LinearLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind checked, now that the root has been mapped.
        this.rootLayout.setTag(null);
        this.titleBox = (RelativeLayout) bindings[1];
        this.titleText = (TextView) bindings[3];
        this.titleLeftText = (TextView) bindings[2];
        this.splitLine = (View) bindings[8];
        this.unionpayText = (TextView) bindings[15];
        this.wechatPayText = (TextView) bindings[14];
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings uses to read and clear the field.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observable fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means an invalidateAll racing this pass is
            // either consumed by it or stays pending for the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named activity_bill_info into a view
     */
    @NonNull
    public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_bill_info into a view
     */
    @NonNull
    public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind, which rejects a root
        // lacking this layout's tag.
        return bind(inflater.inflate(R.layout.activity_bill_info, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named activity_bill_info into a view
     */
    @NonNull
    public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_bill_info into a view
     */
    @NonNull
    public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the matching binding.
        return DataBindingUtil.<ActivityBillInfoBinding>inflate(inflater, R.layout.activity_bill_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named activity_bill_info
     */
    @NonNull
    public static ActivityBillInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named activity_bill_info
     */
    @NonNull
    public static ActivityBillInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag string; a view from another layout, or one this class
        // already bound (its tag was cleared), ends in a RuntimeException.
        if (!"layout/activity_bill_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBillInfoBinding(bindingComponent, view);
    }
}
