/*
 * Wraps a view tree inflated from item_reviews and exposes its image, text views, the ll_zan
 * container and the root as typed fields. Callers get an instance from an inflate overload or from
 * bind, then read and write those views directly, because the layout declares no variables to
 * bind. The constructor maps all nine views in one pass. The dirty-flag methods share mDirtyFlags
 * under the object's lock, and executeBindings only clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;
import thwy.cust.android.view.RoundImageView;

public class ReviewsItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 follow these puts, and the constructor reads each slot back by the same
        // number. Adding a view takes a new slot here, a larger size in mapBindings and a new
        // cast.
        sViewsWithIds.put(R.id.image_head, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.ll_zan, 3);
        sViewsWithIds.put(R.id.tv_zan_review, 4);
        sViewsWithIds.put(R.id.tv_content_review, 5);
        sViewsWithIds.put(R.id.tv_time_review, 6);
        sViewsWithIds.put(R.id.tv_followCount, 7);
        sViewsWithIds.put(R.id.tv_delete_review, 8);
    }
    @NonNull
    public final RoundImageView imageHead;
    @NonNull
    public final LinearLayout llZan;
    /**
     * Public here, while the other bindings in this package keep their root private, so callers
     * can reach the RelativeLayout directly.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tvContentReview;
    @NonNull
    public final TextView tvDeleteReview;
    @NonNull
    public final TextView tvFollowCount;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTimeReview;
    @NonNull
    public final TextView tvZanReview;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any invalidation sets the single bit, whatever was dirty before, and
                // requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    public ReviewsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 9 is slot 0 for the root plus the eight id-mapped views in slots 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast must match the widget type declared in item_reviews; if it does not,
        // construction fails with ClassCastException.
        this.imageHead = (RoundImageView) bindings[1];
        this.llZan = (LinearLayout) bindings[3];
        this.root = (RelativeLayout) bindings[0];
        // Drops the layout/item_reviews_0 tag once mapping is done, so bind cannot wrap this view
        // a second time.
        this.root.setTag(null);
        this.tvContentReview = (TextView) bindings[5];
        this.tvDeleteReview = (TextView) bindings[8];
        this.tvFollowCount = (TextView) bindings[7];
        this.tvNickname = (TextView) bindings[2];
        this.tvTimeReview = (TextView) bindings[6];
        this.tvZanReview = (TextView) bindings[4];
        // The parameter root is the same view as bindings[0]; registering it lets DataBindingUtil
        // look this binding up from the view.
        setRootTag(root);
        // Moves the flags from -1 to 1 and requests a rebind, so a first executeBindings pass is
        // pending.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The layout has no variables, so only the dirty flags are cleared.
        synchronized (this) {
            // Copying and zeroing under one lock means a concurrent invalidateAll lands either
            // before the reset and is absorbed, or after it and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil honours root and attachToRoot; with attachToRoot true, the inflated view
        // is also added to root.
        return (ReviewsItemBinding)DataBindingUtil.<ReviewsItemBinding>inflate(inflater, R.layout.item_reviews, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed here, so layout params from the XML root are not applied against a
        // container.
        return bind(inflater.inflate(R.layout.item_reviews, null, false), bindingComponent);
    }
    @NonNull
    public static ReviewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from a different layout makes equals false, and the message shows the
        // tag that was found.
        if (!"layout/item_reviews_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReviewsItemBinding(bindingComponent, view);
    }
}
