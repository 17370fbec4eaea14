/*
 * Wraps a view inflated from item_image_item and exposes its picture and delete-mark ImageViews.
 * Callers come in through an inflate overload or bind, and bind accepts only a root tagged for
 * this layout. The constructor fills both image fields and the root LinearLayout from a single
 * mapBindings pass, then hands itself to the root and requests a rebind. With nothing bound, each
 * rebind just returns the dirty flag to 0.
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

import thwy.cust.android.R;

/**
 * Holds the views of item_image_item: a picture and its delete mark.
 */
public class ImageItemItemBinding extends ViewDataBinding {

    /**
     * null because the layout includes no other layouts. mapBindings receives it as is.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the
     * highest slot here, 2, sets the array size at 3.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_image, 1);
        viewIdMap.put(R.id.iv_image_del, 2);
    }
    // views
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivImageDel;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set, the same value as -1. The constructor's invalidateAll overwrites it with 1
     * before any reader can see it.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ImageItemItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observed fields, which onFieldChange confirms by never reporting a
        // change.
        super(bindingComponent, root, 0);
        // One walk of the tree for three entries: the root, the picture and the delete mark.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.ivImage = (ImageView) bindings[1];
        this.ivImageDel = (ImageView) bindings[2];
        // Throws ClassCastException if the layout's top view is not a LinearLayout. Its tag is
        // cleared below after bind has checked it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root, so the binding can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 makes hasPendingBindings true until requestRebind leads to executeBindings.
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
        // Reports every id as accepted but keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. No view depends on bound data.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named item_image_item into a view
     */
    @NonNull
    public static ImageItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_image_item into a view
     */
    @NonNull
    public static ImageItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then routes the view through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_image_item, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named item_image_item into a view
     */
    @NonNull
    public static ImageItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_image_item into a view
     */
    @NonNull
    public static ImageItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding and may attach the view to root when attachToRoot is
        // true.
        return DataBindingUtil.<ImageItemItemBinding>inflate(inflater, R.layout.item_image_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named item_image_item
     */
    @NonNull
    public static ImageItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named item_image_item
     */
    @NonNull
    public static ImageItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or another layout's tag fails here. The message shows which tag was found.
        if (!"layout/item_image_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageItemItemBinding(bindingComponent, view);
    }
}
