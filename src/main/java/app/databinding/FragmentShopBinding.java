/*
 * Binds the fragment_shop layout to typed view fields. These include a banner, a classify list,
 * several RecyclerViews for shop sections and wares, and two refresh containers from different
 * libraries. A static table maps twenty view ids to slots 1 through 20 of the array that
 * mapBindings fills from the inflated tree, with the root in slot 0. The constructor casts each
 * slot to its field. Inflation runs through DataBindingUtil or through bind, which checks the root
 * tag first. invalidateAll, hasPendingBindings and executeBindings share one dirty flag under this
 * object's lock, and no variables or observed fields feed the views.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cjj.MaterialRefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import thwy.cust.android.R;
import thwy.cust.android.view.ConvenientBanner;

public class FragmentShopBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot, and the constructor's casts must use the same
        // numbers: R.id.ib_shop_cart maps to 20 and ibShopCart reads bindings[20].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.appCompatTextView8, 3);
        sViewsWithIds.put(R.id.ll_find_all, 4);
        sViewsWithIds.put(R.id.classify, 5);
        sViewsWithIds.put(R.id.secondary_view, 6);
        sViewsWithIds.put(R.id.smart, 7);
        sViewsWithIds.put(R.id.wares_View, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.convenientBanner, 10);
        sViewsWithIds.put(R.id.ll_corp_shop, 11);
        sViewsWithIds.put(R.id.tv_corp_more, 12);
        sViewsWithIds.put(R.id.rv_corp_shop, 13);
        sViewsWithIds.put(R.id.ll_community_shop, 14);
        sViewsWithIds.put(R.id.tv_community_more, 15);
        sViewsWithIds.put(R.id.rv_community_shop, 16);
        sViewsWithIds.put(R.id.ll_nearby_shop, 17);
        sViewsWithIds.put(R.id.tv_nearby_more, 18);
        sViewsWithIds.put(R.id.rv_nearby_shop, 19);
        sViewsWithIds.put(R.id.ib_shop_cart, 20);
    }
    /**
     * Starts at -1 so every bit is dirty until the first invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView appCompatTextView8;
    @NonNull
    public final ListView classify;
    @NonNull
    public final ConvenientBanner convenientBanner;
    @NonNull
    public final AppCompatImageButton ibShopCart;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayoutCompat llCommunityShop;
    @NonNull
    public final LinearLayoutCompat llCorpShop;
    @NonNull
    public final LinearLayoutCompat llFindAll;
    @NonNull
    public final LinearLayoutCompat llNearbyShop;
    @NonNull
    public final LinearLayoutCompat llSearch;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvCommunityShop;
    @NonNull
    public final RecyclerView rvCorpShop;
    @NonNull
    public final RecyclerView rvNearbyShop;
    @NonNull
    public final RecyclerView secondaryView;
    @NonNull
    public final SmartRefreshLayout smart;
    @NonNull
    public final AppCompatTextView tvCommunityMore;
    @NonNull
    public final AppCompatTextView tvCorpMore;
    @NonNull
    public final AppCompatTextView tvNearbyMore;
    @NonNull
    public final RecyclerView waresView;

    public FragmentShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length of 21 covers the root in slot 0 plus slots 1 to 20 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.appCompatTextView8 = (AppCompatTextView) bindings[3];
        this.classify = (ListView) bindings[5];
        // Cast to the app's own ConvenientBanner class, so the view with this id in the layout
        // must be that type.
        this.convenientBanner = (ConvenientBanner) bindings[10];
        this.ibShopCart = (AppCompatImageButton) bindings[20];
        this.ivBack = (AppCompatImageView) bindings[1];
        this.llCommunityShop = (LinearLayoutCompat) bindings[14];
        this.llCorpShop = (LinearLayoutCompat) bindings[11];
        this.llFindAll = (LinearLayoutCompat) bindings[4];
        this.llNearbyShop = (LinearLayoutCompat) bindings[17];
        this.llSearch = (LinearLayoutCompat) bindings[2];
        // The root is a plain LinearLayout, unlike the compat layouts inside it, so changing the
        // layout's root element requires changing this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping has read it, before setRootTag links this binding to
        // the root.
        this.rootLayout.setTag(null);
        // MaterialRefreshLayout here and SmartRefreshLayout in smart come from two libraries, and
        // each id must sit on a view of the matching class.
        this.refresh = (MaterialRefreshLayout) bindings[9];
        this.rvCommunityShop = (RecyclerView) bindings[16];
        this.rvCorpShop = (RecyclerView) bindings[13];
        this.rvNearbyShop = (RecyclerView) bindings[19];
        this.secondaryView = (RecyclerView) bindings[6];
        this.smart = (SmartRefreshLayout) bindings[7];
        this.tvCommunityMore = (AppCompatTextView) bindings[15];
        this.tvCorpMore = (AppCompatTextView) bindings[12];
        this.tvNearbyMore = (AppCompatTextView) bindings[18];
        this.waresView = (RecyclerView) bindings[8];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings stays true
        // until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this monitor with executeBindings so the flag is never set and reset at the same
        // moment.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, since the class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Captures and zeroes the flags in one locked step; no expressions follow, so no view
            // is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_shop against root and returns the typed
        // binding. With attachToRoot false, root only supplies layout params.
        return (FragmentShopBinding)DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_shop, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or another layout's tag makes equals false and throws a RuntimeException
        // that names the tag found.
        if (!"layout/fragment_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopBinding(bindingComponent, view);
    }
}
