/*
 * Resolves the views of item_news into four public fields plus the root, using a five-slot
 * mapBindings array keyed by the id table in the static block. Creation flows from inflate or bind
 * into the constructor. The constructor maps the tree, moves the binding reference onto the root
 * and invalidates. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock, and setVariable and onFieldChange never change it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Binding for item_news, one news row: the clickable row with the picture, heading and date. No variables.
 */
public class NewsItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // item_layout takes slot 1, so it is a view separate from the root in slot 0.
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.news_image, 2);
        sViewsWithIds.put(R.id.heading_text, 3);
        sViewsWithIds.put(R.id.date_text, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView dateText;

    /**
     * Every bit starts set, so pending bindings are reported before the first invalidate.
     */
    private long mDirtyFlags = -1L;

    public NewsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four ids at 1 to 4. A view with none of these ids is
        // not kept.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root now that mapping is done; bind on this view
        // afterwards fails its tag check.
        this.mboundView0.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.newsImage = (ImageView) bindings[2];
        this.headingText = (TextView) bindings[3];
        this.dateText = (TextView) bindings[4];
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit used; any earlier value, including the initial -1, is replaced.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the base class instead of calling it directly.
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
        // Returns true whatever id or value is passed; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to super, so this
        // never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with invalidateAll. After this, hasPendingBindings
            // returns false until the next invalidate.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot is passed through to the inflation unchanged.
        return DataBindingUtil.<NewsItemBinding>inflate(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then routes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.item_news, null, false), bindingComponent);
    }

    @NonNull
    public static NewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_news and not yet bound carries this tag. A null tag also
        // fails and appears as null in the message.
        if (!"layout/item_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsItemBinding(bindingComponent, view);
    }
}
