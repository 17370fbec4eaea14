/*
 * Binds the fragment_lease layout to typed view fields. A static table maps seventeen view ids to
 * slots 1 through 17 of the array that mapBindings fills from the inflated tree, with the root in
 * slot 0, and the constructor casts each slot into a field. The inflate overloads either hand off
 * to DataBindingUtil or inflate the layout detached and pass it through bind, which checks the
 * root tag before constructing. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty flag under this object's lock, and no variables or observed fields feed the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.ListViewCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class FragmentLeaseBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are array slots, and each slot must match a cast in the
        // constructor: R.id.lv_lease maps to 17 and lvLease reads bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_retry, 2);
        // Unlike the other keys, this id comes from the libzxing library's R class, so the
        // tv_title view must carry that library's id for slot 3 to be filled.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_my_top, 4);
        sViewsWithIds.put(R.id.tv_lease_rent, 5);
        sViewsWithIds.put(R.id.tv_lease_buy, 6);
        sViewsWithIds.put(R.id.rl_city, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.iv_city, 9);
        sViewsWithIds.put(R.id.rl_size, 10);
        sViewsWithIds.put(R.id.tv_size, 11);
        sViewsWithIds.put(R.id.iv_size, 12);
        sViewsWithIds.put(R.id.rl_amount, 13);
        sViewsWithIds.put(R.id.tv_amount, 14);
        sViewsWithIds.put(R.id.iv_amount, 15);
        sViewsWithIds.put(R.id.refresh, 16);
        sViewsWithIds.put(R.id.lv_lease, 17);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start; invalidateAll
     * then narrows it to bit 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatImageView ivAmount;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivCity;
    @NonNull
    public final AppCompatImageView ivSize;
    @NonNull
    public final LinearLayoutCompat llMyTop;
    @NonNull
    public final ListViewCompat lvLease;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlAmount;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlSize;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvCity;
    @NonNull
    public final AppCompatTextView tvLeaseBuy;
    @NonNull
    public final AppCompatTextView tvLeaseRent;
    @NonNull
    public final AppCompatTextView tvRetry;
    @NonNull
    public final AppCompatTextView tvSize;
    @NonNull
    public final AppCompatTextView tvTitle;

    public FragmentLeaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 18 covers slot 0 for the root plus slots 1 to 17 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ivAmount = (AppCompatImageView) bindings[15];
        this.ivBack = (AppCompatImageView) bindings[1];
        this.ivCity = (AppCompatImageView) bindings[9];
        this.ivSize = (AppCompatImageView) bindings[12];
        this.llMyTop = (LinearLayoutCompat) bindings[4];
        this.lvLease = (ListViewCompat) bindings[17];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag once mapping has read it, before setRootTag links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[16];
        this.rlAmount = (RelativeLayout) bindings[13];
        this.rlCity = (RelativeLayout) bindings[7];
        this.rlSize = (RelativeLayout) bindings[10];
        this.tvAmount = (AppCompatTextView) bindings[14];
        this.tvCity = (AppCompatTextView) bindings[8];
        this.tvLeaseBuy = (AppCompatTextView) bindings[6];
        this.tvLeaseRent = (AppCompatTextView) bindings[5];
        this.tvRetry = (AppCompatTextView) bindings[2];
        this.tvSize = (AppCompatTextView) bindings[11];
        this.tvTitle = (AppCompatTextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings, which resets it under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything, because this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps an invalidateAll from another
            // thread from being lost between the read and the reset. No expressions follow, so
            // nothing is written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_lease against root and returns the binding.
        // With attachToRoot false, root still supplies layout params, but the view is not added to
        // it.
        return (FragmentLeaseBinding)DataBindingUtil.<FragmentLeaseBinding>inflate(inflater, R.layout.fragment_lease, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_lease, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLeaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLeaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different tag is rejected with a RuntimeException that names the tag it
        // found; a null tag fails too, because equals is called on the literal.
        if (!"layout/fragment_lease_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLeaseBinding(bindingComponent, view);
    }
}
