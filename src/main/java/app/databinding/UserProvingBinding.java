/*
 * Binds the activity_user_proving layout, turning title views, two further text views, two
 * EditText fields and a submit Button into final public fields. Both inflate paths and both bind
 * overloads end in the constructor. The constructor maps the tree into an eight-slot array, casts
 * each slot and queues the first rebind. Rebinding does no view work; it only moves the dirty flag
 * from 0x1 back to 0 under this object's lock.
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

public class UserProvingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 7 in the order listed, so btn_submit is slot 7 and the array needs 8
        // entries, with the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 1);
        // The title id belongs to another package's R class; the view it finds is stored in slot 2
        // and read below as tvTitle.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_houses, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_edit_tag, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.et_username, 5);
        sViewsWithIds.put(thwy.cust.android.R.id.et_userId, 6);
        sViewsWithIds.put(thwy.cust.android.R.id.btn_submit, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etUserId;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView tvEditTag;
    @NonNull
    public final android.widget.TextView tvHouses;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleLeft;

    private long mDirtyFlags = -1L;

    public UserProvingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The third argument counts slots, not ids: seven ids plus the root give 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each field is read from the slot its id was given above, e.g. etUserId from slot 6 and
        // etUsername from slot 5.
        this.btnSubmit = (android.widget.Button) bindings[7];
        this.etUserId = (android.widget.EditText) bindings[6];
        this.etUsername = (android.widget.EditText) bindings[5];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvEditTag = (android.widget.TextView) bindings[4];
        this.tvHouses = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitleLeft = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Runs last, after every field is set and the binding is attached to the root, so any
        // rebind it queues sees a fully built object.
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
            // Any nonzero flag value means a rebind is queued, whether 0x1 after invalidateAll or
            // the initial all-bits value.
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
        // No fields were registered for observation, so there is nothing to invalidate, and false
        // tells the caller that no rebind is needed.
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
    public static UserProvingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserProvingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout; the cast relies on
        // that class being this one.
        return (UserProvingBinding) DataBindingUtil.inflate(inflater, thwy.cust.android.R.layout.activity_user_proving, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserProvingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserProvingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_user_proving, null, false), bindingComponent);
    }
    @NonNull
        public static UserProvingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        public static UserProvingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_user_proving_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserProvingBinding(bindingComponent, view);
    }
}
