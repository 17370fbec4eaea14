/*
 * Gives typed access to the views of the activity_request_caller layout: a LinearLayout root plus
 * nineteen views found by id, among them two EditTexts, a CheckBox, two ImageViews and a mix of
 * TextViews and RelativeLayouts. The static inflate and bind methods are the entry points, and
 * bind refuses any view whose tag is not this layout's marker. The constructor resolves every view
 * once into final fields, then marks the binding dirty. executeBindings only clears that mark, so
 * callers read and change the views through the public fields themselves.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import thwy.cust.android.R;

public class ActivityRequestCallerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the ids fill slots 1 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final ImageView imOwner;
    @NonNull
    public final ImageView imTenement;
    @NonNull
    public final LinearLayout llProtocol;
    /**
     * Nonzero while a rebind is pending; this class only sets it to -1, 1 or 0, and reads and
     * writes it while holding the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout rlGirl;
    @NonNull
    public final RelativeLayout rlMan;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvGirl;
    @NonNull
    public final TextView tvMan;
    @NonNull
    public final TextView tvMinus;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvProtocol;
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
        // The title id is taken from the com.xys.libzxing package's id class rather than the app's
        // own, so the layout's title view has to carry that id for slot 3 to be filled.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_village, 4);
        sViewsWithIds.put(R.id.ed_name, 5);
        sViewsWithIds.put(R.id.ed_phone, 6);
        sViewsWithIds.put(R.id.rl_man, 7);
        sViewsWithIds.put(R.id.tv_man, 8);
        sViewsWithIds.put(R.id.im_owner, 9);
        sViewsWithIds.put(R.id.rl_girl, 10);
        sViewsWithIds.put(R.id.tv_girl, 11);
        sViewsWithIds.put(R.id.im_tenement, 12);
        sViewsWithIds.put(R.id.tv_minus, 13);
        sViewsWithIds.put(R.id.tv_number, 14);
        sViewsWithIds.put(R.id.tv_add, 15);
        sViewsWithIds.put(R.id.ll_protocol, 16);
        sViewsWithIds.put(R.id.cb_protocol, 17);
        sViewsWithIds.put(R.id.tv_protocol, 18);
        sViewsWithIds.put(R.id.tv_create, 19);
    }

    /**
     * Usually reached through bind or DataBindingUtil.inflate, both of which check the root's
     * layout tag before this runs.
     */
    public ActivityRequestCallerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns 20 slots: the root plus the 19 id-mapped views. For
        // example, the view with id ed_name lands in bindings[5] and is cast to EditText as edName
        // below. A view that is absent from the layout leaves its slot null, and casting null
        // still succeeds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.cbProtocol = (CheckBox) bindings[17];
        this.edName = (EditText) bindings[5];
        this.edPhone = (EditText) bindings[6];
        this.imOwner = (ImageView) bindings[9];
        this.imTenement = (ImageView) bindings[12];
        this.llProtocol = (LinearLayout) bindings[16];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once mapBindings has read it.
        this.rootView.setTag(null);
        this.rlGirl = (RelativeLayout) bindings[10];
        this.rlMan = (RelativeLayout) bindings[7];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvAdd = (TextView) bindings[15];
        this.tvCreate = (TextView) bindings[19];
        this.tvGirl = (TextView) bindings[11];
        this.tvMan = (TextView) bindings[8];
        this.tvMinus = (TextView) bindings[13];
        this.tvNumber = (TextView) bindings[14];
        this.tvProtocol = (TextView) bindings[18];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitleLeft = (TextView) bindings[2];
        this.tvVillage = (TextView) bindings[4];
        // Records this binding on the root view, then marks it dirty and asks for a first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately; the lock
            // keeps this write from interleaving with the read-and-clear in executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRequestCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRequestCallerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_request_caller, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRequestCallerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on the tag check in bind
        // rather than on DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_request_caller, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRequestCallerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestCallerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or the tag of another layout such as activity_retrieve, fails this equals
        // test and falls through to the exception, which reports the tag that was found.
        if ("layout/activity_request_caller_0".equals(view.getTag())) {
            return new ActivityRequestCallerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
