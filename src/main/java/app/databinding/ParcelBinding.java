/*
 * Gives typed access to the views of the activity_parcel layout: two title text views, a
 * MaterialRefreshLayout and a RecyclerView. The static table places four view ids in slots 1 to 4
 * of a five-element array that mapBindings fills, and the constructor casts them into fields. A
 * new binding is marked dirty and schedules a rebind. The rebind only clears the flag, because no
 * variables or observed fields exist. bind accepts only a view carrying this layout's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class ParcelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a rebind counts as pending from construction. It becomes 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // The values are array slots. For example, ml_fresh maps to 3, so refreshLayout reads
        // bindings[3], and rv_view maps to 4 for recyclerView. The title id comes from another
        // package's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ml_fresh, 3);
        sViewsWithIds.put(R.id.rv_view, 4);
    }

    public ParcelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 covers the root in slot 0 and the four mapped views. It must stay above the largest
        // slot, which is 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag. setRootTag below stores this binding on the root.
        this.rootLayout.setTag((Object) null);
        this.refreshLayout = (MaterialRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        setRootTag(root);
        // Every field is assigned first, then the binding is marked dirty and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only inside this monitor.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is non-zero.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept. Every id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Setting dirtyFlags to 0 under the lock is the entire rebind.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating a ParcelBinding for
        // R.layout.activity_parcel.
        return (ParcelBinding) DataBindingUtil.inflate(inflater, R.layout.activity_parcel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ParcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then bind verifies the tag before constructing.
        return bind(inflater.inflate(R.layout.activity_parcel, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ParcelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParcelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the activity_parcel tag passes. A null or foreign tag leads to the exception, whose
        // message includes the tag that was found.
        if ("layout/activity_parcel_0".equals(view.getTag())) {
            return new ParcelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
