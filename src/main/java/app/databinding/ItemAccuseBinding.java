/*
 * Binds the item_accuse layout's root and two views to typed fields through a static table of
 * id-to-slot entries, which mapBindings uses to fill one array in a single pass over the tree. The
 * static inflate and bind methods create instances, and bind first checks the root's layout tag.
 * There are no variables or observable fields, so the dirty-flag methods only set and clear one
 * flag.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemAccuseBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only two ids: ll_type_accuse goes to slot 1 and tv_type_accuse goes to slot 2. Slot 0 is
     * left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.ll_type_accuse, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_type_accuse, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout typeAccuseLayout;
    /**
     * The root is kept privately so that its layout tag can be cleared after mapping.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView typeAccuseText;

    /**
     * -1L marks every bit dirty until the first executeBindings clears it. Access is guarded by
     * this object's lock.
     */
    private long mDirtyFlags = -1L;
    public ItemAccuseBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 3 covers the root plus the two mapped ids. A new id added to the table needs
        // a larger size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.typeAccuseLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapBindings has used it to place the root, which also keeps
        // bind from accepting this view again.
        this.rootLayout.setTag(null);
        this.typeAccuseText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this layout needs, then schedules a rebind outside the
                // lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. Nothing else happens, since no view
        // has a bound expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemAccuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a parent lets DataBindingUtil resolve the root's LayoutParams, which matters
        // when this layout is a list row.
        return (ItemAccuseBinding)DataBindingUtil.<ItemAccuseBinding>inflate(inflater, thwy.cust.android.R.layout.item_accuse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAccuseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then sends the result through bind, which checks the tag.
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_accuse, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAccuseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccuseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not item_accuse's root tag, including a view this class
        // has already bound, since the constructor cleared its tag.
        if (!"layout/item_accuse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAccuseBinding(bindingComponent, view);
    }
}
