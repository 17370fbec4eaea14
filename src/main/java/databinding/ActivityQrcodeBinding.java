/*
 * Binds the activity_qrcode layout and exposes its code image, tip text and left title text as
 * public fields for screens to fill in themselves. The static inflate and bind overloads all end
 * in the constructor. The constructor maps the views through the id table and marks the binding
 * dirty. The next rebind only clears that flag, as no variables are bound.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Holds direct references to the views of activity_qrcode. No binding variables are declared.
 */
public class ActivityQrcodeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView codeImage;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleLeftText;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, and
        // these take 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_image, 1);
        sViewsWithIds.put(R.id.tip_text, 2);
        sViewsWithIds.put(R.id.title_left_text, 3);
    }

    public ActivityQrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set, so hasPendingBindings reports true until the first executeBindings.
        this.mDirtyFlags = -1;
        // The count of 4 must exceed the highest slot in sViewsWithIds; a view added with slot 4
        // would need 5 here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once the views are mapped, so it is cleared
        // here.
        this.rootView.setTag(null);
        // Each slot cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        this.codeImage = (ImageView) bindings[1];
        this.tipText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[3];
        // Ties the root view to this binding, so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first rebind straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is what ends the pending state; there is nothing else to write to
            // views.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the library's default component is used. The two- and
        // three-argument forms then behave the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching only when attachToRoot is
        // true, and returns the binding for that layout.
        return (ActivityQrcodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_qrcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout params from a container are not applied; the caller
        // must add the root itself.
        return bind(inflater.inflate(R.layout.activity_qrcode, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_qrcode carries this tag. Any other view, or one whose
        // tag is already cleared, ends in the RuntimeException below.
        if ("layout/activity_qrcode_0".equals(view.getTag())) {
            return new ActivityQrcodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
