/*
 * Wraps the layout_lease_house_entrust form, which has a back image, rent and buy choices, a city
 * row, text inputs and a submit button, as typed view fields. Each inflate overload and each bind
 * call ends in the constructor. The constructor gathers the views into an indexed array via
 * mapBindings and the viewIds table, then casts each slot into its field. With no variables and no
 * observed fields, the synchronized dirty flag only tracks pending rebinds, and executeBindings
 * simply clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import thwy.cust.android.R;

public class LeaseHouseEntrustBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        // Slot 0 is the root, so mapped ids start at 1. For example, iv_back sits at 1 and is read
        // back as backImage, and btn_submit sits at 15 as submitButton.
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.tv_retry, 2);
        // This id belongs to the R class of the com.xys.libzxing package and is matched by integer
        // value against the layout's title view.
        viewIds.put(com.xys.libzxing.R.id.tv_title, 3);
        viewIds.put(R.id.ll_send, 4);
        viewIds.put(R.id.tv_lease_rent, 5);
        viewIds.put(R.id.tv_lease_buy, 6);
        viewIds.put(R.id.rl_city, 7);
        viewIds.put(R.id.tv_city, 8);
        // imageView at slot 9 becomes the field photoImage, and appCompatTextView2 at 12 becomes
        // tipText. The field names come from the constructor's casts, not from these ids.
        viewIds.put(R.id.imageView, 9);
        viewIds.put(R.id.et_addr, 10);
        viewIds.put(R.id.et_price, 11);
        viewIds.put(R.id.appCompatTextView2, 12);
        viewIds.put(R.id.et_nickname, 13);
        viewIds.put(R.id.et_mobile, 14);
        viewIds.put(R.id.btn_submit, 15);
    }

    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final AppCompatTextView retryText;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView leaseRentText;
    @NonNull
    public final AppCompatEditText mobileEdit;
    @NonNull
    public final AppCompatEditText addrEdit;
    @NonNull
    public final AppCompatEditText priceEdit;
    @NonNull
    public final LinearLayoutCompat sendLayout;
    @NonNull
    public final AppCompatEditText nicknameEdit;
    @NonNull
    public final AppCompatTextView cityText;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatTextView leaseBuyText;
    @NonNull
    public final RelativeLayout cityLayout;
    /**
     * Root LinearLayoutCompat from slot 0, reachable from outside through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat root;
    /**
     * Initially -1, which counts as dirty. After that it is written as 1 by invalidateAll and as 0
     * by executeBindings, always inside synchronized(this).
     */
    private long dirtyFlags = -1;


    public LeaseHouseEntrustBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots are the root plus 15 ids. If an id is not found under root, its slot and field
        // stay null.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewIds);
        // The slot indices must agree with the viewIds table, and each cast with the layout's view
        // class. Otherwise the wrong view is assigned or construction fails with
        // ClassCastException.
        this.tipText = (AppCompatTextView) bindings[12];
        this.submitButton = (AppCompatButton) bindings[15];
        this.addrEdit = (AppCompatEditText) bindings[10];
        this.mobileEdit = (AppCompatEditText) bindings[14];
        this.nicknameEdit = (AppCompatEditText) bindings[13];
        this.priceEdit = (AppCompatEditText) bindings[11];
        this.photoImage = (AppCompatImageView) bindings[9];
        this.backImage = (AppCompatImageView) bindings[1];
        this.sendLayout = (LinearLayoutCompat) bindings[4];
        this.root = (LinearLayoutCompat) bindings[0];
        // Clears the layout tag after mapping, so calling bind again on this root throws.
        this.root.setTag(null);
        this.cityLayout = (RelativeLayout) bindings[7];
        this.cityText = (AppCompatTextView) bindings[8];
        this.leaseBuyText = (AppCompatTextView) bindings[6];
        this.leaseRentText = (AppCompatTextView) bindings[5];
        this.retryText = (AppCompatTextView) bindings[2];
        this.titleText = (AppCompatTextView) bindings[3];
        
        // Records this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Comes after every field is set, so a rebind it triggers works on a fully built object.
        invalidateAll();
    }

    /**
     * The flag is changed under the lock, and requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is nonzero, from construction or any invalidateAll call until
     * executeBindings next runs.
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
     * Returns true for any id without storing the value, because there are no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Snapshot and reset happen in one locked block, so an invalidation arriving afterwards keeps
     * the flag set. No view changes here.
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
     * Falls through to the four-argument overload with the library's default component.
     */
    @NonNull
    public static LeaseHouseEntrustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil chooses the binding registered for R.layout.layout_lease_house_entrust, and
     * the cast expects this class. attachToRoot controls whether the tree is added to root.
     */
    @NonNull
    public static LeaseHouseEntrustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return (LeaseHouseEntrustBinding) DataBindingUtil.inflate(inflater, R.layout.layout_lease_house_entrust, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaseHouseEntrustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, leaving the root's layout parameters unresolved, then validates
     * and binds through bind.
     */
    @NonNull
    public static LeaseHouseEntrustBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_lease_house_entrust, null, false), bindingComponent);
    }

    @NonNull
    public static LeaseHouseEntrustBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: tag layout/layout_lease_house_entrust_0 passes. Any other tag, or null on an
     * already bound root, throws with that tag in the message.
     */
    @NonNull
    public static LeaseHouseEntrustBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_lease_house_entrust_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaseHouseEntrustBinding(bindingComponent, view);
    }

    /**
     * The constructor registered zero observed fields, so there is never a change to handle and
     * this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
