/*
 * Gives typed access to the root and five views of the item_aika_reply layout. A static id-to-slot
 * table lets mapBindings collect every view in one traversal, and the constructor then casts each
 * slot to its field. The static inflate and bind methods are the ways in, and bind checks the
 * root's layout tag before building. With no variables or observable fields, the dirty-flag cycle
 * only toggles one flag.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemAikaReplyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5 go to ll_reply, tv_submit_date, tv_advice_content, tv_advice_state and
     * tv_advice_reply_detail, in that order. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.ll_reply, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_submit_date, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_advice_content, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_advice_state, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_advice_reply_detail, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.LinearLayoutCompat replyLayout;
    /**
     * The root here is a LinearLayoutCompat, so slot 0 is cast to that type rather than to a plain
     * LinearLayout.
     */
    @android.support.annotation.NonNull
    private final android.support.v7.widget.LinearLayoutCompat rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView adviceContentText;
    @android.support.annotation.NonNull
    public final android.widget.TextView adviceReplyDetailText;
    @android.support.annotation.NonNull
    public final android.widget.TextView adviceStateText;
    @android.support.annotation.NonNull
    public final android.widget.TextView submitDateText;

    /**
     * All bits start set, so the binding reports pending work until the first pass. Guarded by
     * this object's lock.
     */
    private long mDirtyFlags = -1L;
    public ItemAikaReplyBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 6 is the root plus five ids. It must exceed the highest slot in sViewsWithIds,
        // which is 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.replyLayout = (android.support.v7.widget.LinearLayoutCompat) bindings[1];
        this.rootLayout = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag only after mapBindings has read it to fill slot 0.
        this.rootLayout.setTag(null);
        // The fields are not assigned in slot order. Each one reads the slot given for its own id,
        // for example tv_advice_content at 3 and tv_advice_reply_detail at 5.
        this.adviceContentText = (android.widget.TextView) bindings[3];
        this.adviceReplyDetailText = (android.widget.TextView) bindings[5];
        this.adviceStateText = (android.widget.TextView) bindings[4];
        this.submitDateText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough, since no variables need separate dirty bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flag set by the constructor or by invalidateAll has not yet
            // been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock so that a concurrent invalidateAll is not lost. It
            // writes no view values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemAikaReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAikaReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil with the caller's parent and attach choice.
        return (ItemAikaReplyBinding)DataBindingUtil.<ItemAikaReplyBinding>inflate(inflater, thwy.cust.android.R.layout.item_aika_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAikaReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAikaReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root receives no LayoutParams from its layout_ attributes at
        // this point.
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_aika_reply, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAikaReplyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAikaReplyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout, or a view already bound here, from
        // reaching the casts.
        if (!"layout/item_aika_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAikaReplyBinding(bindingComponent, view);
    }
}
