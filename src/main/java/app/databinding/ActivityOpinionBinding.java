/*
 * Gives typed access to the views of the activity_opinion layout: a text input, a list, and the
 * title and submit text views. The static id table tells mapBindings which slot of a six-element
 * array each tagged view lands in, and the constructor casts each slot into its field. Instances
 * come from the inflate overloads or from bind on an already-inflated view whose tag matches this
 * layout. Construction marks the binding dirty and requests a rebind. No variables are bound, so a
 * rebind only clears the dirty flag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityOpinionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, which has every bit set, so hasPendingBindings reports true from the moment
     * the object exists. invalidateAll then sets it to 1, and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0
        // holds the root, so these slots start at 1. The tv_title id comes from the R class of
        // another package.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.ed_content, 4);
        sViewsWithIds.put(R.id.rv_view, 5);
    }

    public ActivityOpinionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the array size: the root in slot 0 plus the five ids above in slots 1 to 5. The
        // count has to cover the highest slot used in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.contentEdit = (EditText) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag. setRootTag below attaches this binding to the root.
        this.rootLayout.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.submitText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        setRootTag(root);
        // Runs only after every field is assigned. It marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings resets dirtyFlags under the same monitor, so this write and that reset
        // cannot interleave.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any variable id, and the method returns true regardless of the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Applying bindings here amounts to setting dirtyFlags to 0 under the lock.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding registered for it, so the
        // cast relies on R.layout.activity_opinion mapping to this class.
        return (ActivityOpinionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_opinion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_opinion, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOpinionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpinionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal avoids a null dereference. A null tag, or a tag from any
        // other layout, falls through to the exception.
        if ("layout/activity_opinion_0".equals(view.getTag())) {
            return new ActivityOpinionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
