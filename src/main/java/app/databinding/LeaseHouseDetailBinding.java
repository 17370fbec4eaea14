/*
 * Exposes the views of the layout_lease_house_detail screen as typed final fields, including a
 * ConvenientBanner, a scroll container and a column of AppCompat text views. Inflation and binding
 * both funnel into the constructor. The constructor collects the tree into an array with
 * mapBindings using the viewIds index table, then assigns each field from its slot. The binding
 * carries no data variables. Its dirty flag only shows whether a rebind is pending, and the rebind
 * itself just resets the flag.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import thwy.cust.android.R;
import thwy.cust.android.view.ConvenientBanner;

public class LeaseHouseDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        // Numbering begins at 1 because slot 0 belongs to the root. For example, tv_house_title is
        // stored at 5 and read back from bindings[5] as houseTitleText.
        viewIds.put(R.id.tv_title_left, 1);
        // These two ids come from the R classes of the com.xys.libzxing and com.cjj packages.
        // Matching is by integer value, so they work only if the layout uses those same ids.
        viewIds.put(com.xys.libzxing.R.id.tv_title, 2);
        viewIds.put(com.cjj.R.id.scrollView, 3);
        viewIds.put(R.id.convenientBanner, 4);
        viewIds.put(R.id.tv_house_title, 5);
        viewIds.put(R.id.tv_amount, 6);
        viewIds.put(R.id.tv_amount_type, 7);
        viewIds.put(R.id.tv_time, 8);
        viewIds.put(R.id.iv_mobile, 9);
        viewIds.put(R.id.tv_mobile, 10);
        viewIds.put(R.id.tv_house_type, 11);
        viewIds.put(R.id.tv_house_size, 12);
        viewIds.put(R.id.tv_commname, 13);
        viewIds.put(R.id.tv_instalation, 14);
        viewIds.put(R.id.tv_describe, 15);
    }

    @NonNull
    public final AppCompatImageView mobileIcon;
    @NonNull
    public final TextView titleText;
    /**
     * Image slider view from this app's view package, taken from slot 4. Its contents are set by
     * callers, not by this binding.
     */
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final AppCompatTextView amountTypeText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView houseSizeText;
    @NonNull
    public final AppCompatTextView houseTypeText;
    @NonNull
    public final AppCompatTextView describeText;
    @NonNull
    public final AppCompatTextView commNameText;
    @NonNull
    public final AppCompatTextView mobileText;
    @NonNull
    public final AppCompatTextView houseTitleText;
    @NonNull
    public final AppCompatTextView installationText;
    /**
     * The root LinearLayoutCompat from slot 0. It is kept private, and callers reach it through
     * getRoot.
     */
    @NonNull
    private final LinearLayoutCompat root;
    /**
     * -1 marks the binding dirty from the start. The methods below move it between 1 and 0, and
     * every access after the initializer is made inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public LeaseHouseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots hold the root plus the 15 mapped ids. A view missing from the tree leaves its
        // slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewIds);
        // The casts follow the view classes in the layout. A class mismatch throws
        // ClassCastException while constructing.
        this.banner = (ConvenientBanner) bindings[4];
        this.mobileIcon = (AppCompatImageView) bindings[9];
        this.root = (LinearLayoutCompat) bindings[0];
        // The layout tag is wiped once it has been used for mapping, so bind rejects this view if
        // it is bound a second time.
        this.root.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.amountText = (AppCompatTextView) bindings[6];
        this.amountTypeText = (AppCompatTextView) bindings[7];
        this.commNameText = (AppCompatTextView) bindings[13];
        this.describeText = (AppCompatTextView) bindings[15];
        this.houseSizeText = (AppCompatTextView) bindings[12];
        this.houseTitleText = (AppCompatTextView) bindings[5];
        this.houseTypeText = (AppCompatTextView) bindings[11];
        this.installationText = (AppCompatTextView) bindings[14];
        this.mobileText = (AppCompatTextView) bindings[10];
        this.timeText = (AppCompatTextView) bindings[8];
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        // Attaches this binding to the root view for later lookup by DataBindingUtil.getBinding.
        setRootTag(root);
        // Placed after all assignments so that a scheduled rebind never runs against partly set
        // fields.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then asks for a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flag. A call to invalidateAll makes it true
     * again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is accepted and ignored, because this binding has no variable fields to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Reads and clears the flag atomically with respect to invalidateAll. Nothing is written to
     * the views, because no expressions are bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Delegates with the library's default DataBindingComponent.
     */
    @NonNull
    public static LeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil resolves the binding class registered for
     * R.layout.layout_lease_house_detail, and the cast assumes it is this one. attachToRoot
     * decides whether the tree joins root.
     */
    @NonNull
    public static LeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (LeaseHouseDetailBinding) DataBindingUtil.inflate(inflater, R.layout.layout_lease_house_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root's layout parameters stay unresolved. The result then goes
     * through the tag check in bind.
     */
    @NonNull
    public static LeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_lease_house_detail, null, false), bindingComponent);
    }

    @NonNull
    public static LeaseHouseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: a root tagged layout/layout_lease_house_detail_0 passes and is bound. Any other
     * tag, including null after a previous bind, raises RuntimeException and prints the tag it
     * found.
     */
    @NonNull
    public static LeaseHouseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_lease_house_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaseHouseDetailBinding(bindingComponent, view);
    }

    /**
     * No fields are observed (zero was given to super), so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
