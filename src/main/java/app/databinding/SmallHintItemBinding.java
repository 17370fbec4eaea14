/*
 * Wraps a view tree inflated from item_small_hint and exposes an inner LinearLayout and two
 * TextViews as typed fields, with a private root. Callers get it from inflate or bind and set the
 * text themselves, because the layout has no variables. The constructor maps the four views once,
 * clears the root's layout tag and marks the binding dirty. executeBindings only resets those
 * flags.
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

public class SmallHintItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are fixed here and read back by the same numbers in the constructor.
        sViewsWithIds.put(R.id.ll_view, 1);
        // The key for slot 2 comes from the libzxing R class, not from the app's R, so the
        // tv_title view in item_small_hint must carry that id value.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_data, 3);
    }
    @NonNull
    public final LinearLayout llView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvTitle;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough for this layout; requestRebind then schedules executeBindings
                // to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public SmallHintItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root in slot 0 plus ll_view, tv_title and tv_data in slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llView = (LinearLayout) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Clearing the layout/item_small_hint_0 tag makes any later bind on this same view throw.
        this.root.setTag(null);
        this.tvData = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        // Registers the binding on the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Turns the initial -1 into 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * -1 when created, 1 after construction, 0 after each executeBindings; every access is
     * synchronized on this.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The layout has no variables, so only the dirty flags are cleared.
        synchronized (this) {
            // Copy and reset share one lock, so an invalidateAll from another thread is either
            // cleared here or starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SmallHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmallHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and attaches the view only when attachToRoot is true.
        return (SmallHintItemBinding)DataBindingUtil.<SmallHintItemBinding>inflate(inflater, R.layout.item_small_hint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmallHintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmallHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's XML layout params are not resolved.
        return bind(inflater.inflate(R.layout.item_small_hint, null, false), bindingComponent);
    }
    @NonNull
    public static SmallHintItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmallHintItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout fails here, before any view is cast.
        if (!"layout/item_small_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmallHintItemBinding(bindingComponent, view);
    }
}
