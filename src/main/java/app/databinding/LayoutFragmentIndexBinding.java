/*
 * Gives typed references to the views of layout_fragment_index, found once by id when the binding
 * is built. Every inflate or bind entry point ends in the constructor. The constructor walks the
 * tree with mapBindings into a 16-slot array, casts each slot to its field and marks the binding
 * dirty. The dirty-flag methods share one long guarded by the instance lock: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it without writing any view value.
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
import com.youth.banner.Banner;

import thwy.cust.android.R;
import thwy.cust.android.view.LooperTextView;

/**
 * Binding for layout_fragment_index, the home tab: the community title (q) above the
 * pull-to-refresh layout (l), which holds the banner, the entry texts, the looping remind line
 * and the neighbour post list.
 */
public class LayoutFragmentIndexBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Fourteen ids take slots 1 to 14, and slot 0 is the root.
        viewIds = new SparseIntArray();
        // Slots follow the order of these puts, not the id letters: R.id.g is put last and so
        // takes slot 15, after q at 14.
        viewIds.put(R.id.a, 1);
        viewIds.put(R.id.b, 2);
        viewIds.put(R.id.c, 3);
        viewIds.put(R.id.d, 4);
        viewIds.put(R.id.e, 5);
        viewIds.put(R.id.f, 6);
        viewIds.put(R.id.i, 7);
        viewIds.put(R.id.j, 8);
        viewIds.put(R.id.k, 9);
        viewIds.put(R.id.l, 10);
        viewIds.put(R.id.n, 11);
        viewIds.put(R.id.o, 12);
        viewIds.put(R.id.p, 13);
        viewIds.put(R.id.q, 14);
        viewIds.put(R.id.g, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final Banner a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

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
    public final TextView o;

    @NonNull
    public final TextView p;

    @NonNull
    public final TextView q;

    /**
     * Starts at -1 so it is non-zero from construction; the constructor then narrows it to 1
     * through invalidateAll.
     */
    private long dirtyFlags = -1;

    public LayoutFragmentIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observable local fields; with 0 no field listeners
        // are registered, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        // 16 is the array length: slot 0 for the root plus the 15 mapped ids. A view whose id is
        // not in viewIds is left out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root, so this clears the root's layout tag once mapping is done; calling
        // bind on this view again then fails its tag check with a null tag.
        this.mboundView0.setTag(null);
        this.a = (Banner) bindings[1];
        this.b = (TextView) bindings[2];
        this.c = (TextView) bindings[3];
        this.d = (TextView) bindings[4];
        this.e = (TextView) bindings[5];
        this.f = (TextView) bindings[6];
        // g is read from slot 15, not 7, because its id was put last into viewIds; each cast must
        // follow the slot numbers or it throws ClassCastException.
        this.g = (TextView) bindings[15];
        this.i = (TextView) bindings[7];
        this.j = (TextView) bindings[8];
        this.k = (LooperTextView) bindings[9];
        this.l = (MaterialRefreshLayout) bindings[10];
        this.n = (RecyclerView) bindings[11];
        this.o = (TextView) bindings[12];
        this.p = (TextView) bindings[13];
        this.q = (TextView) bindings[14];
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // returns it instead of building a second one.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true; 1 is the only bit this binding
            // uses.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it here, so several
        // invalidations before the next frame lead to one pass.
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
        // Ignores the value and answers true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock as invalidateAll, so an invalidate from
        // another thread is either cleared here or sets the flags again afterwards.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set on DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root, attaching to
        // root only when attachToRoot is true.
        return DataBindingUtil.<LayoutFragmentIndexBinding>inflate(inflater, R.layout.layout_fragment_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied, then passes the
        // root through bind and its tag check.
        return bind(inflater.inflate(R.layout.layout_fragment_index, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFragmentIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying the tag set during data binding inflation passes; a view from
        // another layout, or one already bound here, throws with the tag it found.
        if (!"layout/layout_fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentIndexBinding(bindingComponent, view);
    }
}
