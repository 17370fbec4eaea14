/*
 * Wraps the dialog_bluetooth layout so callers get its root LinearLayout and two text views as
 * typed fields instead of looking them up by id. The static inflate and bind methods either
 * inflate the layout or take an existing root view, check its layout tag, and pass it to the
 * constructor. The constructor maps the view tree once and schedules a rebind. A single dirty-flag
 * field, read and cleared under this object's lock, holds all the rebind state; the class tracks
 * no variables or observed fields, so a rebind only clears that flag.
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

public class BluetoothDialogBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is reserved for
     * the root, so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_cancel, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_open, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvOpen;

    /**
     * Starts with every bit set, so a pending bind is reported even before the constructor calls
     * invalidateAll, which narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BluetoothDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers the root plus the two mapped ids; tvCancel lands in slot 1 and tvOpen
        // in slot 2, matching the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; after this, passing the same root to this
        // class's bind again fails that check and throws.
        this.mRootLayout.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvOpen = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BluetoothDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BluetoothDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BluetoothDialogBinding) DataBindingUtil.inflate(inflater, thwy.cust.android.R.layout.dialog_bluetooth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BluetoothDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BluetoothDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(thwy.cust.android.R.layout.dialog_bluetooth, null, false), bindingComponent);
    }
    @NonNull
        public static BluetoothDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        public static BluetoothDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout carries a different tag, or none, so it is
        // rejected here before the constructor casts its views.
        if (!"layout/dialog_bluetooth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BluetoothDialogBinding(bindingComponent, view);
    }
}
