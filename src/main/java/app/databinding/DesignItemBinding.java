/*
 * Gives typed access to the image and the designation text of the item_design layout. A view comes
 * either from one of the inflate overloads or from bind, which first checks the layout's marker
 * tag and then calls the constructor. The constructor maps the view tree, fills the fields and
 * calls invalidateAll, which sets a dirty flag. The flag is cleared again by executeBindings,
 * which binds no values. The root field is public here, so callers can reach the top-level
 * LinearLayout directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class DesignItemBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_design, 1);
        sViewsWithIds.put(R.id.tv_designation, 2);
    }
    /**
     * Tracks pending rebinds; it starts at -1 and is set to 1 by invalidateAll, so a new binding
     * always reports a pending rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView ivDesign;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvDesignation;

    public DesignItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 3 slots: the root at 0, iv_design at 1 and tv_designation at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivDesign = (ImageView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Removes the marker tag after mapping, so bind on this view would now throw.
        this.root.setTag(null);
        this.tvDesignation = (TextView) bindings[2];
        setRootTag(root);
        // Runs only after every field has been assigned, and queues a rebind whose only effect is
        // to clear the flag.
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
            // Returns true from construction or from invalidateAll until executeBindings next
            // clears the flags.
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
            mDirtyFlags = 0;
        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @NonNull
    public static DesignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DesignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DesignItemBinding>inflate(inflater, thwy.cust.android.R.layout.item_design, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DesignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DesignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, then goes through bind so the
        // marker tag is still checked.
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_design, null, false), bindingComponent);
    }
    @NonNull
    public static DesignItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DesignItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/item_design_0" exactly; otherwise a RuntimeException names
        // the tag that was found.
        if (!"layout/item_design_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DesignItemBinding(bindingComponent, view);
    }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Stores nothing and reports true for any variable id.
      return true;
  }

}
