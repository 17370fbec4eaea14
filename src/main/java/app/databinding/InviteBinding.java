/*
 * Holds typed references to the views of the layout_invite layout so callers can reach them
 * without searching the tree. Every static inflate and bind path ends in the constructor. The
 * constructor walks the inflated tree once with mapBindings, places each view at the slot the
 * viewIds table gives it, and then casts each slot into a field. No variables or observed fields
 * are declared, so the dirty-flag methods only record whether a rebind was requested, and
 * executeBindings clears that record without changing any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class InviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        // Slot 0 is kept for the root view, so ids start at 1. The constructor reads the same
        // numbers back: for example, iv_qrcode lands in slot 5 and becomes qrcodeImage. Changing a
        // number here without changing the matching cast pairs a field with the wrong view.
        viewIds.put(R.id.rl_title, 1);
        viewIds.put(R.id.tv_title_left, 2);
        viewIds.put(R.id.tv_setting, 3);
        // This id comes from the R class of the com.xys.libzxing package. Lookup is by integer id,
        // so it matches only if it is the id that the layout puts on the title view.
        viewIds.put(com.xys.libzxing.R.id.tv_title, 4);
        viewIds.put(R.id.iv_qrcode, 5);
        viewIds.put(R.id.tv_village, 6);
        viewIds.put(R.id.ll_invite, 7);
        viewIds.put(R.id.rl_username, 8);
        viewIds.put(R.id.tv_invite_name, 9);
        viewIds.put(R.id.tv_invite_state, 10);
        viewIds.put(R.id.ll_visitor, 11);
        viewIds.put(R.id.tv_visitor_date, 12);
        viewIds.put(R.id.tv_visitor_name, 13);
        viewIds.put(R.id.tv_bottom, 14);
        viewIds.put(R.id.tv_photo, 15);
        viewIds.put(R.id.tv_wewechet, 16);
    }

    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ImageView qrcodeImage;
    @NonNull
    public final TextView inviteNameText;
    @NonNull
    public final TextView inviteStateText;
    @NonNull
    public final LinearLayout inviteLayout;
    @NonNull
    public final TextView photoText;
    @NonNull
    public final TextView settingText;
    @NonNull
    public final TextView titleCenterText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final TextView villageText;
    @NonNull
    public final TextView visitorDateText;
    @NonNull
    public final TextView visitorNameText;
    @NonNull
    public final LinearLayout visitorLayout;
    @NonNull
    public final TextView wechatText;
    /**
     * The top LinearLayout, taken from slot 0. Its layout tag is cleared in the constructor, and
     * outside code reaches it through getRoot.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout usernameLayout;
    /**
     * Starts at -1 (all bits set), so the binding counts as dirty from creation. invalidateAll
     * sets it to 1 and executeBindings resets it to 0, and each of those reads and writes happens
     * under synchronized(this).
     */
    private long dirtyFlags = -1;

    public InviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 17 is slot 0 plus the 16 ids above. A slot whose view is not found under root stays
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewIds);
        // Each cast must match the view class used in the layout, or construction fails with
        // ClassCastException.
        this.qrcodeImage = (ImageView) bindings[5];
        this.inviteLayout = (LinearLayout) bindings[7];
        this.visitorLayout = (LinearLayout) bindings[11];
        this.root = (LinearLayout) bindings[0];
        // Clearing the tag after mapping means a later bind on this same view fails the tag check.
        this.root.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.usernameLayout = (RelativeLayout) bindings[8];
        this.bottomText = (TextView) bindings[14];
        this.inviteNameText = (TextView) bindings[9];
        this.inviteStateText = (TextView) bindings[10];
        this.photoText = (TextView) bindings[15];
        this.settingText = (TextView) bindings[3];
        this.titleCenterText = (TextView) bindings[4];
        this.titleLeftText = (TextView) bindings[2];
        this.villageText = (TextView) bindings[6];
        this.visitorDateText = (TextView) bindings[12];
        this.visitorNameText = (TextView) bindings[13];
        this.wechatText = (TextView) bindings[16];
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // again.
        setRootTag(root);
        // Runs last, after every field is assigned, so any rebind it schedules sees complete
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the scheduling step holds no monitor on this
        // object.
        requestRebind();
    }

    /**
     * Reports true from creation until executeBindings has run, because only that method sets the
     * flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, because this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Copies and zeroes the flags in one locked step. An invalidateAll that arrives just after the
     * copy leaves the flag at 1 for another pass, and no view is updated because nothing feeds the
     * layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil looks up the binding registered for R.layout.layout_invite, and the cast
     * expects that to be this class. With attachToRoot true, the tree is added to root.
     */
    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                        @Nullable DataBindingComponent bindingComponent) {
        return (InviteBinding) DataBindingUtil.inflate(inflater, R.layout.layout_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container, then passes the tree through bind.
     */
    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_invite, null, false), bindingComponent);
    }

    @NonNull
    public static InviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: a fresh inflation has the tag layout/layout_invite_0 on its root and passes. A view
     * that is already bound has a null tag, so it throws with "view tag isn't correct on
     * view:null".
     */
    @NonNull
    public static InviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteBinding(bindingComponent, view);
    }

    /**
     * Returns false because super was given zero observed fields, so no field change can arrive
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
