/*
 * Exposes the three buttons of the pop_select_camera layout, held in a RelativeLayout root, as
 * final fields. The static inflate and bind methods end in the constructor, where mapBindings
 * fills a 4-slot array from viewIdMap. Each slot is then cast to a Button or to the root. Without
 * variables, the binding tracks one dirty bit that invalidateAll sets and executeBindings clears.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import thwy.cust.android.R;

public class PopSelectCameraBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Button ids go to slots 1, 2 and 3; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_to_camera, 1);
        viewIdMap.put(R.id.btn_to_select, 2);
        viewIdMap.put(R.id.btn_cancel, 3);
    }
    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button cameraButton;
    @NonNull
    public final Button selectButton;
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public PopSelectCameraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        // Slot 3 is btn_cancel per viewIdMap, even though this field is declared first.
        this.cancelButton = (Button) bindings[3];
        this.cameraButton = (Button) bindings[1];
        this.selectButton = (Button) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag string bind checked, so the root is no longer tagged with it once
        // mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding with one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Taken under the lock shared with executeBindings and hasPendingBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True while any flag bit remains, that is, until the scheduled pass runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reset alongside the read so a concurrent invalidateAll is not overwritten.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named pop_select_camera into a view
     */
    @NonNull
    public static PopSelectCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named pop_select_camera into a view
     */
    @NonNull
    public static PopSelectCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.pop_select_camera, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named pop_select_camera into a view
     */
    @NonNull
    public static PopSelectCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named pop_select_camera into a view
     */
    @NonNull
    public static PopSelectCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles attaching to root when attachToRoot is true.
        return DataBindingUtil.<PopSelectCameraBinding>inflate(inflater, R.layout.pop_select_camera, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named pop_select_camera
     */
    @NonNull
    public static PopSelectCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named pop_select_camera
     */
    @NonNull
    public static PopSelectCameraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against views from other layouts; the message carries the tag that was found.
        if (!"layout/pop_select_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopSelectCameraBinding(bindingComponent, view);
    }
}
