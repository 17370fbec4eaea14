/*
 * Binds the views of activity_login to typed fields: the username and password inputs, the login
 * button, their container, and two text links. The inflate and bind overloads all end in the
 * constructor. The constructor maps the tree once into seven slots under a RelativeLayout root,
 * casts each slot to its widget type and schedules a rebind. Because the layout binds no data, a
 * rebind only resets the dirty flag and leaves the views untouched.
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

public class LoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers follow the ids' order here, 1 to 6, while slot 0 is the root; the
        // constructor therefore requests seven entries.
        viewIds.put(R.id.ll_input_box, 1);
        viewIds.put(R.id.et_username, 2);
        viewIds.put(R.id.et_password, 3);
        viewIds.put(R.id.btn_login, 4);
        viewIds.put(R.id.tv_lost_password, 5);
        viewIds.put(R.id.tv_fast_reg, 6);
    }

    /**
     * Initialized with all bits set, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText usernameInput;
    @NonNull
    public final android.widget.LinearLayout inputBox;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView fastRegText;
    @NonNull
    public final android.widget.TextView lostPasswordText;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id btn_login is placed in bindings[4] and cast to Button as
        // loginButton. A view of another type in that slot makes the cast throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        this.loginButton = (android.widget.Button) bindings[4];
        this.passwordInput = (android.widget.EditText) bindings[3];
        this.usernameInput = (android.widget.EditText) bindings[2];
        this.inputBox = (android.widget.LinearLayout) bindings[1];
        // Unlike the list and pager layouts, this root is a RelativeLayout, so the cast must match
        // that type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag checked by bind; setRootTag then ties this binding to the root.
        this.rootLayout.setTag(null);
        this.fastRegText = (android.widget.TextView) bindings[6];
        this.lostPasswordText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Overwrites the initial -1 with one bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit stands for the whole rebind, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together under the lock that invalidateAll also takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with the given parent and attachToRoot and return the
        // binding for the root.
        return (LoginBinding)DataBindingUtil.<LoginBinding>inflate(inflater, thwy.cust.android.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and validates the result through bind.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; otherwise, a RuntimeException names the tag it
        // found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBinding(bindingComponent, view);
    }
}
