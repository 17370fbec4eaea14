/*
 * Turns an inflated item_parcel tree into five typed TextView fields and its root, found by
 * mapBindings with a six-slot array. Entry is through inflate or bind, both ending in the
 * constructor after bind's tag check. The dirty flags start at -1, are set to 1 by invalidateAll
 * in the constructor and are cleared when the base class runs executeBindings. Within this class
 * only invalidateAll makes them non-zero again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Binding for item_parcel, one parcel row: company, waybill number, arrival and sign times and the status label. No variables.
 */
public class ParcelItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow put order: arrival_time_text is 1 and status_text is 5, and the
        // constructor's casts must keep these numbers.
        sViewsWithIds.put(R.id.arrival_time_text, 1);
        sViewsWithIds.put(R.id.mail_company_text, 2);
        sViewsWithIds.put(R.id.mail_number_text, 3);
        sViewsWithIds.put(R.id.sign_time_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView arrivalTimeText;
    @NonNull
    public final TextView mailCompanyText;
    @NonNull
    public final TextView mailNumberText;
    @NonNull
    public final TextView signTimeText;
    @NonNull
    public final TextView statusText;

    /**
     * Every bit starts set, so pending bindings are reported before the first invalidate.
     */
    private long mDirtyFlags = -1L;

    public ParcelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus five ids, with the array indexed by the slot numbers above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's inflation tag, so the same view cannot pass bind again.
        this.mboundView0.setTag(null);
        this.arrivalTimeText = (TextView) bindings[1];
        this.mailCompanyText = (TextView) bindings[2];
        this.mailNumberText = (TextView) bindings[3];
        this.signTimeText = (TextView) bindings[4];
        this.statusText = (TextView) bindings[5];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, or 0 after a pass, with the single bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id; the call always returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to super, this is never asked about a real change and returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ParcelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParcelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_parcel, attaching it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ParcelItemBinding>inflate(inflater, R.layout.item_parcel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ParcelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParcelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind.
        return bind(inflater.inflate(R.layout.item_parcel, null, false), bindingComponent);
    }

    @NonNull
    public static ParcelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParcelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag an earlier binding has cleared, or one from another layout, makes this
        // throw with the found tag in the message.
        if (!"layout/item_parcel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ParcelItemBinding(bindingComponent, view);
    }
}
