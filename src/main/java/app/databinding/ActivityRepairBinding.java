/*
 * Exposes the views of the activity_repair layout as public typed fields, including the text
 * inputs, the selector labels, a FrameLayout and an image RecyclerView. No values are written into
 * them, so callers set up the views directly through these fields. mapBindings fills a 16-slot
 * array from the static id table. The constructor casts each slot into a field, then clears the
 * root's marker tag and registers the binding on the root. The dirty flag is guarded by the
 * object's lock: it starts fully set, invalidateAll narrows it to 0x1, and executeBindings zeroes
 * it.
 */
package app.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRepairBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 15 view ids to slots 1 through 15; slot 0 belongs to the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_setting, 2);
        // The title id comes from com.xys.libzxing.R, not from thwy.cust.android.R.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.et_repair_content, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_content_count, 5);
        sViewsWithIds.put(thwy.cust.android.R.id.rv_image, 6);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_select_house, 7);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_select_duty, 8);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_select_area, 9);
        // Slot 10 is the only FrameLayout in the table; its field must stay a FrameLayout unless
        // the layout changes too.
        sViewsWithIds.put(thwy.cust.android.R.id.fl_regional, 10);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_select_regional, 11);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_select_type, 12);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_select_time, 13);
        sViewsWithIds.put(thwy.cust.android.R.id.et_repair_contact, 14);
        sViewsWithIds.put(thwy.cust.android.R.id.et_repair_contact_mobile, 15);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etRepairContact;
    @android.support.annotation.NonNull
    public final android.widget.EditText etRepairContactMobile;
    @android.support.annotation.NonNull
    public final android.widget.EditText etRepairContent;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout flRegional;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvImage;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvContentCount;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelectArea;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelectDuty;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelectHouse;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelectRegional;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelectTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelectType;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSetting;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitleLeft;

    /**
     * -1 sets all bits, so hasPendingBindings is true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityRepairBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the highest slot, 15, plus one. Adding a sixteenth id needs a count of 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each assignment reads only its own slot, so the order of these lines does not matter.
        // For example, etRepairContact takes slot 14 because et_repair_contact maps to 14.
        this.etRepairContact = (android.widget.EditText) bindings[14];
        this.etRepairContactMobile = (android.widget.EditText) bindings[15];
        this.etRepairContent = (android.widget.EditText) bindings[4];
        this.flRegional = (android.widget.FrameLayout) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // After this, the root's plain tag is null, so calling bind on this same view again
        // throws.
        this.rootLayout.setTag(null);
        // The RecyclerView class is from the support v7 library; the layout must use that same
        // class or this cast fails.
        this.rvImage = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvContentCount = (android.widget.TextView) bindings[5];
        this.tvSelectArea = (android.widget.TextView) bindings[9];
        this.tvSelectDuty = (android.widget.TextView) bindings[8];
        this.tvSelectHouse = (android.widget.TextView) bindings[7];
        this.tvSelectRegional = (android.widget.TextView) bindings[11];
        this.tvSelectTime = (android.widget.TextView) bindings[13];
        this.tvSelectType = (android.widget.TextView) bindings[12];
        this.tvSetting = (android.widget.TextView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitleLeft = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind pass as soon as construction is done.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings take, so
        // the answer reflects a completed update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // The method stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so false is returned for every change.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a concurrent invalidateAll cannot
            // be lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityRepairBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRepairBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent and then checks the tag through bind.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_repair, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRepairBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRepairBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The decision to attach to root is left to LayoutInflater, and DataBindingUtil resolves
        // the binding class from the layout.
        return android.databinding.DataBindingUtil.<ActivityRepairBinding>inflate(inflater, thwy.cust.android.R.layout.activity_repair, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRepairBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRepairBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by a binding, fails
        // this check.
        if (!"layout/activity_repair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepairBinding(bindingComponent, view);
    }
}
