/*
 * Holds typed references to the views of R.layout.layout_lease_house_send_history: a title box,
 * two title texts, a retry text, a MaterialRefreshLayout and a ListViewCompat. The inflate
 * overloads build the view tree. The bind overloads check the root tag, and the constructor then
 * looks each view up once through mapBindings and viewIdMap. No variables or observable fields
 * exist, so dirtyFlags is the only mutable state, and it is guarded by the instance lock.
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

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class LeaseHouseSendHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so these ids take slots 1 to 6. The tv_title id comes from the com.xys.libzxing R
     * class, not from the app's R.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.rl_title_box, 1);
        viewIdMap.put(R.id.tv_title_left, 2);
        viewIdMap.put(com.xys.libzxing.R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_retry, 4);
        viewIdMap.put(R.id.refresh, 5);
        viewIdMap.put(R.id.lv_history, 6);
    }
    // views
    @NonNull
    public final ListViewCompat historyList;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleBoxLayout;
    @NonNull
    public final AppCompatTextView retryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from creation;
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;
    public LeaseHouseSendHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the root slot plus the six slots in viewIdMap. Each cast below reads a fixed slot,
        // so slot 6 must hold the lv_history view or the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.historyList = (ListViewCompat) bindings[6];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the layout tag that bind matched, so a later bind on this same view fails that
        // check and throws.
        this.rootLayout.setTag(null);
        this.refreshLayout = (MaterialRefreshLayout) bindings[5];
        this.titleBoxLayout = (RelativeLayout) bindings[1];
        this.retryText = (AppCompatTextView) bindings[4];
        this.titleText = (TextView) bindings[3];
        this.titleLeftText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings, rather than running
        // it here.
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
        // Reads and clears the flags in one locked step, so a flag set concurrently by
        // invalidateAll is either consumed now or kept for the next pass. Nothing is bound to the
        // views, so clearing the flag is the whole effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static LeaseHouseSendHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaseHouseSendHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LeaseHouseSendHistoryBinding)DataBindingUtil.<LeaseHouseSendHistoryBinding>inflate(inflater, R.layout.layout_lease_house_send_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeaseHouseSendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so no parent layout params apply; the view
     * still goes through the tag check in bind.
     */
    @NonNull
    public static LeaseHouseSendHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_lease_house_send_history, null, false), bindingComponent);
    }
    @NonNull
    public static LeaseHouseSendHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaseHouseSendHistoryBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // equals runs on the literal, so a null tag also ends in this RuntimeException rather than
        // a NullPointerException.
        if (!"layout/layout_lease_house_send_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaseHouseSendHistoryBinding(bindingComponent, view);
    }
}
