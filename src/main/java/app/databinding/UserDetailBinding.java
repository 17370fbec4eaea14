/*
 * Exposes the activity_user_detail layout as typed fields. These cover a header with title views,
 * a portrait area with a round image, and a button. They also cover four rows, for nickname, sex,
 * email and mobile, each with a container and two text views. A static table assigns each of the
 * eighteen view ids a slot, mapBindings fills an array of nineteen slots in one pass over the
 * tree, and the constructor casts each slot into its final field. No variable or observed field is
 * bound, so the single dirty flag, guarded by this object's lock, only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class UserDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 18 in the order the ids are listed; each row takes three consecutive
        // slots, e.g. ll_email 12, tv_user_email_box 13, tv_user_email 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 1);
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.rl_head_portrait, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_head_box, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.civ_head, 5);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_nickname, 6);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_user_nickname_box, 7);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_user_nickname, 8);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_sex, 9);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_user_sex_box, 10);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_user_sex, 11);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_email, 12);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_user_email_box, 13);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_user_email, 14);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_mobile, 15);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_user_mobile_box, 16);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_user_mobile, 17);
        // The last slot, 18, is why the array size passed to mapBindings is 19 once slot 0 for the
        // root is counted.
        sViewsWithIds.put(thwy.cust.android.R.id.bt_revise, 18);
    }
    // views
    @NonNull
    public final android.widget.Button btRevise;
    @NonNull
    public final thwy.cust.android.view.RoundImageView civHead;
    @NonNull
    public final android.widget.LinearLayout llEmail;
    @NonNull
    public final android.widget.LinearLayout llMobile;
    @NonNull
    public final android.widget.LinearLayout llNickname;
    @NonNull
    public final android.widget.LinearLayout llSex;
    /**
     * Kept private because it is the root view itself, which callers reach through getRoot on the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlHeadPortrait;
    @NonNull
    public final android.widget.TextView tvHeadBox;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    public final android.widget.TextView tvUserEmail;
    @NonNull
    public final android.widget.TextView tvUserEmailBox;
    @NonNull
    public final android.widget.TextView tvUserMobile;
    @NonNull
    public final android.widget.TextView tvUserMobileBox;
    @NonNull
    public final android.widget.TextView tvUserNickname;
    @NonNull
    public final android.widget.TextView tvUserNicknameBox;
    @NonNull
    public final android.widget.TextView tvUserSex;
    @NonNull
    public final android.widget.TextView tvUserSexBox;

    private long mDirtyFlags = -1L;

    public UserDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // This count must stay one more than the highest slot in the table; adding an id to the
        // table means raising it so the new slot exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btRevise = (android.widget.Button) bindings[18];
        // The round image view comes from slot 5; if the layout's view at that slot has another
        // type, this cast fails during construction.
        this.civHead = (thwy.cust.android.view.RoundImageView) bindings[5];
        this.llEmail = (android.widget.LinearLayout) bindings[12];
        this.llMobile = (android.widget.LinearLayout) bindings[15];
        this.llNickname = (android.widget.LinearLayout) bindings[6];
        this.llSex = (android.widget.LinearLayout) bindings[9];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Dropping the root's layout tag means this class's bind will throw if it is handed the
        // same root a second time.
        this.mRootLayout.setTag(null);
        this.rlHeadPortrait = (android.widget.RelativeLayout) bindings[3];
        this.tvHeadBox = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitleLeft = (android.widget.TextView) bindings[1];
        this.tvUserEmail = (android.widget.TextView) bindings[14];
        this.tvUserEmailBox = (android.widget.TextView) bindings[13];
        this.tvUserMobile = (android.widget.TextView) bindings[17];
        this.tvUserMobileBox = (android.widget.TextView) bindings[16];
        this.tvUserNickname = (android.widget.TextView) bindings[8];
        this.tvUserNicknameBox = (android.widget.TextView) bindings[7];
        this.tvUserSex = (android.widget.TextView) bindings[11];
        this.tvUserSexBox = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1 and queues a rebind; with nothing bound, that bit is the whole pending
     * state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id even though nothing is stored, since the class
            // declares no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty flags under the lock so hasPendingBindings turns false; no view
     * is updated because no expression is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserDetailBinding) DataBindingUtil.inflate(inflater, thwy.cust.android.R.layout.activity_user_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Follows the same path as the other inflate overloads, except that the layout is inflated
        // without a parent and then checked through bind.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_user_detail, null, false), bindingComponent);
    }
    @NonNull
        public static UserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        public static UserDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact string match on the root's tag: a view from another layout, or one whose tag
        // this constructor has already cleared, fails, and the exception reports the tag found.
        if (!"layout/activity_user_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserDetailBinding(bindingComponent, view);
    }
}
