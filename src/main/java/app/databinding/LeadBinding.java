/*
 * Wraps the activity_lead layout, a LinearLayout root with one ViewPager, so callers get the pager
 * as a typed field. The inflate and bind overloads all reach the constructor. The constructor
 * locates the pager through a two-slot mapBindings pass and requests a first rebind. Because
 * nothing is data-bound, the rebind only clears the dirty flag.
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

public class LeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The single id takes slot 1; slot 0 is the root, giving an array of two.
        viewIds.put(R.id.my_viewpager, 1);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the root in bindings[0] and the my_viewpager view in bindings[1].
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, which setRootTag then associates with this
        // binding.
        this.rootLayout.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to, because super was given 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock pairs with invalidateAll, so a request made after the clear
        // still shows as pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the caller's parent and attach choice.
        return (LeadBinding)DataBindingUtil.<LeadBinding>inflate(inflater, thwy.cust.android.R.layout.activity_lead, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_lead, null, false), bindingComponent);
    }
    @NonNull
    public static LeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the offending tag in the message when the root is not an activity_lead root.
        if (!"layout/activity_lead_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeadBinding(bindingComponent, view);
    }
}
