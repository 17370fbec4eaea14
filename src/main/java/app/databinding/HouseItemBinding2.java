/*
 * Gives typed access to the views of the item_house layout, even though the class is named
 * HouseItemBinding2. The root is a SwipeItemLayout holding a RelativeLayout with location, unit,
 * name and number text views, plus a delete button. Views come from the inflate overloads or from
 * bind, which checks the marker tag; both lead to the constructor, which maps the seven views and
 * marks the binding dirty. executeBindings binds nothing and only clears that flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;
import thwy.cust.android.view.SwipeItemLayout;

public class HouseItemBinding2 extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rl_house starts the slot numbering at 1, because mapBindings keeps slot 0 for the root.
        sViewsWithIds.put(R.id.rl_house, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_my_number, 5);
        // The delete button takes the last slot, 6, so the array needs 7 entries.
        sViewsWithIds.put(R.id.bt_delete, 6);
    }
    /**
     * Set to 1 by invalidateAll and cleared by executeBindings, always under the instance lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button btDelete;
    @NonNull
    private final SwipeItemLayout root;
    @NonNull
    public final RelativeLayout rlHouse;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMyNumber;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUnit;

    public HouseItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the root plus six ids; for example, tv_my_number is at slot 5, so
        // bindings[5] becomes tvMyNumber.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btDelete = (Button) bindings[6];
        // The root must be a SwipeItemLayout, or this cast throws; the field is private, so
        // callers reach it only through the library's own accessors.
        this.root = (SwipeItemLayout) bindings[0];
        // Clears the marker tag after mapping, so bind would now reject this view.
        this.root.setTag(null);
        this.rlHouse = (RelativeLayout) bindings[1];
        this.tvLocation = (TextView) bindings[2];
        this.tvMyNumber = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvUnit = (TextView) bindings[3];
        // Attaches the binding to the root so the library can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 1 sets the only dirty bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Taking and clearing the flags together means each invalidateAll leads to at most one
            // pass here.
            mDirtyFlags = 0;
        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @NonNull
    public static HouseItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here is item_house, matching the tag that bind checks.
        return DataBindingUtil.<HouseItemBinding2>inflate(inflater, thwy.cust.android.R.layout.item_house, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_house, null, false), bindingComponent);
    }
    @NonNull
    public static HouseItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseItemBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only "layout/item_house_0"; a view from another layout, or one already bound,
        // throws.
        if (!"layout/item_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseItemBinding2(bindingComponent, view);
    }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Ignores the id and the value and returns true.
      return true;
  }

}
