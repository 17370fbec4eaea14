/*
 * Exposes the views of R.layout.layout_shop_address_add as final fields: two title texts, three
 * AppCompatEditText fields and an AppCompatButton. After bind confirms the root tag, the
 * constructor gets all six mapped views from a single mapBindings call. No data is bound, so the
 * text in the edit fields is neither read nor written here; dirtyFlags is the only state that
 * changes.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import thwy.cust.android.R;

public class ShopAddressAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 3, 4 and 5 hold et_name, et_phone and et_address and become nameEdit, phoneEdit
        // and addressEdit; slot 6 is btn_save.
        viewIdMap.put(R.id.tv_title_left, 1);
        viewIdMap.put(com.xys.libzxing.R.id.tv_title, 2);
        viewIdMap.put(R.id.et_name, 3);
        viewIdMap.put(R.id.et_phone, 4);
        viewIdMap.put(R.id.et_address, 5);
        viewIdMap.put(R.id.btn_save, 6);
    }
    // views
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatEditText addressEdit;
    @NonNull
    public final AppCompatEditText nameEdit;
    @NonNull
    public final AppCompatEditText phoneEdit;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;

    /**
     * Having every bit set at the start keeps hasPendingBindings true until executeBindings first
     * clears it.
     */
    private long dirtyFlags = -1;
    public ShopAddressAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 observable fields leaves onFieldChange with nothing to react to.
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 and the six view ids at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.saveButton = (AppCompatButton) bindings[6];
        this.addressEdit = (AppCompatEditText) bindings[5];
        this.nameEdit = (AppCompatEditText) bindings[3];
        this.phoneEdit = (AppCompatEditText) bindings[4];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Dropping the layout tag here is what makes a repeat bind on this view throw.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flag and requests a rebind pass right away.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requests the pass after leaving the lock, so the lock is held only for the flag write.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and zeroed together, so no invalidateAll that runs between the
            // two steps can be lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ShopAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return (ShopAddressAddBinding)DataBindingUtil.<ShopAddressAddBinding>inflate(inflater, R.layout.layout_shop_address_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the inflated root has no parent layout params; it then passes through
        // bind.
        return bind(inflater.inflate(R.layout.layout_shop_address_add, null, false), bindingComponent);
    }
    @NonNull
    public static ShopAddressAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopAddressAddBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal lets a null tag fall into the RuntimeException, whose message
        // shows the tag found.
        if (!"layout/layout_shop_address_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopAddressAddBinding(bindingComponent, view);
    }
}
