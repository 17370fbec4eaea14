/*
 * Binds the edit dialog's layout. Factories inflate or accept the view, bind verifies the layout
 * tag, and the constructor pulls the root, both buttons, the edit box and the label out of the
 * mapBindings array. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * the instance lock. The flag is set on invalidate and zeroed on execute, with no view updated in
 * between.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Binding for R.layout.dialog_select: the edit dialog of the profile screen. It holds the root
 * LinearLayout, two buttons, the edit box and the label, and declares no variables.
 */
public class SelectDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot numbers here must match the casts in the constructor: cancel_button 1,
        // confirm_button 2, content_edit 3, state_text 4.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cancel_button, 1);
        viewIds.put(R.id.confirm_button, 2);
        viewIds.put(R.id.content_edit, 3);
        viewIds.put(R.id.state_text, 4);
    }

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView stateText;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 has every bit set, so a binding counts as pending from the start.
     */
    private long dirtyFlags = -1;

    public SelectDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 5 covers slot 0 for the root and slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapped, the root's tag is cleared, so calling bind again on the same view fails the
        // tag check.
        this.rootLayout.setTag(null);
        this.cancelButton = (Button) bindings[1];
        this.confirmButton = (Button) bindings[2];
        this.contentEdit = (EditText) bindings[3];
        this.stateText = (TextView) bindings[4];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of binding inline.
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
        // Returns true whatever the id, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, because no observable field was registered; the super constructor got a count of
        // 0.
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
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SelectDialogBinding>inflate(inflater, R.layout.dialog_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_select, null, false), bindingComponent);
    }

    @NonNull
    public static SelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws, and the exception message carries the tag actually found, for
        // example 'view:null'.
        if (!"layout/dialog_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectDialogBinding(bindingComponent, view);
    }


}
