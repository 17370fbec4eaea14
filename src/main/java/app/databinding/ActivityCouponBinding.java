/*
 * Gives typed access to the coupon screen's views for the activity_coupon layout. mapBindings
 * collects the tagged root and the six views listed in sViewsWithIds into one array. The
 * constructor casts each slot to its field before linking the binding to the root. No variable is
 * declared, so the dirty flag only tells the runtime whether a scheduled rebind is outstanding,
 * and executeBindings empties it without touching any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the views of the coupon screen: the title, the two record tabs, the balance and a
 * pull-to-refresh container around a ListView. Nothing here is bound to data.
 */
public class ActivityCouponBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.title_left_text, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_use, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_draw, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.sum_text, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.refresh_layout, 5);
        sViewsWithIds.put(thwy.cust.android.R.id.coupon_list, 6);
    }
    // views
    @NonNull
    public final android.widget.ListView couponList;
    @NonNull
    public final android.widget.TextView drawText;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView sumText;
    @NonNull
    public final android.widget.TextView titleLeftText;
    @NonNull
    public final android.widget.TextView useText;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7: slot 0 for the root, found through its layout tag, plus slots 1 to 6 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout marker tag is cleared once the views are mapped.
        this.mRootLayout.setTag(null);
        this.couponList = (android.widget.ListView) bindings[6];
        this.drawText = (android.widget.TextView) bindings[3];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.sumText = (android.widget.TextView) bindings[4];
        this.titleLeftText = (android.widget.TextView) bindings[1];
        this.useText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind makes the runtime call executeBindings later, so hasPendingBindings stays
        // true until that call clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is answered with true, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under one lock, so an invalidateAll from another thread
        // lands either before the read or after the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_coupon into root, attaching it when attachToRoot
        // is true, and casts the binding it returns.
        return (ActivityCouponBinding) DataBindingUtil.inflate(inflater, thwy.cust.android.R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, which insists on the activity_coupon_0 tag.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_coupon, null, false), bindingComponent);
    }
    @NonNull
        public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from other layouts throw a RuntimeException carrying the tag they had.
        if (!"layout/activity_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponBinding(bindingComponent, view);
    }
}
