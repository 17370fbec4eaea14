/*
 * Resolves the views of R.layout.layout_select_city_by_lease into typed fields: two title texts, a
 * FrameLayout, a ListViewCompat, an AppCompatTextView and a SideBar. The bind overloads check the
 * root tag before the constructor pulls the six mapped views out of one mapBindings call. With no
 * variables or observable fields, only dirtyFlags changes, through invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import thwy.cust.android.R;
import thwy.cust.android.view.SideBar;

public class SelectCityByLeaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so these ids run from 1 to 6. The constructor reads
        // slot 6, the sidrbar id, as the SideBar.
        viewIdMap.put(R.id.tv_title_left, 1);
        viewIdMap.put(com.xys.libzxing.R.id.tv_title, 2);
        viewIdMap.put(R.id.fl_city, 3);
        viewIdMap.put(R.id.lv_city, 4);
        viewIdMap.put(R.id.tv_dialog, 5);
        viewIdMap.put(R.id.sidrbar, 6);
    }
    // views
    @NonNull
    public final FrameLayout cityLayout;
    @NonNull
    public final ListViewCompat cityList;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Typed as the SideBar class, so the view at sidrbar must be a SideBar instance or the
     * constructor's cast throws.
     */
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final AppCompatTextView dialogText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;

    /**
     * -1 marks the binding as pending before invalidateAll first sets it to 1.
     */
    private long dirtyFlags = -1;
    public SelectCityByLeaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 covers slot 0 plus slots 1 to 6. Changing viewIdMap without changing this size and the
        // casts below breaks the lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.cityLayout = (FrameLayout) bindings[3];
        this.cityList = (ListViewCompat) bindings[4];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // With the layout tag cleared, bind on this same view no longer matches and throws.
        this.rootLayout.setTag(null);
        this.sideBar = (SideBar) bindings[6];
        this.dialogText = (AppCompatTextView) bindings[5];
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        // Records this binding on the root so DataBindingUtil can find it from the view.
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
        // Taking and zeroing the flags inside one lock makes hasPendingBindings return false
        // afterwards, until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static SelectCityByLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCityByLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SelectCityByLeaseBinding)DataBindingUtil.<SelectCityByLeaseBinding>inflate(inflater, R.layout.layout_select_city_by_lease, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectCityByLeaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCityByLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is left detached and gets no parent
        // layout params.
        return bind(inflater.inflate(R.layout.layout_select_city_by_lease, null, false), bindingComponent);
    }
    @NonNull
    public static SelectCityByLeaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCityByLeaseBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/layout_select_city_by_lease_0" passes. A null or any other
        // tag throws, and the message names the tag found.
        if (!"layout/layout_select_city_by_lease_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCityByLeaseBinding(bindingComponent, view);
    }
}
