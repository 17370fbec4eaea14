/*
 * Holds typed references to the views of the activity_register layout and runs the binding base
 * class's dirty-flag cycle, but binds no expressions into those views. A static table tells
 * mapBindings which view fills which slot of a 15-element array. The constructor casts each slot
 * into a public field, clears the root's plain tag and registers itself on the root. Instances
 * come from the inflate overloads or from bind, and bind rejects any view whose tag is not this
 * layout's marker. mDirtyFlags is the only mutable state, and every read or write of it happens
 * under the object's lock.
 */
package app.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRegisterBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null and resolves only plain views by
     * id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the ids use 1 to 14 and the size passed to mapBindings is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.rl_title_box, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.iv_back, 2);
        // This id is read from a different R class, com.xys.libzxing.R, rather than the app's own
        // R.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_phone_input_box, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.et_phone, 5);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_register_input_box, 6);
        sViewsWithIds.put(thwy.cust.android.R.id.et_password, 7);
        sViewsWithIds.put(thwy.cust.android.R.id.et_confirm_password, 8);
        sViewsWithIds.put(thwy.cust.android.R.id.et_phone_verify_code, 9);
        sViewsWithIds.put(thwy.cust.android.R.id.et_image_verify_code, 10);
        sViewsWithIds.put(thwy.cust.android.R.id.iv_image_verify_code, 11);
        sViewsWithIds.put(thwy.cust.android.R.id.ll_complete_box, 12);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_complete_tips, 13);
        sViewsWithIds.put(thwy.cust.android.R.id.btn_next, 14);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnNext;
    @android.support.annotation.NonNull
    public final android.widget.EditText etConfirmPassword;
    @android.support.annotation.NonNull
    public final android.widget.EditText etImageVerifyCode;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPassword;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPhone;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPhoneVerifyCode;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivImageVerifyCode;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llCompleteBox;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llPhoneInputBox;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llRegisterInputBox;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitleBox;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCompleteTips;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Starts as -1, with all 64 bits set, so hasPendingBindings reports true from construction
     * onward. invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ActivityRegisterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 15 must be one more than the highest slot in sViewsWithIds, which is 14. With
        // a smaller count, the mapped slots would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each cast assumes the layout declares a view of this class under the mapped id. A
        // different class throws ClassCastException here, and an id missing from the tree leaves
        // its slot null despite @NonNull.
        this.btnNext = (android.widget.Button) bindings[14];
        this.etConfirmPassword = (android.widget.EditText) bindings[8];
        this.etImageVerifyCode = (android.widget.EditText) bindings[10];
        this.etPassword = (android.widget.EditText) bindings[7];
        this.etPhone = (android.widget.EditText) bindings[5];
        this.etPhoneVerifyCode = (android.widget.EditText) bindings[9];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivImageVerifyCode = (android.widget.ImageView) bindings[11];
        this.llCompleteBox = (android.widget.LinearLayout) bindings[12];
        this.llPhoneInputBox = (android.widget.LinearLayout) bindings[4];
        this.llRegisterInputBox = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the "layout/activity_register_0" marker from the root, so passing this same root
        // to bind again finds a null tag and throws.
        this.rootLayout.setTag(null);
        this.rlTitleBox = (android.widget.RelativeLayout) bindings[1];
        this.tvCompleteTips = (android.widget.TextView) bindings[13];
        this.tvTitle = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class schedules a pass that ends in executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together inside the lock, so an invalidateAll from
            // another thread lands either before the reset or after it, where it stays pending. No
            // view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_register, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and root with attachToRoot
        // follow LayoutInflater's rules.
        return android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, thwy.cust.android.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The equals call on the literal also handles a null tag. For example, a view tagged
        // "layout/activity_repair_0" fails the check and throws, with that tag in the message.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
