/*
 * Wraps the inflated item_my_post tree in typed view fields, resolved once through mapBindings
 * from a six-slot array. Callers enter through inflate or bind. Both paths end in the constructor,
 * which relies on bind's tag test rather than checking the view itself. The dirty flags start all
 * set, become 1 on invalidateAll and drop to 0 when the base class runs executeBindings, which
 * writes no view values.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Holds the views of item_my_post: a post of the user with its delete button.
 */
public class MyPostItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 5 follow this order, and the constructor's casts read the same indexes. A new
        // id needs a new slot here, a matching cast and a larger array size.
        viewIdMap.put(R.id.bt_delete, 1);
        viewIdMap.put(R.id.image_view, 2);
        viewIdMap.put(R.id.ll_content, 3);
        viewIdMap.put(R.id.tv_content, 4);
        viewIdMap.put(R.id.tv_time, 5);
    }
    // views
    @NonNull
    public final Button btDelete;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All 64 bits set, the same value as -1; invalidateAll overwrites it with 1 before the
     * constructor returns.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public MyPostItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is one root slot plus the five ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.btDelete = (Button) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.llContent = (LinearLayout) bindings[3];
        this.tvContent = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        // The root is read from slot 0 after the mapped views. The order of these assignments does
        // not matter, since each reads a fixed index.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a second bind on the same view fails the tag check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the base class schedules one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Runs on the rebind the base class schedules. Clearing the flags is its whole effect,
            // so hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named item_my_post into a view
     */
    @NonNull
    public static MyPostItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_my_post into a view
     */
    @NonNull
    public static MyPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as the parent leaves the root without parent layout parameters; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.item_my_post, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named item_my_post into a view
     */
    @NonNull
    public static MyPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_my_post into a view
     */
    @NonNull
    public static MyPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true and returns the
        // binding for the inflated root.
        return DataBindingUtil.<MyPostItemBinding>inflate(inflater, R.layout.item_my_post, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named item_my_post
     */
    @NonNull
    public static MyPostItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named item_my_post
     */
    @NonNull
    public static MyPostItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout and its configuration. Any other tag, including null, raises a
        // RuntimeException that prints it.
        if (!"layout/item_my_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPostItemBinding(bindingComponent, view);
    }
}
