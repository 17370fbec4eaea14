/*
 * Binds the views of the activity_house_room_sign_select layout to typed fields, so callers reach
 * the title bar, presenter text, room-tag text and list directly. Every static inflate and bind
 * overload ends in the constructor. The constructor maps the view tree once into a slot array,
 * copies the slots into the fields and marks the binding dirty. The layout declares no variables
 * and no observable fields, so a rebind only clears the dirty flag.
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

public class HouseRoomSignSelectBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings walks only plain views of this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id is given its slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so these five ids need an array of six.
        viewIds.put(R.id.tv_title_left, 1);
        // This id is read from the libzxing library's R class rather than the app's own.
        viewIds.put(com.xys.libzxing.R.id.tv_title, 2);
        viewIds.put(R.id.tv_presenter, 3);
        viewIds.put(R.id.tv_room_tag, 4);
        viewIds.put(R.id.lv_home, 5);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ListView listHome;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView presenterName;
    @NonNull
    public final android.widget.TextView roomTagName;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView titleLeftText;

    public HouseRoomSignSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills slots by id. For example, the view with id
        // lv_home lands in bindings[5] and becomes listHome.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.listHome = (android.widget.ListView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string that bind checked; setRootTag then links this binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.presenterName = (android.widget.TextView) bindings[3];
        this.roomTagName = (android.widget.TextView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleLeftText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Replaces the initial -1 with a single bit and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll that runs after the
        // clear leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HouseRoomSignSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseRoomSignSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HouseRoomSignSelectBinding)DataBindingUtil.<HouseRoomSignSelectBinding>inflate(inflater, thwy.cust.android.R.layout.activity_house_room_sign_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseRoomSignSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseRoomSignSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout params are not resolved against any container;
        // the result still goes through the tag check in bind.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_house_room_sign_select, null, false), bindingComponent);
    }
    @NonNull
    public static HouseRoomSignSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseRoomSignSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view from another layout, or for one whose tag no longer holds this string.
        if (!"layout/activity_house_room_sign_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseRoomSignSelectBinding(bindingComponent, view);
    }
}
