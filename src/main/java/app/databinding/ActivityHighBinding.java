/*
 * Wraps a view tree inflated from activity_high and exposes its banner and text views as typed
 * final fields; the layout binds no data. Every static inflate and bind overload ends in the
 * constructor, which collects the views through mapBindings and then marks the binding dirty. A
 * dirty mask, guarded by the instance lock, is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, which writes to no view.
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

import com.youth.banner.Banner;

import thwy.cust.android.R;

/**
 * Holds the views of activity_high: the banner, the service texts and its phone.
 */
public class ActivityHighBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the numbering starts at 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.banner, 1);
        viewIdMap.put(R.id.heading_text, 2);
        viewIdMap.put(R.id.hint_text, 3);
        viewIdMap.put(R.id.phone_text, 4);
        viewIdMap.put(R.id.title_left_text, 5);
        viewIdMap.put(R.id.title_text, 6);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set, so hasPendingBindings answers true even before the constructor's invalidateAll
     * narrows the mask to 1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityHighBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the base class there are no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six mapped ids. Each cast below throws ClassCastException
        // if the layout holds a different widget type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.banner = (Banner) bindings[1];
        this.headingText = (TextView) bindings[2];
        this.hintText = (TextView) bindings[3];
        this.phoneText = (TextView) bindings[4];
        this.titleLeftText = (TextView) bindings[5];
        this.titleText = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag, so the root no longer carries the string that bind checks
        // for and cannot be bound a second time.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named activity_high into a view
     */
    @NonNull
    public static ActivityHighBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_high into a view
     */
    @NonNull
    public static ActivityHighBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container; pass a parent through the ViewGroup overloads when that matters.
        return bind(inflater.inflate(R.layout.activity_high, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named activity_high into a view
     */
    @NonNull
    public static ActivityHighBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_high into a view
     */
    @NonNull
    public static ActivityHighBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHighBinding>inflate(inflater, R.layout.activity_high, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named activity_high
     */
    @NonNull
    public static ActivityHighBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named activity_high
     */
    @NonNull
    public static ActivityHighBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or the root of any other layout fails this check and throws, quoting the tag
        // it found.
        if (!"layout/activity_high_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHighBinding(bindingComponent, view);
    }
}
