/*
 * Binds the protocol screen so code can set the protocol text and title and handle the back view
 * without id lookups. A factory inflates or receives the view, bind checks its layout tag, and the
 * constructor reads the root and three text views from mapBindings. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * executeBindings only clears it, since no variable drives any view.
 */
package databinding;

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
 * Holds direct references to the views of activity_protocol. No binding variables are declared.
 */
public class ActivityProtocolBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvProtocolTitle;

    static {
        sIncludes = null;
        // The numbers are indexes into the bindings array and must agree with the casts below:
        // tv_back 1, tv_protocol 2, tv_protocol_title 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_protocol, 2);
        sViewsWithIds.put(R.id.tv_protocol_title, 3);
    }

    public ActivityProtocolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so pending bindings show from construction onward.
        this.mDirtyFlags = -1;
        // 4 slots: the root at 0 plus the three mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the root's tag means the same view fails bind's tag check if bound again.
        this.rootView.setTag(null);
        this.tvBack = (TextView) bindings[1];
        this.tvProtocol = (TextView) bindings[2];
        this.tvProtocolTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // False only once executeBindings has run since the last invalidate.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProtocolBinding) DataBindingUtil.inflate(inflater, R.layout.activity_protocol, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; the detached view then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_protocol, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtocolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout throws; with a null tag, for instance, the message contains
        // 'view:null'.
        if ("layout/activity_protocol_0".equals(view.getTag())) {
            return new ActivityProtocolBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0 in the super call), so nothing is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }
}
