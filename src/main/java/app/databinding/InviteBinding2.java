/*
 * Exposes the views of activity_invite as typed fields: a title row with its texts, and several
 * rows with the text views mapped next to them. Construction goes through one mapBindings pass
 * that places every tagged view in a numbered slot, then casts each slot into its field. The
 * static inflate and bind overloads converge on bind's tag check and the constructor. Nothing is
 * bound to data, so the dirty flag only records that a rebind was requested and is cleared when it
 * runs.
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

import thwy.cust.android.R;

public class InviteBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Sixteen ids fill slots 1 through 16; slot 0 holds the root, so the array needs 17
        // entries.
        viewIds.put(R.id.rl_title, 1);
        viewIds.put(R.id.tv_title_left, 2);
        // Taken from the libzxing R class rather than the app's R.
        viewIds.put(com.xys.libzxing.R.id.tv_title, 3);
        viewIds.put(R.id.tv_destory, 4);
        viewIds.put(R.id.rl_username, 5);
        viewIds.put(R.id.tv_name, 6);
        // Each row id sits one slot before the text id listed after it. For example,
        // rl_user_status is slot 7 and tv_state is slot 8.
        viewIds.put(R.id.rl_user_status, 7);
        viewIds.put(R.id.tv_state, 8);
        viewIds.put(R.id.rl_caller_time, 9);
        viewIds.put(R.id.tv_limite_time, 10);
        viewIds.put(R.id.rl_caller_name, 11);
        viewIds.put(R.id.tv_inviter_name, 12);
        // rl_caller_password (13) is followed by three text ids, 14, 15 and 16, with no row ids
        // between them.
        viewIds.put(R.id.rl_caller_password, 13);
        viewIds.put(R.id.tv_show_canin, 14);
        viewIds.put(R.id.tv_photo, 15);
        viewIds.put(R.id.tv_wewechet, 16);
    }

    /**
     * Every bit set at start, so a rebind is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout callerNameRow;
    @NonNull
    public final android.widget.RelativeLayout callerPasswordRow;
    @NonNull
    public final android.widget.RelativeLayout callerTimeRow;
    @NonNull
    public final android.widget.TextView destroyText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView inviterNameText;
    @NonNull
    public final android.widget.TextView limitTimeText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView photoText;
    @NonNull
    public final android.widget.TextView showCaninText;
    @NonNull
    public final android.widget.TextView stateText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView titleLeftText;
    @NonNull
    public final android.widget.TextView wechatText;
    @NonNull
    public final android.widget.RelativeLayout titleRow;
    @NonNull
    public final android.widget.RelativeLayout userStatusRow;
    @NonNull
    public final android.widget.RelativeLayout usernameRow;

    public InviteBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The highest slot, 16 for tv_wewechet, sets the array size of 17. A view missing from the
        // layout leaves its slot null, and that null is stored in the field.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIds);
        // Field assignments can come in any order, since each reads its own slot of the already
        // filled array.
        this.callerNameRow = (android.widget.RelativeLayout) bindings[11];
        this.callerPasswordRow = (android.widget.RelativeLayout) bindings[13];
        this.callerTimeRow = (android.widget.RelativeLayout) bindings[9];
        this.titleRow = (android.widget.RelativeLayout) bindings[1];
        this.userStatusRow = (android.widget.RelativeLayout) bindings[7];
        this.usernameRow = (android.widget.RelativeLayout) bindings[5];
        this.destroyText = (android.widget.TextView) bindings[4];
        // The root sits in slot 0 whatever its id, because mapBindings always puts the view passed
        // as root there.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker string; setRootTag below ties the binding itself to the root.
        this.rootLayout.setTag(null);
        this.inviterNameText = (android.widget.TextView) bindings[12];
        this.limitTimeText = (android.widget.TextView) bindings[10];
        this.nameText = (android.widget.TextView) bindings[6];
        this.photoText = (android.widget.TextView) bindings[15];
        this.showCaninText = (android.widget.TextView) bindings[14];
        this.stateText = (android.widget.TextView) bindings[8];
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleLeftText = (android.widget.TextView) bindings[2];
        this.wechatText = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // Resets the flags to one bit and asks the framework to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough, since no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for any id while storing nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since super received 0, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap under the lock keeps a concurrent invalidateAll from being cleared by mistake.
        // After the swap, no views are touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static InviteBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the caller's parent and attachToRoot, so the root's layout params are resolved
        // against that parent.
        return (InviteBinding2)DataBindingUtil.<InviteBinding2>inflate(inflater, thwy.cust.android.R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InviteBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then goes through bind, which enforces the tag
        // check.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_invite, null, false), bindingComponent);
    }
    @NonNull
    public static InviteBinding2 bind(@NonNull View view) {
        // Falls back to the default component that DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, including a root whose marker an
        // earlier binding already cleared.
        if (!"layout/activity_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteBinding2(bindingComponent, view);
    }
}
