/*
 * Gives typed access to the views of the activity_my_post layout: a title bar, a divider, a
 * MaterialRefreshLayout, a no-content layout and a RecyclerView. The class name differs from the
 * layout name, and bind checks for the layout's tag. A static id table assigns seven views to
 * slots 1 to 7 of an eight-element array that mapBindings fills. The constructor casts those slots
 * into fields and marks the binding dirty. No variables are bound, so rebinding only resets the
 * dirty flag.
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

public class MyPostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View lineDivide;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView myPostList;
    @NonNull
    public final RelativeLayout noContentLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 means every bit is dirty, so hasPendingBindings is true even before invalidateAll runs in
     * the constructor.
     */
    private long dirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array. For example, rl_mypost goes to 7,
        // which feeds myPostList, and refresh goes to 5 for refreshLayout. Slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        // The title id is taken from another package's R class.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.line_divide, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rl_no_content, 6);
        sViewsWithIds.put(R.id.rl_mypost, 7);
    }

    public MyPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 covers the root in slot 0 and the seven mapped ids. It must exceed the highest slot,
        // which is 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.lineDivide = (View) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag. setRootTag, two lines down, records this binding on
        // the root.
        this.rootLayout.setTag((Object) null);
        this.refreshLayout = (MaterialRefreshLayout) bindings[5];
        this.myPostList = (RecyclerView) bindings[7];
        this.noContentLayout = (RelativeLayout) bindings[6];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleText = (TextView) bindings[3];
        this.titleLeftText = (TextView) bindings[2];
        setRootTag(root);
        // Called after all fields are assigned. It sets the dirty flag and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor orders this write against the reset in executeBindings and the check in
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any non-zero flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here. The method accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets dirtyFlags to 0 under the lock. With no bindings to apply, that reset is the
        // whole rebind.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static MyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout used is R.layout.activity_my_post, and the cast relies on DataBindingUtil
        // creating a MyPostBinding for it.
        return (MyPostBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.activity_my_post, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static MyPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag of the activity_my_post layout is accepted. A null or different tag leads
        // to the exception.
        if ("layout/activity_my_post_0".equals(view.getTag())) {
            return new MyPostBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
