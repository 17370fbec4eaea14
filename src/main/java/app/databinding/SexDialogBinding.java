/*
 * Binds the gender-choice dialog layout, giving typed access to its man, girl and remove text
 * views. The constructor reads the array that mapBindings fills using viewIds, assigns the three
 * texts and the root, then registers itself on the root. The static inflate methods produce
 * instances either through DataBindingUtil or through bind, which rejects a view not tagged for
 * dialog_sex.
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

public class SexDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // tv_man, tv_girl and tv_remove take slots 1 to 3, and slot 0 is the root, which gives the
        // count 4 passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_man, 1);
        viewIds.put(R.id.tv_girl, 2);
        viewIds.put(R.id.tv_remove, 3);
    }

    @NonNull
    public final TextView girlText;

    @NonNull
    public final TextView manText;

    @NonNull
    public final TextView removeText;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds the pending-rebind state. It starts at -1, so the binding counts as pending until
     * executeBindings first runs.
     */
    private long dirtyFlags = -1;

    public SexDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.girlText = (TextView) bindings[2];
        this.manText = (TextView) bindings[1];
        this.removeText = (TextView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock its writers use. It is true from construction until
     * executeBindings clears it, and true again after each invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flag under the lock so hasPendingBindings turns false; the dialog's texts are
        // never touched here.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SexDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SexDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SexDialogBinding>inflate(inflater, R.layout.dialog_sex, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SexDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SexDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates dialog_sex detached from any parent, so the caller must add the root to a
        // dialog or container. The root then goes to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_sex, null, false), bindingComponent);
    }

    @NonNull
    public static SexDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SexDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly layout/dialog_sex_0, a null tag included, makes bind
        // throw before any field is assigned.
        if (!"layout/dialog_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SexDialogBinding(bindingComponent, view);
    }


}
