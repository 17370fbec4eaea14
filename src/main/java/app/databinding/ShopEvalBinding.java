/*
 * Holds typed references to the views of layout_shop_eval: a title pair, an evaluation container
 * and a send button. The constructor maps views into five slots and casts them into fields, and
 * the factories below reach it either through DataBindingUtil or through the tag check in bind.
 * Its dirty flag is set by invalidateAll and cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import thwy.cust.android.R;

public class ShopEvalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from these ids and slot 0 from the root, which gives the size 5 used in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        ShopEvalBinding.sViewsWithIds.put(R.id.tv_title_left, 1);
        ShopEvalBinding.sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        ShopEvalBinding.sViewsWithIds.put(R.id.ll_eval, 3);
        ShopEvalBinding.sViewsWithIds.put(R.id.btn_send_eval, 4);
    }

    @NonNull
    public final AppCompatButton btnSendEval;
    @NonNull
    public final LinearLayoutCompat llEval;
    /**
     * Nonzero means a rebind is pending; -1L and 1L both count, and only 0 clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;

    public ShopEvalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ShopEvalBinding.mapBindings(bindingComponent, root, 5, ShopEvalBinding.sIncludes, ShopEvalBinding.sViewsWithIds);
        this.btnSendEval = (AppCompatButton) bindings[4];
        this.llEval = (LinearLayoutCompat) bindings[3];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleLeft = (TextView) bindings[1];
        this.setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is changed only under this object's lock, the same lock hasPendingBindings
            // and executeBindings take.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no value and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing in one locked block means an invalidateAll arriving afterwards
            // sets the flag to 1 again instead of being lost; for example 1 becomes 0 here and
            // hasPendingBindings then returns false.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the superclass was given a local field count of 0, so
        // no change is reported.
        return false;
    }

    @NonNull
    public static ShopEvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ShopEvalBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopEvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShopEvalBinding) DataBindingUtil.<ShopEvalBinding>inflate(inflater, R.layout.layout_shop_eval, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopEvalBinding inflate(@NonNull LayoutInflater inflater) {
        return ShopEvalBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopEvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so no parent layout params apply, then
        // validates the root tag through bind.
        return ShopEvalBinding.bind(inflater.inflate(R.layout.layout_shop_eval, null, false), bindingComponent);
    }

    @NonNull
    public static ShopEvalBinding bind(@NonNull View view) {
        return ShopEvalBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopEvalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/layout_shop_eval_0".equals(view.getTag())) {
            return new ShopEvalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
