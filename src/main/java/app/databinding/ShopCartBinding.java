/*
 * Gives typed access to the views of the layout_shop_cart layout: a title bar, retry text, a
 * no-content panel and an expandable cart list. Every inflate and bind factory ends in the
 * constructor, which maps views by id into a slot array once and casts each slot into a final
 * field. No variables or observed fields exist, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings updates no view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.AnimatedExpandableListView;

public class ShopCartBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings builds; slot 0 is taken by the root,
     * so ids use 1 to 6 and the size passed in the constructor is 7, one past the largest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        ShopCartBinding.sViewsWithIds.put(R.id.rl_title_box, 1);
        ShopCartBinding.sViewsWithIds.put(R.id.tv_title_left, 2);
        // This id is read from the com.xys.libzxing R class; if it differs from the id on the
        // inflated view, slot 3 stays null and so does tvTitle.
        ShopCartBinding.sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        ShopCartBinding.sViewsWithIds.put(R.id.tv_retry, 4);
        ShopCartBinding.sViewsWithIds.put(R.id.rl_no_content, 5);
        ShopCartBinding.sViewsWithIds.put(R.id.eplv_shop_cart, 6);
    }

    @NonNull
    public final AnimatedExpandableListView eplvShopCart;
    /**
     * Starts at -1L, all bits set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlNoContent;
    @NonNull
    public final RelativeLayout rlTitleBox;
    @NonNull
    public final AppCompatTextView tvRetry;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;

    public ShopCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the view tree fills the array: the root goes to slot 0 and each listed id to
        // its mapped slot, which the casts below rely on.
        final Object[] bindings = ShopCartBinding.mapBindings(bindingComponent, root, 7, ShopCartBinding.sIncludes, ShopCartBinding.sViewsWithIds);
        this.eplvShopCart = (AnimatedExpandableListView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        this.rlNoContent = (RelativeLayout) bindings[5];
        this.rlTitleBox = (RelativeLayout) bindings[1];
        this.tvRetry = (AppCompatTextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ShopCartBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and attaches the view to root
        // only when attachToRoot is true.
        return (ShopCartBinding) DataBindingUtil.<ShopCartBinding>inflate(inflater, R.layout.layout_shop_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        return ShopCartBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ShopCartBinding.bind(inflater.inflate(R.layout.layout_shop_cart, null, false), bindingComponent);
    }

    @NonNull
    public static ShopCartBinding bind(@NonNull View view) {
        return ShopCartBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag, such as layout/layout_shop_eval_0, fails this check
        // and ends in the exception, whose message includes the tag found.
        if ("layout/layout_shop_cart_0".equals(view.getTag())) {
            return new ShopCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
