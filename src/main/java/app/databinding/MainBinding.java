/*
 * Binds the activity_main layout's views to typed fields: a custom pager, a split line, a
 * navigation row of four texts, and a one-key open-door box with an image and text. The inflate
 * and bind overloads converge on the constructor. The constructor fills eleven slots in one
 * mapBindings pass and casts the app's own CircularImage and MyViewPager types along with the
 * platform widgets. No data is bound, so each rebind only clears the dirty flag.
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
import android.widget.LinearLayout;

import thwy.cust.android.R;
import thwy.cust.android.view.CircularImage;
import thwy.cust.android.view.MyViewPager;

public class MainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Ten ids take slots 1 to 10; slot 0 goes to the root, giving an array of eleven.
        viewIds.put(R.id.m_view_pager, 1);
        viewIds.put(R.id.v_split_line, 2);
        viewIds.put(R.id.ll_nav_box, 3);
        viewIds.put(R.id.tv_index, 4);
        viewIds.put(R.id.tv_community, 5);
        viewIds.put(R.id.tv_design, 6);
        viewIds.put(R.id.tv_user, 7);
        // The box id comes at slot 8, directly before its image and text at 9 and 10.
        viewIds.put(R.id.ll_onekey_opendoor, 8);
        viewIds.put(R.id.iv_onekey_opendoor, 9);
        viewIds.put(R.id.tv_onekey_opendoor, 10);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CircularImage onekeyImage;
    @NonNull
    public final android.widget.TextView communityText;
    @NonNull
    public final android.widget.TextView designText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView indexText;
    @NonNull
    public final android.widget.TextView onekeyOpendoorText;
    @NonNull
    public final android.widget.TextView userText;
    @NonNull
    public final android.view.View splitLine;
    /**
     * navBox and onekeyOpendoorBox use the imported LinearLayout, the same class as
     * android.widget.LinearLayout.
     */
    @NonNull
    public final LinearLayout navBox;
    @NonNull
    public final LinearLayout onekeyOpendoorBox;
    @NonNull
    public final MyViewPager viewPager;

    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, iv_onekey_opendoor ends up in bindings[9] and is cast to CircularImage as
        // onekeyImage. The cast throws if the layout holds another view type there.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIds);
        this.onekeyImage = (CircularImage) bindings[9];
        this.navBox = (LinearLayout) bindings[3];
        this.onekeyOpendoorBox = (LinearLayout) bindings[8];
        // Slot 1 is cast to MyViewPager, so the m_view_pager element must be that type.
        this.viewPager = (MyViewPager) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, and setRootTag then links this binding to the root.
        this.rootLayout.setTag(null);
        this.communityText = (android.widget.TextView) bindings[5];
        this.designText = (android.widget.TextView) bindings[6];
        this.indexText = (android.widget.TextView) bindings[4];
        this.onekeyOpendoorText = (android.widget.TextView) bindings[10];
        this.userText = (android.widget.TextView) bindings[7];
        // The split line is kept as a plain View, so only View methods are available on it.
        this.splitLine = (android.view.View) bindings[2];
        setRootTag(root);
        // Sets a single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit covers the whole rebind, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any nonzero value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, because super was told there are zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Under the shared lock, the flags are taken and reset, so an invalidateAll that follows
        // still leaves a bit set.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates using the caller's parent and attachToRoot.
        return (MainBinding)DataBindingUtil.<MainBinding>inflate(inflater, thwy.cust.android.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an activity_main root with its marker tag still in place passes; any other root
        // triggers the RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainBinding(bindingComponent, view);
    }
}
