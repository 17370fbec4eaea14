/*
 * Gives typed access to the views of the activity_retrieve layout: a RelativeLayout root with five
 * views found by id, namely a title bar RelativeLayout, an ImageView, a title TextView, an
 * EditText and a Button. inflate or bind creates the binding, and bind first checks the root's
 * layout marker tag. The constructor resolves all views once into final fields. The dirty flag
 * only tracks whether executeBindings has run since the last invalidation, and executeBindings
 * itself changes no view.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityRetrieveBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings, using slots 1 to 5; slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    /**
     * Nonzero while a rebind is pending; every access to it holds the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlTitleBox;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_box, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // This id belongs to the com.xys.libzxing package rather than the app package, so the
        // title view must carry that library id.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public ActivityRetrieveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 6 slots, the root plus five mapped views. For example, et_phone sits in slot 4 and
        // is cast to EditText as etPhone, and btn_next sits in slot 5 and becomes btnNext.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[5];
        this.etPhone = (EditText) bindings[4];
        this.ivBack = (ImageView) bindings[2];
        // The root here is a RelativeLayout; if the layout's root were another type, this cast
        // would throw ClassCastException.
        this.rootView = (RelativeLayout) bindings[0];
        // Drops the marker tag from the root once mapping is done.
        this.rootView.setTag(null);
        this.rlTitleBox = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the binding dirty and requests a rebind, so hasPendingBindings is true until that
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Posts the rebind after the flag is set, so the scheduled executeBindings always sees the
        // new value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags in one locked step; no view is updated because there is
            // nothing bound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRetrieveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_retrieve, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters from a parent are not applied, and then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_retrieve, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRetrieveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrieveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this exact tag; otherwise the exception below reports the tag
        // that was actually found, which may be null.
        if ("layout/activity_retrieve_0".equals(view.getTag())) {
            return new ActivityRetrieveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and its value discarded.
        return true;
    }
}
