/*
 * Gives typed access to the views of the item_house_auditing layout. The root is a SwipeItemLayout
 * holding a CircularImage portrait, a username, a user state and a remove button. A view enters
 * through inflate, which may use a parent from DataBindingUtil, or through bind, which checks the
 * marker tag. Both paths reach the constructor, which maps the views into the public fields and
 * requests an initial rebind. The rebind binds nothing and only clears the dirty flags guarded by
 * the instance lock.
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
import android.widget.TextView;

import thwy.cust.android.R;
import thwy.cust.android.view.CircularImage;
import thwy.cust.android.view.SwipeItemLayout;

public class HouseAuditingItemBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Assigns the four ids to slots 1 to 4; the remove button is at 4, so the constructor
        // reads it from bindings[4].
        sViewsWithIds.put(R.id.im_swipe_portrait, 1);
        sViewsWithIds.put(R.id.tv_swipe_username, 2);
        sViewsWithIds.put(R.id.tv_swipe_user_state, 3);
        sViewsWithIds.put(R.id.bt_remove, 4);
    }
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button btRemove;
    @NonNull
    public final CircularImage imSwipePortrait;
    @NonNull
    public final SwipeItemLayout root;
    @NonNull
    public final TextView tvSwipeUserState;
    @NonNull
    public final TextView tvSwipeUsername;

    public HouseAuditingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 5 must equal the root plus the number of ids put into sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btRemove = (Button) bindings[4];
        this.imSwipePortrait = (CircularImage) bindings[1];
        // Casts slot 0 to SwipeItemLayout; if the layout's root were of another type, this cast
        // would throw ClassCastException.
        this.root = (SwipeItemLayout) bindings[0];
        // Drops the marker tag once mapping is done, so bind on this view now throws.
        this.root.setTag(null);
        this.tvSwipeUserState = (TextView) bindings[3];
        this.tvSwipeUsername = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, after the flag is set; the queued executeBindings then
        // clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1, counts as pending.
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
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }




    @NonNull
    public static HouseAuditingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseAuditingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so that the parent and attachToRoot are honoured while the binding
        // is being created.
        return DataBindingUtil.<HouseAuditingItemBinding>inflate(inflater, thwy.cust.android.R.layout.item_house_auditing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseAuditingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseAuditingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_house_auditing, null, false), bindingComponent);
    }
    @NonNull
    public static HouseAuditingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseAuditingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact marker "layout/item_house_auditing_0" passes; a null tag throws too.
        if (!"layout/item_house_auditing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseAuditingItemBinding(bindingComponent, view);
    }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id without storing anything.
      return true;
  }

}
