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
import android.widget.Button;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.youth.banner.Banner;

import thwy.cust.android.R;
import thwy.cust.android.view.LooperTextView;

/**
 * Binding for layout_fragment_index, the home tab. Its root is the pull-to-refresh layout (l);
 * the banner, the entry buttons and texts, the looping remind line and the neighbour post list
 * sit beneath it.
 */
public class LayoutFragmentIndexBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Thirteen ids take slots 1 to 13, and slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.banner, 1);
        viewIds.put(R.id.tv_select_community, 2);
        viewIds.put(R.id.tv_phone, 3);
        viewIds.put(R.id.bt_steward, 4);
        viewIds.put(R.id.btn_propert_payment, 5);
        viewIds.put(R.id.btn_propert_repair, 6);
        viewIds.put(R.id.btn_suggestion, 7);
        viewIds.put(R.id.bt_parcel, 8);
        viewIds.put(R.id.tv_hint, 9);
        viewIds.put(R.id.tv_more, 10);
        viewIds.put(R.id.tv_community, 11);
        viewIds.put(R.id.rv_community, 12);
        viewIds.put(R.id.looper_text, 13);
    }

    @NonNull
    public final Banner a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final Button d;

    @NonNull
    public final Button e;

    @NonNull
    public final Button f;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final LooperTextView k;

    @NonNull
    public final MaterialRefreshLayout l;

    @NonNull
    public final RecyclerView n;

    @NonNull
    public final Button o;

    @NonNull
    public final Button p;

    @NonNull
    public final TextView q;

    private long dirtyFlags = -1;

    public LayoutFragmentIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewIds);
        this.a = (Banner) bindings[1];
        this.q = (TextView) bindings[2];
        this.b = (TextView) bindings[3];
        this.p = (Button) bindings[4];
        this.e = (Button) bindings[5];
        this.f = (Button) bindings[6];
        this.d = (Button) bindings[7];
        this.o = (Button) bindings[8];
        this.c = (TextView) bindings[9];
        this.i = (TextView) bindings[10];
        this.j = (TextView) bindings[11];
        this.n = (RecyclerView) bindings[12];
        this.k = (LooperTextView) bindings[13];
        this.l = (MaterialRefreshLayout) bindings[0];
        this.l.setTag(null);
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
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutFragmentIndexBinding>inflate(inflater, R.layout.layout_fragment_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_fragment_index, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFragmentIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentIndexBinding(bindingComponent, view);
    }
}
