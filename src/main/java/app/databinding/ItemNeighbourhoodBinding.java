/*
 * Wraps an inflated item_neighbourhood entry and exposes its author picture and name, date, title,
 * read, comment and agree counts, two pictures and their container. Instances come from the
 * inflate overloads or from bind, and bind checks that the view's root was tagged for this layout.
 * The constructor takes all eleven views plus the root LinearLayout from a single mapBindings
 * pass, attaches itself to the root and requests a rebind. Since no variables are bound, callers
 * fill these views themselves and executeBindings only clears the dirty flag.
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

/**
 * Holds the views of item_neighbourhood: one neighbourhood post with its counts and pictures.
 */
public class ItemNeighbourhoodBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Assigns slots 1 to 11 in the order of the puts, with slot 0 kept for the root. The array
     * size is therefore 12.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each slot number here must match the index the constructor reads. Swapping two puts
        // would hand a view to the wrong field, or fail on the cast when the types differ.
        viewIdMap.put(R.id.iv_image_first, 1);
        viewIdMap.put(R.id.iv_image_second, 2);
        viewIdMap.put(R.id.iv_user_pic, 3);
        viewIdMap.put(R.id.ll_images, 4);
        viewIdMap.put(R.id.ll_item, 5);
        viewIdMap.put(R.id.tv_agree_count, 6);
        viewIdMap.put(R.id.tv_comment_count, 7);
        viewIdMap.put(R.id.tv_pub_date, 8);
        viewIdMap.put(R.id.tv_read_count, 9);
        viewIdMap.put(R.id.tv_title, 10);
        viewIdMap.put(R.id.tv_user_name, 11);
    }
    // views
    @NonNull
    public final ImageView ivImageFirst;
    @NonNull
    public final ImageView ivImageSecond;
    @NonNull
    public final ImageView ivUserPic;
    @NonNull
    public final LinearLayout llImages;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvAgreeCount;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvPubDate;
    @NonNull
    public final TextView tvReadCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit set, which equals -1. The constructor's invalidateAll makes it 1, and
     * executeBindings returns it to 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ItemNeighbourhoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // 12 is the root plus the eleven mapped ids. Adding an id means raising this count and
        // reading the new slot below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap);
        this.ivImageFirst = (ImageView) bindings[1];
        this.ivImageSecond = (ImageView) bindings[2];
        this.ivUserPic = (ImageView) bindings[3];
        this.llImages = (LinearLayout) bindings[4];
        this.llItem = (LinearLayout) bindings[5];
        this.tvAgreeCount = (TextView) bindings[6];
        this.tvCommentCount = (TextView) bindings[7];
        this.tvPubDate = (TextView) bindings[8];
        this.tvReadCount = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[10];
        this.tvUserName = (TextView) bindings[11];
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        // Its tag is cleared below because bind has already checked it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root, so the binding can be found from the view later.
        setRootTag(root);
        // Moves the flag from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock, so the answer matches the latest invalidateAll or
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true without keeping the value, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag. None of the eleven views receives bound data.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named item_neighbourhood into a view
     */
    @NonNull
    public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_neighbourhood into a view
     */
    @NonNull
    public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attachment gives the root no container LayoutParams,
        // and bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_neighbourhood, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named item_neighbourhood into a view
     */
    @NonNull
    public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_neighbourhood into a view
     */
    @NonNull
    public static ItemNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding and can attach the view to root when attachToRoot is
        // true.
        return DataBindingUtil.<ItemNeighbourhoodBinding>inflate(inflater, R.layout.item_neighbourhood, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named item_neighbourhood
     */
    @NonNull
    public static ItemNeighbourhoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named item_neighbourhood
     */
    @NonNull
    public static ItemNeighbourhoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding writes this tag on the layout's root. A foreign or null tag ends in the
        // RuntimeException, whose message names the tag found.
        if (!"layout/item_neighbourhood_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNeighbourhoodBinding(bindingComponent, view);
    }
}
