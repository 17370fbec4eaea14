/*
 * Gives typed access to the single text view of the item_house_build_select layout. The inflate
 * overloads and bind all reach the constructor; bind first checks the layout's marker tag. The
 * constructor maps the view, stores it and marks the binding dirty. executeBindings only clears
 * the flag, and no data is bound.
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

public class HouseBuildSelectItemBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The only id in the layout, placed in slot 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; the starting value of -1 never
     * survives construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvText;

    public HouseBuildSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 2 slots: the root LinearLayout and tv_text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the marker tag, so a second bind on this root would throw.
        this.root.setTag(null);
        this.tvText = (TextView) bindings[1];
        setRootTag(root);
        // Called last, once both fields are set, to mark the binding dirty and queue a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset while the lock is held, so no other thread can see the flags half-cleared.
            mDirtyFlags = 0;
        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @NonNull
    public static HouseBuildSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseBuildSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent through, unlike the two-argument overload below, which inflates
        // without one.
        return DataBindingUtil.<HouseBuildSelectItemBinding>inflate(inflater, thwy.cust.android.R.layout.item_house_build_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseBuildSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseBuildSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind, so the tag rule holds on both paths.
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_house_build_select, null, false), bindingComponent);
    }
    @NonNull
    public static HouseBuildSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseBuildSelectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the tag is exactly "layout/item_house_build_select_0".
        if (!"layout/item_house_build_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseBuildSelectItemBinding(bindingComponent, view);
    }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports success for every variable id without storing anything.
      return true;
  }

}
