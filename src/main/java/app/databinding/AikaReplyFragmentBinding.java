/*
 * Gives callers typed references to the reply screen's title texts, refresh container, list,
 * greeting text and empty-state panel. The static viewIds table maps each view id to a slot in the
 * array that mapBindings fills. The constructor casts those slots into the final fields, clears
 * the root's layout tag and registers this object on the root. The static inflate and bind methods
 * produce the instances, and bind first checks the root's tag. Nothing is bound to data, so the
 * dirty flag only tracks whether a rebind pass is pending.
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

public class AikaReplyFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots must be distinct and below the count 7 given to mapBindings, with slot 0 kept for
        // the root; tv_title is the one id taken from the com.xys.libzxing R class.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title_left, 1);
        viewIds.put(com.xys.libzxing.R.id.tv_title, 2);
        viewIds.put(R.id.refresh, 3);
        viewIds.put(R.id.tv_hello, 4);
        viewIds.put(R.id.listview, 5);
        viewIds.put(R.id.rl_no_content, 6);
    }

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RelativeLayout noContentLayout;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final MaterialRefreshLayout refreshLayout;

    @NonNull
    public final TextView helloText;

    @NonNull
    public final TextView titleLeftText;

    @NonNull
    public final TextView titleText;

    /**
     * All bits are set at first, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public AikaReplyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 7 slots: the root at 0 and each view in viewIds at its mapped slot, so
        // bindings[5] is the listview and bindings[6] is the rl_no_content panel.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIds);
        this.listView = (RecyclerView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the plain tag is cleared, calling bind again on this same root fails the tag check.
        this.rootLayout.setTag(null);
        this.refreshLayout = (MaterialRefreshLayout) bindings[3];
        this.noContentLayout = (RelativeLayout) bindings[6];
        this.helloText = (TextView) bindings[4];
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AikaReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AikaReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AikaReplyFragmentBinding>inflate(inflater, R.layout.fragment_aika_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AikaReplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AikaReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_aika_reply, null, false), bindingComponent);
    }

    @NonNull
    public static AikaReplyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AikaReplyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_aika_reply_0 is accepted. Anything else throws with
        // the tag it really has, including a root already bound once, which gives "view tag isn't
        // correct on view:null".
        if (!"layout/fragment_aika_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AikaReplyFragmentBinding(bindingComponent, view);
    }


}
