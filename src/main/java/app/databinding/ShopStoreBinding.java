/*
 * Binds layout_shop_store to a holder whose fields reach a back icon, a search bar, a header text
 * and store logo, three rows rl_compre, rl_sales and rl_amount each holding a text and an icon, a
 * MaterialRefreshLayout around the shop list, and a cart button. The constructor reads them all
 * from one nineteen-slot walk of the view tree, and every inflate and bind factory ends there.
 * Binding passes only set and clear a dirty flag, since no variables or observables exist.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.ListViewCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class ShopStoreBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 18 and the root fills slot 0, so the constructor asks for 19; each tv_
     * and iv_ pair sits right after its rl_ container, for example rl_sales 10, tv_sales 11,
     * iv_sales 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        ShopStoreBinding.sViewsWithIds.put(R.id.iv_back, 1);
        ShopStoreBinding.sViewsWithIds.put(R.id.ll_search, 2);
        // Slot 3 becomes the tvHeader field, and R.id.refresh in slot 16 becomes refreshLayout, so
        // field names do not always match id names.
        ShopStoreBinding.sViewsWithIds.put(R.id.appCompatTextView8, 3);
        ShopStoreBinding.sViewsWithIds.put(R.id.ll_find_all, 4);
        ShopStoreBinding.sViewsWithIds.put(R.id.ll_store_bar, 5);
        ShopStoreBinding.sViewsWithIds.put(R.id.iv_store_logo, 6);
        ShopStoreBinding.sViewsWithIds.put(R.id.rl_compre, 7);
        ShopStoreBinding.sViewsWithIds.put(R.id.tv_compre, 8);
        ShopStoreBinding.sViewsWithIds.put(R.id.iv_compre, 9);
        ShopStoreBinding.sViewsWithIds.put(R.id.rl_sales, 10);
        ShopStoreBinding.sViewsWithIds.put(R.id.tv_sales, 11);
        ShopStoreBinding.sViewsWithIds.put(R.id.iv_sales, 12);
        ShopStoreBinding.sViewsWithIds.put(R.id.rl_amount, 13);
        ShopStoreBinding.sViewsWithIds.put(R.id.tv_amount, 14);
        ShopStoreBinding.sViewsWithIds.put(R.id.iv_amount, 15);
        ShopStoreBinding.sViewsWithIds.put(R.id.refresh, 16);
        ShopStoreBinding.sViewsWithIds.put(R.id.lv_shop, 17);
        ShopStoreBinding.sViewsWithIds.put(R.id.ib_shop_cart, 18);
    }

    @NonNull
    public final AppCompatImageButton ibShopCart;
    @NonNull
    public final AppCompatImageView ivAmount;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivCompre;
    @NonNull
    public final AppCompatImageView ivSales;
    @NonNull
    public final AppCompatImageView ivStoreLogo;
    @NonNull
    public final LinearLayoutCompat llFindAll;
    @NonNull
    public final LinearLayoutCompat llSearch;
    @NonNull
    public final LinearLayoutCompat llStoreBar;
    @NonNull
    public final ListViewCompat lvShop;
    /**
     * -1L counts as pending, and only executeBindings returns the flag to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlAmount;
    @NonNull
    public final RelativeLayout rlCompre;
    @NonNull
    public final RelativeLayout rlSales;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvCompre;
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final AppCompatTextView tvSales;

    public ShopStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over the tree fills the slot of each listed id; the casts below must match the
        // view classes in the layout, or construction throws ClassCastException.
        final Object[] bindings = ShopStoreBinding.mapBindings(bindingComponent, root, 19, ShopStoreBinding.sIncludes, ShopStoreBinding.sViewsWithIds);
        this.ibShopCart = (AppCompatImageButton) bindings[18];
        this.ivAmount = (AppCompatImageView) bindings[15];
        this.ivBack = (AppCompatImageView) bindings[1];
        this.ivCompre = (AppCompatImageView) bindings[9];
        this.ivSales = (AppCompatImageView) bindings[12];
        this.ivStoreLogo = (AppCompatImageView) bindings[6];
        this.llFindAll = (LinearLayoutCompat) bindings[4];
        this.llSearch = (LinearLayoutCompat) bindings[2];
        this.llStoreBar = (LinearLayoutCompat) bindings[5];
        this.lvShop = (ListViewCompat) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // MaterialRefreshLayout is the com.cjj class, so the view with id refresh must be that
        // class.
        this.refreshLayout = (MaterialRefreshLayout) bindings[16];
        this.rlAmount = (RelativeLayout) bindings[13];
        this.rlCompre = (RelativeLayout) bindings[7];
        this.rlSales = (RelativeLayout) bindings[10];
        this.tvAmount = (AppCompatTextView) bindings[14];
        this.tvCompre = (AppCompatTextView) bindings[8];
        this.tvHeader = (AppCompatTextView) bindings[3];
        this.tvSales = (AppCompatTextView) bindings[11];
        this.setRootTag(root);
        // Sets the flag to 1 and requests the first rebind once all fields are assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit 1L is written under the object's lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for both -1L and 1L, and false only after executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is kept; every id gives true.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means an invalidateAll that lands afterwards sets 1 again
            // rather than being wiped.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so nothing is observed.
        return false;
    }

    @NonNull
    public static ShopStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ShopStoreBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching only if attachToRoot is true,
        // and returns this binding.
        return (ShopStoreBinding) DataBindingUtil.<ShopStoreBinding>inflate(inflater, R.layout.layout_shop_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return ShopStoreBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and lets bind validate the tag.
        return ShopStoreBinding.bind(inflater.inflate(R.layout.layout_shop_store, null, false), bindingComponent);
    }

    @NonNull
    public static ShopStoreBinding bind(@NonNull View view) {
        return ShopStoreBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag layout/layout_shop_store_0 passes; null or any other tag ends in the
        // RuntimeException below.
        if ("layout/layout_shop_store_0".equals(view.getTag())) {
            return new ShopStoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
