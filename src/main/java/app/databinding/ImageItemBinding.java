/*
 * Provides a typed handle to the ImageView inside item_image. The inflate overloads reach the
 * constructor either through DataBindingUtil or through bind, which checks the root's layout tag
 * first. The constructor collects the views in one mapBindings call, clears the root's tag,
 * attaches itself to the root and asks for a rebind. Because nothing is bound, executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed reference to the image of one item_image cell. No variables are bound.
 */
public class ImageItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_image takes slot 1 and the root takes slot 0, so the constructor asks for an array of
        // 2.
        sViewsWithIds.put(thwy.cust.android.R.id.iv_image, 1);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivImage;

    /**
     * -1 until invalidateAll in the constructor sets it to 1. executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ImageItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are declared, which is consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // Walks the tree once. The root, read back as a LinearLayout, throws ClassCastException if
        // the layout's top view has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        // Records this binding on the root, so the view can give the binding back later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty before requestRebind schedules executeBindings.
                // hasPendingBindings stays true meanwhile.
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
        // Accepts any id and value without storing them, since there is no variable to set.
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
        synchronized(this) {
            // Reset under the lock. The captured flags drive nothing, because the layout has no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding, which can attach the view to root when
        // attachToRoot is true.
        return DataBindingUtil.<ImageItemBinding>inflate(inflater, thwy.cust.android.R.layout.item_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root gets no container LayoutParams.
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_image, null, false), bindingComponent);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for views whose root tag is not this layout's, including views with a null tag.
        // The message reports the tag that was found.
        if (!"layout/item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageItemBinding(bindingComponent, view);
    }
}
