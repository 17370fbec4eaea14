/*
 * Wraps the share dialog layout, exposing its four share-target text views as qqText, qzoneText,
 * wechatsText and wecircleText. The constructor maps ids to slots with viewIds and casts the slots
 * into the fields. It then clears the root's layout tag and stores this binding on the root. The
 * static inflate and bind methods produce instances, and bind checks the layout tag first. The
 * dirty flag is the only mutable state.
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

public class ShareDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The four ids fill slots 1 to 4 and slot 0 holds the root, which is why mapBindings is
        // asked for 5 slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_qq, 1);
        viewIds.put(R.id.tv_qzone, 2);
        viewIds.put(R.id.tv_wechats, 3);
        viewIds.put(R.id.tv_wecircle, 4);
    }

    @NonNull
    public final TextView qqText;

    @NonNull
    public final TextView qzoneText;

    /**
     * Private; callers reach the root LinearLayout through getRoot() rather than through a field.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView wechatsText;

    @NonNull
    public final TextView wecircleText;

    private long dirtyFlags = -1;

    public ShareDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The field assignments below only index into this array; if a listed view is absent from
        // the layout, its slot stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qqText = (TextView) bindings[1];
        this.qzoneText = (TextView) bindings[2];
        this.wechatsText = (TextView) bindings[3];
        this.wecircleText = (TextView) bindings[4];
        // Records this binding on the root view through the base class, so the binding can be
        // looked up from the view; this comes after the plain tag is cleared.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Raises the single flag bit and requests a rebind pass from the base class; the constructor
     * calls it once at its end.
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
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates dialog_share into root, attaching only when attachToRoot is true,
     * and returns the binding it creates for that layout.
     */
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShareDialogBinding>inflate(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_share, null, false), bindingComponent);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareDialogBinding(bindingComponent, view);
    }


}
