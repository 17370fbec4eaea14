/*
 * Maps the views of the layout_lease_house_send form to typed fields. The form includes a title
 * bar, a scroll area, rent and buy choices, man and woman radio buttons, a city row, text inputs
 * and a submit button. All inflate and bind entry points meet in the constructor. The constructor
 * fills an indexed array with mapBindings using the viewIds table and casts each slot into a
 * field. No variables or observed fields exist, so the synchronized dirty flag records only
 * whether a rebind is pending, and executeBindings resets it without touching the views.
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
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import thwy.cust.android.R;

public class LeaseHouseSendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        // Index 0 is the root, so this table starts at 1 and runs to 18. For example, rb_man at 11
        // and rb_woman at 12 become manRadio and womanRadio.
        viewIds.put(R.id.rl_title_box, 1);
        viewIds.put(R.id.tv_title_left, 2);
        // The title and scroll ids come from the R classes of the com.xys.libzxing and com.cjj
        // packages. They are matched as plain integers against the ids on the layout's views.
        viewIds.put(com.xys.libzxing.R.id.tv_title, 3);
        viewIds.put(R.id.tv_retry, 4);
        viewIds.put(com.cjj.R.id.scrollView, 5);
        viewIds.put(R.id.ll_send, 6);
        viewIds.put(R.id.tv_lease_rent, 7);
        viewIds.put(R.id.tv_lease_buy, 8);
        // appCompatTextView2 at slot 9 is read back as tipText, and imageView at 15 as photoImage.
        viewIds.put(R.id.appCompatTextView2, 9);
        viewIds.put(R.id.et_nickname, 10);
        viewIds.put(R.id.rb_man, 11);
        viewIds.put(R.id.rb_woman, 12);
        viewIds.put(R.id.rl_city, 13);
        viewIds.put(R.id.tv_city, 14);
        viewIds.put(R.id.imageView, 15);
        viewIds.put(R.id.et_addr, 16);
        viewIds.put(R.id.et_mobile, 17);
        viewIds.put(R.id.btn_submit, 18);
    }

    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final AppCompatTextView retryText;
    @NonNull
    public final AppCompatTextView leaseRentText;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatEditText mobileEdit;
    @NonNull
    public final AppCompatEditText addrEdit;
    @NonNull
    public final AppCompatEditText nicknameEdit;
    @NonNull
    public final AppCompatTextView cityText;
    @NonNull
    public final RelativeLayout titleBoxLayout;
    /**
     * The two radio buttons are held as separate fields. Their checked state is read or set by
     * callers, not by this binding.
     */
    @NonNull
    public final AppCompatRadioButton manRadio;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayoutCompat sendLayout;
    @NonNull
    public final AppCompatTextView leaseBuyText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final RelativeLayout cityLayout;
    @NonNull
    public final AppCompatRadioButton womanRadio;
    /**
     * Root LinearLayoutCompat from slot 0, exposed to callers through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat root;
    /**
     * -1 means dirty at creation. invalidateAll later writes 1 and executeBindings writes 0, each
     * under synchronized(this).
     */
    private long dirtyFlags = -1;

    public LeaseHouseSendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots cover the root plus 18 ids, so the highest index read below is 18. A slot whose
        // view is not found stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includes, viewIds);
        // Each index must match the table above and each cast the layout's view class. A mismatch
        // either pairs a field with the wrong view or throws ClassCastException.
        this.tipText = (AppCompatTextView) bindings[9];
        this.submitButton = (AppCompatButton) bindings[18];
        this.addrEdit = (AppCompatEditText) bindings[16];
        this.mobileEdit = (AppCompatEditText) bindings[17];
        this.nicknameEdit = (AppCompatEditText) bindings[10];
        this.photoImage = (AppCompatImageView) bindings[15];
        this.sendLayout = (LinearLayoutCompat) bindings[6];
        this.root = (LinearLayoutCompat) bindings[0];
        // The layout tag is removed after mapping, so a second bind on this root fails the tag
        // check.
        this.root.setTag(null);
        this.manRadio = (AppCompatRadioButton) bindings[11];
        this.womanRadio = (AppCompatRadioButton) bindings[12];
        this.cityLayout = (RelativeLayout) bindings[13];
        this.titleBoxLayout = (RelativeLayout) bindings[1];
        this.scrollView = (ScrollView) bindings[5];
        this.cityText = (AppCompatTextView) bindings[14];
        this.leaseBuyText = (AppCompatTextView) bindings[8];
        this.leaseRentText = (AppCompatTextView) bindings[7];
        this.retryText = (AppCompatTextView) bindings[4];
        this.titleText = (TextView) bindings[3];
        this.titleLeftText = (TextView) bindings[2];
        // Links this binding to its root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Kept as the final step so that any rebind it schedules sees every field assigned.
        invalidateAll();
    }

    /**
     * Updates the flag inside the lock and schedules the rebind after leaving it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero. Only executeBindings brings it back to 0.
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
     * Any variable id is accepted and dropped, because the binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Reads and zeroes the flag together, so an invalidateAll that lands afterwards stays pending.
     * No view is written here.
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
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static LeaseHouseSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil returns the binding registered for R.layout.layout_lease_house_send, and the
     * cast assumes it is this class. attachToRoot true adds the tree to root.
     */
    @NonNull
    public static LeaseHouseSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        return (LeaseHouseSendBinding) DataBindingUtil.inflate(inflater, R.layout.layout_lease_house_send, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaseHouseSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container, then routes the view through bind.
     */
    @NonNull
    public static LeaseHouseSendBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_lease_house_send, null, false), bindingComponent);
    }

    @NonNull
    public static LeaseHouseSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: a freshly inflated root tagged layout/layout_lease_house_send_0 is accepted. A root
     * already bound here carries a null tag and triggers the RuntimeException, with the tag shown
     * in the message.
     */
    @NonNull
    public static LeaseHouseSendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_lease_house_send_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaseHouseSendBinding(bindingComponent, view);
    }

    /**
     * Returns false since zero observed fields were passed to super, leaving nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
