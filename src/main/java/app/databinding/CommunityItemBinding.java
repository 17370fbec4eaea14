/*
 * Gives typed access to the views of the item_community layout: a link container, a title, an
 * image and a time label. The static inflate and bind methods either inflate that layout or check
 * that an existing view carries its marker tag, then hand the view to the constructor. The
 * constructor walks the view tree once, stores each view in a field and marks the binding dirty.
 * No data is bound: executeBindings only clears the dirty flags that invalidateAll sets, and
 * setVariable ignores whatever it is given.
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

public class CommunityItemBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_url, 1);
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    /**
     * Holds the bits for pending rebinds, and any non-zero value makes hasPendingBindings return
     * true; the initial -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llUrl;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public CommunityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 5 is the root plus the four ids above; for example, tv_time was given slot
        // 4, so bindings[4] is the time view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[3];
        this.llUrl = (LinearLayout) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout marker tag, so a later bind call on this same view would fail the tag
        // check and throw.
        this.root.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that executeBindings uses to read and clear the flags.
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
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again; no view changes, because nothing is bound.
            mDirtyFlags = 0;
        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommunityItemBinding>inflate(inflater, thwy.cust.android.R.layout.item_community, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_community, null, false), bindingComponent);
    }
    @NonNull
    public static CommunityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from this layout carries the tag "layout/item_community_0"; any other
        // tag, null included, throws.
        if (!"layout/item_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityItemBinding(bindingComponent, view);
    }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Ignores both the id and the value and returns true on every call.
      return true;
  }

}
