/*
 * Binds the community screen's layout, exposing its title text, tab strip, refresh container and
 * recycler list as public fields. Construction maps view ids to array slots through viewIds, casts
 * each slot into its field and tags the root with this object. The static inflate overloads either
 * let DataBindingUtil build the binding or inflate the layout and hand it to bind, which checks
 * the root's tag first. The only state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.xys.libzxing.R;

public class CommunityFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // tv_title resolves through the imported com.xys.libzxing R class, while the other three
        // ids and the layout name the thwy.cust.android R class in full.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(thwy.cust.android.R.id.tab, 2);
        viewIds.put(thwy.cust.android.R.id.refresh, 3);
        viewIds.put(thwy.cust.android.R.id.rv_view, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final MaterialRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    private long dirtyFlags = -1;

    public CommunityFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 is one root slot plus the four ids in viewIds; a slot number at or above the
        // count would not fit in the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (MaterialRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.tabLayout = (TabLayout) bindings[2];
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock and asks the base class to schedule executeBindings,
     * so hasPendingBindings reports true until that pass runs.
     */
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
        // The pass only resets the flag to 0 under the lock and writes no view, so the views keep
        // whatever callers have set on them.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommunityFragmentBinding>inflate(inflater, thwy.cust.android.R.layout.fragment_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no parent layout params, and
        // the caller must attach the returned root itself.
        return bind(inflater.inflate(thwy.cust.android.R.layout.fragment_community, null, false), bindingComponent);
    }

    @NonNull
    public static CommunityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityFragmentBinding(bindingComponent, view);
    }


}
