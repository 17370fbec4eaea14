/*
 * Maps the views of R.layout.layout_shop_address_manager to typed fields: a title box with two
 * title texts, a retry text, a no-content RelativeLayout and a ListViewCompat. The inflate
 * overloads create the views, and bind checks the root tag before the constructor resolves each
 * mapped view once through mapBindings. No variables are bound, so dirtyFlags is the only mutable
 * state, and it is kept under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.ListViewCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ShopAddressManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 6 follow this order. Slot 6 is the lv_addres id, read as addressList, and
        // slot 0 stays for the root.
        viewIdMap.put(R.id.rl_title_box, 1);
        viewIdMap.put(R.id.tv_title_left, 2);
        viewIdMap.put(com.xys.libzxing.R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_retry, 4);
        viewIdMap.put(R.id.rl_no_content, 5);
        viewIdMap.put(R.id.lv_addres, 6);
    }
    // views
    @NonNull
    public final ListViewCompat addressList;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * This is slot 5, cast to RelativeLayout, so the view at rl_no_content must be one.
     */
    @NonNull
    public final RelativeLayout noContentLayout;
    @NonNull
    public final RelativeLayout titleBoxLayout;
    @NonNull
    public final AppCompatTextView retryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;

    /**
     * -1 is nonzero, so the binding reports pending work from creation.
     */
    private long dirtyFlags = -1;
    public ShopAddressManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the root slot plus six mapped ids. An index changed here must still match viewIdMap
        // and the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.addressList = (ListViewCompat) bindings[6];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tag that bind matched, so the same view cannot be bound twice through bind.
        this.rootLayout.setTag(null);
        this.noContentLayout = (RelativeLayout) bindings[5];
        this.titleBoxLayout = (RelativeLayout) bindings[1];
        this.retryText = (AppCompatTextView) bindings[4];
        this.titleText = (TextView) bindings[3];
        this.titleLeftText = (TextView) bindings[2];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for -1 and 1 alike; only executeBindings brings it back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share one lock with invalidateAll, so a flag set concurrently is
        // never lost. No view changes in this pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ShopAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root only if attachToRoot is true.
        return (ShopAddressManagerBinding)DataBindingUtil.<ShopAddressManagerBinding>inflate(inflater, R.layout.layout_shop_address_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent gives the root no parent layout params before the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.layout_shop_address_manager, null, false), bindingComponent);
    }
    @NonNull
    public static ShopAddressManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressManagerBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than "layout/layout_shop_address_manager_0", null included, throws with
        // the tag in its message.
        if (!"layout/layout_shop_address_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopAddressManagerBinding(bindingComponent, view);
    }
}
