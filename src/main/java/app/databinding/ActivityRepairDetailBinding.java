/*
 * Provides typed access to the activity_repair_detail layout's views: a CircularImage, a
 * RatingBar, an EditText, two RecyclerViews and several TextViews and LinearLayouts. No
 * expressions are bound, so any content these views show is set by callers through the public
 * fields. Construction maps a 16-slot array from the static id table, casts each slot into its
 * field, clears the root's marker tag and registers on the root. hasPendingBindings, invalidateAll
 * and executeBindings share mDirtyFlags under the object's lock, and bind first checks that the
 * view carries this layout's tag.
 */
package app.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRepairDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 come from these ids, and slot 0 is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_setting, 2);
        // The tv_title id is taken from com.xys.libzxing.R, a different R class from the other
        // entries.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_score, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_username, 5);
        // civ_head maps to slot 6, and the constructor casts that slot to
        // thwy.cust.android.view.CircularImage, so the layout must use that class.
        sViewsWithIds.put(thwy.cust.android.R.id.civ_head, 6);
        sViewsWithIds.put(thwy.cust.android.R.id.rb_score, 7);
        sViewsWithIds.put(thwy.cust.android.R.id.ed_appraise, 8);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_task_code, 9);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_state, 10);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_state_time, 11);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_content, 12);
        sViewsWithIds.put(thwy.cust.android.R.id.rv_view, 13);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_side, 14);
        sViewsWithIds.put(thwy.cust.android.R.id.rv_schedule, 15);
    }
    // views
    @android.support.annotation.NonNull
    public final thwy.cust.android.view.CircularImage civHead;
    @android.support.annotation.NonNull
    public final android.widget.EditText edAppraise;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llScore;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RatingBar rbScore;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvSchedule;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvView;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvContent;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSetting;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSide;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvState;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvStateTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTaskCode;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitleLeft;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvUsername;

    /**
     * All bits are set initially, so the binding counts as pending until its first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;
    public ActivityRepairDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 16 equals the largest slot, 15 (rv_schedule), plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // A layout view whose class does not match its cast throws ClassCastException during
        // construction.
        this.civHead = (thwy.cust.android.view.CircularImage) bindings[6];
        this.edAppraise = (android.widget.EditText) bindings[8];
        this.llScore = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/activity_repair_detail_0" marker, so a later bind on this root sees
        // null and throws.
        this.rootLayout.setTag(null);
        this.rbScore = (android.widget.RatingBar) bindings[7];
        this.rvSchedule = (android.support.v7.widget.RecyclerView) bindings[15];
        this.rvView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.tvContent = (android.widget.TextView) bindings[12];
        this.tvSetting = (android.widget.TextView) bindings[2];
        this.tvSide = (android.widget.TextView) bindings[14];
        this.tvState = (android.widget.TextView) bindings[10];
        this.tvStateTime = (android.widget.TextView) bindings[11];
        this.tvTaskCode = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitleLeft = (android.widget.TextView) bindings[1];
        this.tvUsername = (android.widget.TextView) bindings[5];
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 represents "everything"; any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // This binding keeps no variables; it returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the super call), so this never requests a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The current flags are copied and zeroed in one locked step. After this,
            // hasPendingBindings is false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityRepairDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRepairDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then passes the result through bind so the
        // tag is checked.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_repair_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRepairDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRepairDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and pick the binding class; root and
        // attachToRoot are passed to the inflater.
        return android.databinding.DataBindingUtil.<ActivityRepairDetailBinding>inflate(inflater, thwy.cust.android.R.layout.activity_repair_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRepairDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRepairDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from causing a NullPointerException. A
        // mismatched or cleared tag throws a RuntimeException that names the tag.
        if (!"layout/activity_repair_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepairDetailBinding(bindingComponent, view);
    }
}
