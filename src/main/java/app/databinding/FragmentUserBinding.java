/*
 * Gives typed fields for the widgets of the fragment_user layout, found in a single pass over the
 * view tree instead of through repeated findViewById calls. A static table maps each view id to a
 * slot number. The constructor hands that table to mapBindings, which returns an array with the
 * root in slot 0 and each listed view in its own slot, and then reads every field from that array.
 * Callers get an instance from the static inflate and bind methods. The class holds no variables
 * or observable fields, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty flag and never write to a view.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentUserBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to expand, so every slot
     * is filled from the root or from an id listed below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the index of that view in the array that mapBindings returns. Index 0 is
     * kept for the root, so the ids use slots 1 to 33, each slot once. A view whose id is missing
     * here is never captured and has no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: share_btn goes to slot 1, and the constructor casts bindings[1] to a
        // TextView for shareText. If the widget in the layout has another type, that cast throws
        // ClassCastException while the object is being built.
        sViewsWithIds.put(thwy.cust.android.R.id.share_btn, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.rl_userdata, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.iv_head_more, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.civ_head, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_username, 5);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_house_addr, 6);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_user_identity, 7);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_house_sum, 8);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_house_user_count, 9);
        sViewsWithIds.put(thwy.cust.android.R.id.rl_my_order, 10);
        sViewsWithIds.put(thwy.cust.android.R.id.v_all, 11);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_shaping, 12);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_wait_pay, 13);
        sViewsWithIds.put(thwy.cust.android.R.id.iv_wait_pay, 14);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_wait_goods, 15);
        sViewsWithIds.put(thwy.cust.android.R.id.iv_wait_goods, 16);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_wait_evaluation, 17);
        sViewsWithIds.put(thwy.cust.android.R.id.iv_wait_evaluation, 18);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_text_house, 19);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_my_house, 20);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_text_shop, 21);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_my_shop, 22);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_all_work, 23);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_all_work_right, 24);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_my_post, 25);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_my_post_right, 26);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_opinion_response, 27);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_opinion_response_right, 28);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_notify_set, 29);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_notify_set_right, 30);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_about_us, 31);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_about_us_right, 32);
        // The highest slot, 33, has to stay below the array size of 34 that the constructor passes
        // to mapBindings. Adding an id here means raising that size as well.
        sViewsWithIds.put(thwy.cust.android.R.id.btn_logout, 33);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button logoutButton;
    @android.support.annotation.NonNull
    public final thwy.cust.android.view.RoundImageView headImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView headMoreImage;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatImageView waitEvaluationIcon;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatImageView waitGoodsIcon;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatImageView waitPayIcon;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout houseSumLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout shapingLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.LinearLayoutCompat waitEvaluationLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.LinearLayoutCompat waitGoodsLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.LinearLayoutCompat waitPayLayout;
    /**
     * Holds slot 0, the root view itself. It is private and only used to clear the root's tag once
     * the views are mapped.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout myOrderLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userDataLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView shareText;
    @android.support.annotation.NonNull
    public final android.widget.TextView aboutUsText;
    @android.support.annotation.NonNull
    public final android.widget.TextView aboutUsRightText;
    @android.support.annotation.NonNull
    public final android.widget.TextView allWorkText;
    @android.support.annotation.NonNull
    public final android.widget.TextView allWorkRightText;
    @android.support.annotation.NonNull
    public final android.widget.TextView houseAddrText;
    @android.support.annotation.NonNull
    public final android.widget.TextView houseUserCountText;
    @android.support.annotation.NonNull
    public final android.widget.TextView myHouseText;
    @android.support.annotation.NonNull
    public final android.widget.TextView myPostText;
    @android.support.annotation.NonNull
    public final android.widget.TextView myPostRightText;
    @android.support.annotation.NonNull
    public final android.widget.TextView myShopText;
    @android.support.annotation.NonNull
    public final android.widget.TextView notifySetText;
    @android.support.annotation.NonNull
    public final android.widget.TextView notifySetRightText;
    @android.support.annotation.NonNull
    public final android.widget.TextView opinionResponseText;
    @android.support.annotation.NonNull
    public final android.widget.TextView opinionResponseRightText;
    @android.support.annotation.NonNull
    public final android.widget.TextView textHouseText;
    @android.support.annotation.NonNull
    public final android.widget.TextView textShopText;
    @android.support.annotation.NonNull
    public final android.widget.TextView userIdentityText;
    @android.support.annotation.NonNull
    public final android.widget.TextView usernameText;
    @android.support.annotation.NonNull
    public final android.view.View allView;

    /**
     * Starts as -1L, with all bits set, so the binding counts as dirty from the moment it exists.
     * Every read and write happens while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    public FragmentUserBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 is the number of observable fields the base class tracks. That fits onFieldChange,
        // which reacts to none.
        super(bindingComponent, root, 0);
        // Walks the tree under root once. It puts the view tagged as the layout root in slot 0 and
        // each view whose id appears in sViewsWithIds in its mapped slot, inside an array of 34
        // (33 ids plus the root).
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // The casts assume the widget types declared in fragment_user. The index on each line must
        // match the slot that sViewsWithIds gives that id.
        this.logoutButton = (android.widget.Button) bindings[33];
        this.headImage = (thwy.cust.android.view.RoundImageView) bindings[4];
        this.headMoreImage = (android.widget.ImageView) bindings[3];
        this.waitEvaluationIcon = (android.support.v7.widget.AppCompatImageView) bindings[18];
        this.waitGoodsIcon = (android.support.v7.widget.AppCompatImageView) bindings[16];
        this.waitPayIcon = (android.support.v7.widget.AppCompatImageView) bindings[14];
        this.houseSumLayout = (android.widget.LinearLayout) bindings[8];
        this.shapingLayout = (android.widget.LinearLayout) bindings[12];
        this.waitEvaluationLayout = (android.support.v7.widget.LinearLayoutCompat) bindings[17];
        this.waitGoodsLayout = (android.support.v7.widget.LinearLayoutCompat) bindings[15];
        this.waitPayLayout = (android.support.v7.widget.LinearLayoutCompat) bindings[13];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // This has to run after mapBindings, because mapBindings reads the root's layout tag to
        // find slot 0. Once it is cleared, bind rejects this same view.
        this.rootLayout.setTag(null);
        this.myOrderLayout = (android.widget.RelativeLayout) bindings[10];
        this.userDataLayout = (android.widget.RelativeLayout) bindings[2];
        this.shareText = (android.widget.TextView) bindings[1];
        this.aboutUsText = (android.widget.TextView) bindings[31];
        this.aboutUsRightText = (android.widget.TextView) bindings[32];
        this.allWorkText = (android.widget.TextView) bindings[23];
        this.allWorkRightText = (android.widget.TextView) bindings[24];
        this.houseAddrText = (android.widget.TextView) bindings[6];
        this.houseUserCountText = (android.widget.TextView) bindings[9];
        this.myHouseText = (android.widget.TextView) bindings[20];
        this.myPostText = (android.widget.TextView) bindings[25];
        this.myPostRightText = (android.widget.TextView) bindings[26];
        this.myShopText = (android.widget.TextView) bindings[22];
        this.notifySetText = (android.widget.TextView) bindings[29];
        this.notifySetRightText = (android.widget.TextView) bindings[30];
        this.opinionResponseText = (android.widget.TextView) bindings[27];
        this.opinionResponseRightText = (android.widget.TextView) bindings[28];
        this.textHouseText = (android.widget.TextView) bindings[19];
        this.textShopText = (android.widget.TextView) bindings[21];
        this.userIdentityText = (android.widget.TextView) bindings[7];
        this.usernameText = (android.widget.TextView) bindings[5];
        this.allView = (android.view.View) bindings[11];
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Starts the dirty cycle once construction is complete, so hasPendingBindings returns true
        // until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this class uses, because it has no variables that would
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It asks the base class to schedule a later pass that
        // ends in executeBindings, rather than binding right away.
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
        // Copies the flags and resets them to 0 under one lock, so an invalidateAll that arrives
        // during the pass sets a fresh flag for the next pass. The copy is not used afterwards,
        // because there are no expressions to write into the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is handed to DataBindingUtil, so the LayoutParams of the root can be resolved
        // against it. With attachToRoot true, the inflated tree is also added to that parent.
        return (FragmentUserBinding)DataBindingUtil.<FragmentUserBinding>inflate(inflater, thwy.cust.android.R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with the no-parent path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes produce
        // no LayoutParams until a parent adds the view. The tree then goes through bind's tag
        // check.
        return bind(inflater.inflate(thwy.cust.android.R.layout.fragment_user, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding bind(@NonNull android.view.View view) {
        // Uses the default component and applies the same tag check as the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires the exact root tag of fragment_user, so a view from another layout is rejected
        // before any cast is attempted. The constructor clears that tag, so calling bind a second
        // time on the same view throws, and the message shows null.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }
}
