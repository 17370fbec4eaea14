/*
 * Wraps a view inflated from item_image_market_item and exposes its single ImageView. The inflate
 * overloads finish either in DataBindingUtil or in bind, and bind confirms the root's layout tag
 * before constructing. The constructor reads the picture and root LinearLayout from one
 * mapBindings call, clears the root's tag, registers itself on the root and requests a rebind. No
 * variables exist, so the rebind only resets the dirty flag.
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
 * Holds the view of item_image_market_item: one picture.
 */
public class ImageMarketItemBinding extends ViewDataBinding {

    /**
     * The layout includes no sub-layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Gives iv_image slot 1. Slot 0 is always the root, which is why the array size passed to
     * mapBindings is 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_image, 1);
    }
    // views
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Equal to -1, with every bit set. invalidateAll in the constructor replaces it with 1, and
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ImageMarketItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, so onFieldChange only ever returns false.
        super(bindingComponent, root, 0);
        // Scans the tree once to collect the root and the picture.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap);
        this.ivImage = (ImageView) bindings[1];
        // The cast requires the layout's top view to be a LinearLayout. Otherwise construction
        // fails with ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // bind has already checked the layout tag, so it is removed from the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value keeps hasPendingBindings true until executeBindings runs after
            // requestRebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock used to set and clear the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view takes bound data.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named item_image_market_item into a view
     */
    @NonNull
    public static ImageMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_image_market_item into a view
     */
    @NonNull
    public static ImageMarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_image_market_item, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named item_image_market_item into a view
     */
    @NonNull
    public static ImageMarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_image_market_item into a view
     */
    @NonNull
    public static ImageMarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands creation to DataBindingUtil, which can attach the view to root when attachToRoot
        // is true.
        return DataBindingUtil.<ImageMarketItemBinding>inflate(inflater, R.layout.item_image_market_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named item_image_market_item
     */
    @NonNull
    public static ImageMarketItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named item_image_market_item
     */
    @NonNull
    public static ImageMarketItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than this layout's, null included, leads to the RuntimeException, and
        // the message shows the tag found.
        if (!"layout/item_image_market_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageMarketItemBinding(bindingComponent, view);
    }
}
