/*
 * Wraps a view tree inflated from activity_hint and hands out its back text, refresh layout and
 * list as typed fields. The inflate overloads either go through DataBindingUtil or inflate the
 * layout themselves and call bind, which checks the root's tag before running the constructor. The
 * constructor maps the views, tags the root with this binding and calls invalidateAll.
 * executeBindings only clears the dirty mask, so this class never sets any widget content.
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
import android.widget.TextView;
import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

/**
 * Binding for activity_hint, the warm tips screen: the back text above the pull-to-refresh layout, which holds the tips list. No variables.
 */
public class ActivityHintBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 3 index into the array that mapBindings returns; index 0 belongs to the root
     * LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_left_text, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Every bit starts set, so pending bindings are reported before the first invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityHintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observable fields to the base class, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // Four is the root plus the three mapped ids. A layout with more ids would need this count
        // and sViewsWithIds to grow together.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag before setRootTag drops the marker string that bind compared, leaving
        // the root associated only with this binding.
        this.mboundView0.setTag(null);
        this.titleLeftText = (TextView) bindings[1];
        this.refreshLayout = (MaterialRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taking the lock keeps this write from interleaving with the read in hasPendingBindings
        // and the clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value is discarded; nothing in executeBindings reads it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHintBinding>inflate(inflater, R.layout.activity_hint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflater gets no parent, so the result is not attached anywhere and the caller must
        // add binding.getRoot() to a container.
        return bind(inflater.inflate(R.layout.activity_hint, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout, or a root that has already been bound, ends up here and
        // throws with the tag it found.
        if (!"layout/activity_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHintBinding(bindingComponent, view);
    }
}
