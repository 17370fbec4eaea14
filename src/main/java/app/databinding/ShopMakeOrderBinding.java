/*
 * Exposes the views of layout_shop_make_order as typed final fields: a title, address details, a
 * remark field, a coupon row, and address-manager and pay buttons. The constructor gets them from
 * one id-to-slot walk of the view tree and casts each slot, and every static factory ends there.
 * No variables or observables exist, so binding passes only clear a dirty flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ShopMakeOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Thirteen ids fill slots 1 to 13 and the root fills slot 0, so the constructor asks for 14
     * slots; a new id needs the next free slot and a larger size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.tv_title_left, 1);
        ShopMakeOrderBinding.sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.ll_address_info, 3);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.tv_username, 4);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.tv_phone, 5);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.tv_address, 6);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.et_remark, 7);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.rl_coupon, 8);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.im_select, 9);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.tv_coupon, 10);
        // The view with this id is cast below to LinearLayout; that cast must match the view's
        // class in the layout or construction throws ClassCastException.
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.relativeLayout, 11);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.btn_address_manager, 12);
        ShopMakeOrderBinding.sViewsWithIds.put(R.id.btn_to_pay, 13);
    }

    @NonNull
    public final AppCompatButton btnAddressManager;
    @NonNull
    public final AppCompatButton btnToPay;
    @NonNull
    public final AppCompatEditText etRemark;
    @NonNull
    public final ImageView imSelect;
    @NonNull
    public final LinearLayoutCompat llAddressInfo;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final LinearLayout relativeLayout;
    @NonNull
    public final RelativeLayout rlCoupon;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final AppCompatTextView tvPhone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final AppCompatTextView tvUsername;

    public ShopMakeOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields are assigned in name order, not slot order, so each cast index must be checked
        // against the table above; for example btnToPay reads slot 13 and etRemark reads slot 7.
        final Object[] bindings = ShopMakeOrderBinding.mapBindings(bindingComponent, root, 14, ShopMakeOrderBinding.sIncludes, ShopMakeOrderBinding.sViewsWithIds);
        this.btnAddressManager = (AppCompatButton) bindings[12];
        this.btnToPay = (AppCompatButton) bindings[13];
        this.etRemark = (AppCompatEditText) bindings[7];
        this.imSelect = (ImageView) bindings[9];
        this.llAddressInfo = (LinearLayoutCompat) bindings[3];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Nulls the root tag once it has served the check in bind, then setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.relativeLayout = (LinearLayout) bindings[11];
        this.rlCoupon = (RelativeLayout) bindings[8];
        this.tvAddress = (AppCompatTextView) bindings[6];
        this.tvCoupon = (TextView) bindings[10];
        this.tvPhone = (AppCompatTextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        this.tvUsername = (AppCompatTextView) bindings[4];
        this.setRootTag(root);
        // Starts the first binding pass, which only clears the dirty flag because there are no
        // expressions.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only dirty bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds nothing; any id and value give true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Zeroes the flag under the lock so hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, the same default that the other
        // factories without a component use.
        return ShopMakeOrderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates layout_shop_make_order, attaching to root only when
        // attachToRoot is true, and hands back this class's binding.
        return (ShopMakeOrderBinding) DataBindingUtil.<ShopMakeOrderBinding>inflate(inflater, R.layout.layout_shop_make_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return ShopMakeOrderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with no attach leaves the root without parent layout params before bind
        // checks its tag.
        return ShopMakeOrderBinding.bind(inflater.inflate(R.layout.layout_shop_make_order, null, false), bindingComponent);
    }

    @NonNull
    public static ShopMakeOrderBinding bind(@NonNull View view) {
        return ShopMakeOrderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopMakeOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted; any other tag, including null,
        // raises the RuntimeException below with that tag in its message.
        if ("layout/layout_shop_make_order_0".equals(view.getTag())) {
            return new ShopMakeOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
