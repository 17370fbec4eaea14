/*
 * Binds the views of the activity_payresult layout, a root LinearLayout plus nine children, to
 * typed final fields in one pass. The static inflate and bind factories create an instance. The
 * constructor maps the view tree once through mapBindings, keeps each view in a field, then marks
 * the binding dirty. The layout has no variables or expressions, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears one bit and never
 * writes to a view.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PayResultBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so slots 1 to 9 are used and the array size passed in the constructor is 10. The
        // tv_title id comes from the library R class, not the app's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.rl_title, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 2);
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.relativeLayout1, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.prd_view, 5);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_result, 6);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_time, 7);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_tips, 8);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_tel, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final thwy.cust.android.view.PayResultDrawView prdView;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvTel;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleLeft;

    public PayResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag below then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.prdView = (thwy.cust.android.view.PayResultDrawView) bindings[5];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[4];
        this.titleBar = (android.widget.RelativeLayout) bindings[1];
        this.tvResult = (android.widget.TextView) bindings[6];
        this.tvTel = (android.widget.TextView) bindings[9];
        this.tvTime = (android.widget.TextView) bindings[7];
        this.tvTips = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitleLeft = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the single bit 0x1. During construction the
                // all-ones field initializer has already run, because initializers run right after
                // super() returns, and this call overwrites it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables, so any id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
            // invalidate is either consumed here or left for the next pass. With no expressions,
            // nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PayResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
        // true. The overloads without a component pass the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PayResultBinding>inflate(inflater, thwy.cust.android.R.layout.activity_payresult, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the root through bind for the tag
        // check.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_payresult, null, false), bindingComponent);
    }
    @NonNull
    public static PayResultBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayResultBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of activity_payresult carries this tag. Any other view, including one
        // with a null tag, throws before any view is cast.
        if (!"layout/activity_payresult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayResultBinding(bindingComponent, view);
    }
}
