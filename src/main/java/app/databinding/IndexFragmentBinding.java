/*
 * Exposes the home screen's views as typed fields: a banner, community and phone texts, a row of
 * service buttons, a hint text, a more link and a community list, all under a
 * MaterialRefreshLayout root. The constructor takes the 15-slot array from mapBindings, where
 * viewIds decides which slot each id lands in. It casts every slot into its field, then clears the
 * root's layout tag and registers this binding on it. The static inflate and bind methods produce
 * instances, and bind checks the root's tag first. No data is bound; dirtyFlags only records a
 * pending pass.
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
import android.widget.Button;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.youth.banner.Banner;

import thwy.cust.android.R;

public class IndexFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots run from 1 to 14 with no gaps or repeats, leaving 0 for the root, which matches
        // the size 15 given to mapBindings. Adding a view means a new slot 15 and a larger size.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.banner, 1);
        viewIds.put(R.id.tv_select_community, 2);
        viewIds.put(R.id.tv_phone, 3);
        viewIds.put(R.id.bt_steward, 4);
        viewIds.put(R.id.btn_caller, 5);
        viewIds.put(R.id.btn_propert_payment, 6);
        viewIds.put(R.id.btn_propert_repair, 7);
        viewIds.put(R.id.btn_suggestion, 8);
        viewIds.put(R.id.btn_property, 9);
        viewIds.put(R.id.bt_parcel, 10);
        viewIds.put(R.id.tv_hint, 11);
        viewIds.put(R.id.tv_more, 12);
        viewIds.put(R.id.tv_community, 13);
        viewIds.put(R.id.rv_community, 14);
    }

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView communityText;

    /**
     * The layout's root is the refresh container itself, so this one field is both the root view
     * and the refresh control.
     */
    @NonNull
    public final MaterialRefreshLayout rootLayout;

    @NonNull
    public final Button callerButton;

    @NonNull
    public final RecyclerView communityRecyclerView;

    @NonNull
    public final Button paymentButton;

    @NonNull
    public final Button repairButton;

    @NonNull
    public final Button parcelButton;

    @NonNull
    public final Button propertyButton;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView selectCommunityText;

    @NonNull
    public final Button stewardButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final Button suggestionButton;

    private long dirtyFlags = -1;

    public IndexFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's real class. For example, slot 9 is btn_property and
        // feeds propertyButton, while slot 8 is btn_suggestion and feeds suggestionButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewIds);
        this.banner = (Banner) bindings[1];
        this.parcelButton = (Button) bindings[10];
        this.stewardButton = (Button) bindings[4];
        this.callerButton = (Button) bindings[5];
        this.paymentButton = (Button) bindings[6];
        this.repairButton = (Button) bindings[7];
        this.propertyButton = (Button) bindings[9];
        this.suggestionButton = (Button) bindings[8];
        this.rootLayout = (MaterialRefreshLayout) bindings[0];
        // Cleared so the root no longer carries layout/fragment_index_0; a later bind on the same
        // view then throws instead of creating a second binding.
        this.rootLayout.setTag(null);
        this.communityRecyclerView = (RecyclerView) bindings[14];
        this.communityText = (TextView) bindings[13];
        this.hintText = (TextView) bindings[11];
        this.moreText = (TextView) bindings[12];
        this.phoneText = (TextView) bindings[3];
        this.selectCommunityText = (TextView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks the base class to schedule executeBindings; the
     * constructor relies on this call for its first pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable objects are registered, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IndexFragmentBinding>inflate(inflater, R.layout.fragment_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_index with no parent and without attaching, then passes the result through
     * bind, so the tag check applies here too.
     */
    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_index, null, false), bindingComponent);
    }

    @NonNull
    public static IndexFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexFragmentBinding(bindingComponent, view);
    }


}
