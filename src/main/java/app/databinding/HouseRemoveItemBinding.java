/*
 * Gives typed access to the views of the item_house_remove layout: a circular portrait, a username
 * and a user state inside a public RelativeLayout root. The inflate overloads and bind lead to the
 * constructor; bind first checks that the view is tagged with this layout's marker. The
 * constructor maps the views by id, clears the marker and requests a first rebind, which only
 * clears the dirty flags. No variables or observable fields are handled.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;
import thwy.cust.android.view.CircularImage;

public class HouseRemoveItemBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the three ids in slots 1 to 3, after the root in slot 0.
        sViewsWithIds.put(R.id.im_head_portrait, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_user_state, 3);
    }
    /**
     * Any non-zero value counts as pending; it starts at -1 and becomes 1 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CircularImage imHeadPortrait;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tvUserState;
    @NonNull
    public final TextView tvUsername;

    public HouseRemoveItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 4 slots: the root, the portrait at 1, the username at 2 and the state at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imHeadPortrait = (CircularImage) bindings[1];
        // The root is exposed as a public field, so callers can reach the RelativeLayout without
        // going through getRoot.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvUserState = (TextView) bindings[3];
        this.tvUsername = (TextView) bindings[2];
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it queues finds the views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock that executeBindings also holds while it reads and clears.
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
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because none is observed.
        return false;
    }




    @NonNull
    public static HouseRemoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseRemoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HouseRemoveItemBinding>inflate(inflater, thwy.cust.android.R.layout.item_house_remove, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseRemoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot set to false, then checks the marker
        // through bind.
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_house_remove, null, false), bindingComponent);
    }
    @NonNull
    public static HouseRemoveItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseRemoveItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/item_house_remove_0" passes; a null tag or any other tag
        // throws a RuntimeException.
        if (!"layout/item_house_remove_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseRemoveItemBinding(bindingComponent, view);
    }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable id and stores nothing.
      return true;
  }

}
