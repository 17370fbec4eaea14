/*
 * Maps an inflated layout_aika_reply_detail tree onto typed fields for the back text, the
 * submission and reply texts, the rating bar and the submit button. All inflate and bind entry
 * points reach the constructor, which lets mapBindings gather the views, clears the root's marker
 * tag, attaches itself to the root and requests a rebind. The dirty mask is the only mutable state
 * and is touched only under the instance lock. executeBindings copies and resets it without
 * writing to any view.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed references to the layout_aika_reply_detail views: the suggestion, its reply, and the
 * rating bar with its submit button. No variables are bound.
 */
public class AikaReplyDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Nine ids map to slots 1 through 9 of the bindings array, in the order the constructor reads
     * them back.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_back, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_submit_content, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_submit_date, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_reply_state, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_reply_people, 5);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_reply_content, 6);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_reply_date, 7);
        sViewsWithIds.put(thwy.cust.android.R.id.rb_rating, 8);
        sViewsWithIds.put(thwy.cust.android.R.id.btn_submit, 9);
    }
    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.RatingBar rbRating;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvReplyContent;
    @NonNull
    public final android.widget.TextView tvReplyDate;
    @NonNull
    public final android.widget.TextView tvReplyPeople;
    @NonNull
    public final android.widget.TextView tvReplyState;
    @NonNull
    public final android.widget.TextView tvSubmitContent;
    @NonNull
    public final android.widget.TextView tvSubmitDate;

    private long mDirtyFlags = -1L;

    public AikaReplyDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 plus the nine mapped views. The root is cast to LinearLayout
        // only to clear its marker tag and is not kept in a field, so a root of another type
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvBack = (android.widget.TextView) bindings[1];
        this.tvSubmitContent = (android.widget.TextView) bindings[2];
        this.tvSubmitDate = (android.widget.TextView) bindings[3];
        this.tvReplyState = (android.widget.TextView) bindings[4];
        this.tvReplyPeople = (android.widget.TextView) bindings[5];
        this.tvReplyContent = (android.widget.TextView) bindings[6];
        this.tvReplyDate = (android.widget.TextView) bindings[7];
        // RatingBar and Button are cast like the text views, so a layout that swaps a widget type
        // fails here at construction, not later at use.
        this.rbRating = (android.widget.RatingBar) bindings[8];
        this.btnSubmit = (android.widget.Button) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constant 1 is the one flag this binding defines. Setting it instead of
                // OR-ing works because there are no other flags to preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After invalidateAll the mask is 1 and this returns true; once executeBindings has
            // run it is 0 and the method falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the mask before clearing it keeps the read and the reset together under the
            // lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AikaReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AikaReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AikaReplyDetailBinding>inflate(inflater, thwy.cust.android.R.layout.layout_aika_reply_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AikaReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AikaReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation, followed by the same tag check as any other bind call.
        return bind(inflater.inflate(thwy.cust.android.R.layout.layout_aika_reply_detail, null, false), bindingComponent);
    }

    @NonNull
    public static AikaReplyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AikaReplyDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal comes first in equals, so a view with no tag fails the check and throws here
        // rather than with a NullPointerException.
        if (!"layout/layout_aika_reply_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AikaReplyDetailBinding(bindingComponent, view);
    }
}
