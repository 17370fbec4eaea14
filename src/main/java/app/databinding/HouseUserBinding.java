/*
 * Gives typed access to the views of activity_house_user: the title bar, the presenter, remove,
 * auditing and request texts, and the rl_state view held as a RecyclerView. The inflate overloads
 * either let DataBindingUtil build the binding or inflate the layout themselves and pass the root
 * to bind. bind checks the root tag before constructing. The constructor resolves every view in
 * one mapBindings pass and schedules a rebind. With no variables or observed fields, a rebind has
 * nothing to copy into the views and only resets the dirty flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import thwy.cust.android.R;

public class HouseUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots run from 1 to 7, with 0 reserved for the root, which is why the constructor asks
        // for eight entries.
        viewIds.put(R.id.tv_title_left, 1);
        // The title id comes from the libzxing R class, not from the app's R.
        viewIds.put(com.xys.libzxing.R.id.tv_title, 2);
        viewIds.put(R.id.tv_presenter, 3);
        viewIds.put(R.id.tv_remove, 4);
        viewIds.put(R.id.tv_auditing, 5);
        viewIds.put(R.id.rl_state, 6);
        viewIds.put(R.id.tv_request, 7);
    }

    /**
     * All bits set at start, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView auditingText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView presenterName;
    @NonNull
    public final android.widget.TextView removeText;
    @NonNull
    public final android.widget.TextView requestText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView titleLeftText;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    public HouseUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, tv_request maps to slot 7 and becomes requestText. The rl_state view in
        // slot 6 is cast to RecyclerView, so the cast throws ClassCastException if the layout puts
        // another view type there.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.auditingText = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag from the root before setRootTag associates this binding with
        // it.
        this.rootLayout.setTag(null);
        this.presenterName = (android.widget.TextView) bindings[3];
        this.removeText = (android.widget.TextView) bindings[4];
        this.requestText = (android.widget.TextView) bindings[7];
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleLeftText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough, because executeBindings only clears the value and never tests
                // individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, whether from construction or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, but keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given zero local fields, so no observable can reach this method, and it
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the same lock that invalidateAll uses, so the two never
        // interleave.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HouseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attachToRoot, then returns the
        // binding built for the layout's root.
        return (HouseUserBinding)DataBindingUtil.<HouseUserBinding>inflate(inflater, thwy.cust.android.R.layout.activity_house_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, so the same tag check applies
        // here.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_house_user, null, false), bindingComponent);
    }
    @NonNull
    public static HouseUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this exact layout tag, for example when handed a view
        // from a different layout.
        if (!"layout/activity_house_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseUserBinding(bindingComponent, view);
    }
}
