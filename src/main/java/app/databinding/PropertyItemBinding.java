/*
 * Wraps a property-notice row so an adapter can reach its link container, time and title views
 * without id lookups. The static factories inflate or accept the row, bind checks its layout tag,
 * and the constructor fills the fields from the mapBindings array before marking itself dirty. The
 * dirty flag, read and written under the object lock, is the only mutable state. executeBindings
 * just resets it, because nothing is bound.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Holds the views of item_property: one property notice.
 */
public class PropertyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Values are array slots, not view counts: ll_url lands in bindings[1], tv_time in [2] and
     * tv_title in [3].
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_url, 1);
        viewIdMap.put(R.id.tv_time, 2);
        viewIdMap.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    public final LinearLayout llUrl;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public PropertyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.llUrl = (LinearLayout) bindings[1];
        this.tvTime = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is enough, since no per-field bits exist.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named item_property into a view
     */
    @NonNull
    public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_property into a view
     */
    @NonNull
    public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate: the row comes back without a parent, then goes through the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.item_property, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named item_property into a view
     */
    @NonNull
    public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named item_property into a view
     */
    @NonNull
    public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the row to root when attachToRoot is true.
        return DataBindingUtil.<PropertyItemBinding>inflate(inflater, R.layout.item_property, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named item_property
     */
    @NonNull
    public static PropertyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named item_property
     */
    @NonNull
    public static PropertyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException. So does a view whose
        // tag an earlier bind already cleared.
        if (!"layout/item_property_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PropertyItemBinding(bindingComponent, view);
    }
}
