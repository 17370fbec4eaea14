/*
 * Gives typed access to the views of the activity_news layout: a title bar, a header layout with
 * four text views, a MaterialRefreshLayout, a no-content layout and a RecyclerView. The static id
 * table assigns eleven views to slots 1 to 11 of a twelve-element array built by mapBindings. The
 * constructor casts each slot into its field, links the root to this binding, and requests a
 * rebind. Instances come from the inflate overloads or from bind on a view tagged for
 * activity_news. There are no variables or observed fields, so a rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class NewsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout noContentLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView activeText;
    @NonNull
    public final TextView cultureText;
    @NonNull
    public final TextView notifyText;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Initialised to -1 with every bit set, so a rebind is pending from construction.
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        // Each id's value is the array slot its field reads. For example, tv_notify maps to 5 for
        // notifyText, tv_service to 8 for serviceText, and rv_view to 11 for recyclerView. Slots
        // must be unique and must stay below the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        // Resolved from another package's R class rather than this app's.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_head, 4);
        sViewsWithIds.put(R.id.tv_notify, 5);
        sViewsWithIds.put(R.id.tv_culture, 6);
        sViewsWithIds.put(R.id.tv_active, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rl_no_content, 10);
        sViewsWithIds.put(R.id.rv_view, 11);
    }

    public NewsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the root in slot 0 plus eleven mapped views in slots 1 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds);
        this.headLayout = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag. setRootTag below then associates this binding with
        // the root.
        this.rootLayout.setTag((Object) null);
        this.refreshLayout = (MaterialRefreshLayout) bindings[9];
        this.noContentLayout = (RelativeLayout) bindings[10];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[11];
        this.activeText = (TextView) bindings[7];
        this.cultureText = (TextView) bindings[6];
        this.notifyText = (TextView) bindings[5];
        this.serviceText = (TextView) bindings[8];
        this.titleText = (TextView) bindings[3];
        this.titleLeftText = (TextView) bindings[2];
        setRootTag(root);
        // All twelve references are assigned before this call marks the binding dirty and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of dirtyFlags in this class.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind has been requested and has not yet run.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared. Every id returns true and nothing is recorded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Setting dirtyFlags to 0 is the only effect, because there are no binding expressions to
        // evaluate.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_news, not a layout named after this class. The cast relies on
        // DataBindingUtil building a NewsActivityBinding for it.
        return (NewsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates standalone with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_news, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static NewsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the activity_news tag. A null tag, or a view inflated from another layout,
        // leads to the exception.
        if ("layout/activity_news_0".equals(view.getTag())) {
            return new NewsActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
