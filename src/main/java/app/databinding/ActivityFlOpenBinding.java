/*
 * Gives typed access to the views of activity_fl_open: three LinearLayouts for the code, open and
 * remote sections, a retry text and the title texts. The static block fills sViewsWithIds before
 * any instance exists. The constructor maps the views through that table into their fields. The
 * dirty-flag overrides report and clear a pending rebind, since there are no variables to bind.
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
 * Holds direct references to the views of activity_fl_open. No binding variables are declared.
 */
public class ActivityFlOpenBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor right after super() and then to 1 by invalidateAll;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final LinearLayout openLayout;
    @NonNull
    public final LinearLayout remoteLayout;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final TextView titleText;

    static {
        sIncludes = null;
        // Ids 1 to 6 follow field order; index 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_layout, 1);
        sViewsWithIds.put(R.id.open_layout, 2);
        sViewsWithIds.put(R.id.remote_layout, 3);
        sViewsWithIds.put(R.id.retry_text, 4);
        sViewsWithIds.put(R.id.title_left_text, 5);
        sViewsWithIds.put(R.id.title_text, 6);
    }

    public ActivityFlOpenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots: the root plus six views. Each cast below relies on the layout placing that
        // view type under that id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag; setRootTag below then ties the root to this binding.
        this.rootView.setTag(null);
        this.codeLayout = (LinearLayout) bindings[1];
        this.openLayout = (LinearLayout) bindings[2];
        this.remoteLayout = (LinearLayout) bindings[3];
        this.retryText = (TextView) bindings[4];
        this.titleLeftText = (TextView) bindings[5];
        this.titleText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, as there is only one binding state and no variables.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the reset matters: with nothing bound, the value read drives no view update.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFlOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate handles the root and the attachToRoot choice and returns the
        // binding for this layout.
        return (ActivityFlOpenBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fl_open, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFlOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fl_open, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFlOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlOpenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's variant 0 is bound; otherwise a RuntimeException
        // names the tag it saw.
        if ("layout/activity_fl_open_0".equals(view.getTag())) {
            return new ActivityFlOpenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
