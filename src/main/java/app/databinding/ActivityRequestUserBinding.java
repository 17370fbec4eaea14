/*
 * Gives typed access to the views of the activity_request_user layout: a LinearLayout root plus
 * nineteen views found by id, including three EditTexts, five ImageViews, three RelativeLayouts
 * and several TextViews. Instances come from the static inflate overloads, or from bind on a view
 * that carries this layout's marker tag. The constructor fills the public fields once from a
 * single tree walk and starts in the dirty state. The only work of the dirty flag is to report
 * pending state, because executeBindings writes no views.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityRequestUserBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot index for mapBindings; indices 1 to 19 are used here, and slot 0 belongs to
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edIdcard;
    @NonNull
    public final EditText edMobile;
    @NonNull
    public final EditText edName;
    @NonNull
    public final ImageView imConsent;
    @NonNull
    public final ImageView imFront;
    @NonNull
    public final ImageView imOpposite;
    @NonNull
    public final ImageView imOwner;
    @NonNull
    public final ImageView imTenement;
    /**
     * Pending-rebind marker, guarded by the lock on this; -1 during construction, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout rlOwner;
    @NonNull
    public final RelativeLayout rlTenement;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvConsent;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvOwner;
    @NonNull
    public final TextView tvTenement;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final TextView tvVillage;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        // Resolved from the com.xys.libzxing package's id class, so the title view must use that
        // library id to be found.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_village, 4);
        sViewsWithIds.put(R.id.ed_name, 5);
        sViewsWithIds.put(R.id.ed_mobile, 6);
        sViewsWithIds.put(R.id.ed_idcard, 7);
        sViewsWithIds.put(R.id.rl_owner, 8);
        sViewsWithIds.put(R.id.tv_owner, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.im_owner, 11);
        sViewsWithIds.put(R.id.rl_tenement, 12);
        sViewsWithIds.put(R.id.tv_tenement, 13);
        sViewsWithIds.put(R.id.im_tenement, 14);
        sViewsWithIds.put(R.id.im_front, 15);
        sViewsWithIds.put(R.id.im_opposite, 16);
        sViewsWithIds.put(R.id.im_consent, 17);
        sViewsWithIds.put(R.id.tv_consent, 18);
        sViewsWithIds.put(R.id.tv_create, 19);
    }

    public ActivityRequestUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // One pass over the tree fills 20 slots. For example, the view with id ed_idcard goes to
        // bindings[7] and becomes edIdcard, and im_consent goes to bindings[17] and becomes
        // imConsent. The size must stay one more than the highest index in sViewsWithIds, or a
        // mapped view would fall outside the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.edIdcard = (EditText) bindings[7];
        this.edMobile = (EditText) bindings[6];
        this.edName = (EditText) bindings[5];
        this.imConsent = (ImageView) bindings[17];
        this.imFront = (ImageView) bindings[15];
        this.imOpposite = (ImageView) bindings[16];
        this.imOwner = (ImageView) bindings[11];
        this.imTenement = (ImageView) bindings[14];
        // The root is not in sViewsWithIds; mapBindings places it at slot 0 itself.
        this.rootView = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root after it has served its purpose in
        // mapBindings.
        this.rootView.setTag(null);
        this.rlOwner = (RelativeLayout) bindings[8];
        this.rlTenement = (RelativeLayout) bindings[12];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvConsent = (TextView) bindings[18];
        this.tvCreate = (TextView) bindings[19];
        this.tvHint = (TextView) bindings[10];
        this.tvOwner = (TextView) bindings[9];
        this.tvTenement = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        this.tvVillage = (TextView) bindings[4];
        // Ties the binding to the root view before invalidateAll, so the first rebind request
        // comes from a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the write cannot interleave with the read-and-clear in executeBindings on
        // another thread.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has run at least once after the latest invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flags atomically under the same lock. Nothing in the views is updated, since
        // the class holds no variables.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRequestUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and check the tag, honouring the given parent and attach
        // choice; the result is cast to this type.
        return (ActivityRequestUserBinding) DataBindingUtil.inflate(inflater, R.layout.activity_request_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRequestUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, so a layout whose root lacks
        // the marker tag throws here.
        return bind(inflater.inflate(R.layout.activity_request_user, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRequestUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact marker string passes; a null or different tag throws, with the tag that
        // was found placed in the message.
        if ("layout/activity_request_user_0".equals(view.getTag())) {
            return new ActivityRequestUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable objects are bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled but keeps none of them.
        return true;
    }
}
