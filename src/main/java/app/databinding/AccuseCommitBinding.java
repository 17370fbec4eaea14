/*
 * Gives typed access to the views of the activity_accuse_commit layout: the report type and left
 * title texts, the reason EditText with its count text, the picture RecyclerView and the submit
 * button. It holds no data variables, so binding work is limited to the dirty flag. invalidateAll
 * sets the flag and asks for a rebind, hasPendingBindings reports it, and executeBindings clears
 * it. Every inflate and bind overload reaches the constructor through bind's tag check or through
 * DataBindingUtil.inflate.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import thwy.cust.android.R;

/**
 * Holds the views of activity_accuse_commit: the report reason, its count, the pictures and submit.
 */
public class AccuseCommitBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 1 to 6 belong to the six ids; mapBindings fills slot 0 with the tagged root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_submit, 1);
        viewIdMap.put(R.id.et_content_accuse, 2);
        viewIdMap.put(R.id.rv_pic, 3);
        viewIdMap.put(R.id.tv_cententcount, 4);
        viewIdMap.put(R.id.tv_title_left, 5);
        viewIdMap.put(R.id.tv_type_accuse, 6);
    }
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etContentAccuse;
    @NonNull
    public final RecyclerView rvPic;
    @NonNull
    public final TextView tvCententcount;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final TextView tvTypeAccuse;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 as a bit mask; the constructor's invalidateAll overwrites it with 1, and executeBindings
     * clears it.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public AccuseCommitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 7 is the six mapped ids plus the root; the size must cover the highest slot
        // in viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.btnSubmit = (Button) bindings[1];
        this.etContentAccuse = (EditText) bindings[2];
        this.rvPic = (RecyclerView) bindings[3];
        this.tvCententcount = (TextView) bindings[4];
        this.tvTitleLeft = (TextView) bindings[5];
        this.tvTypeAccuse = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts; after construction only bit 1 is ever set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id; the call always reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole bind.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named activity_accuse_commit into a view
     */
    @NonNull
    public static AccuseCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_accuse_commit into a view
     */
    @NonNull
    public static AccuseCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_accuse_commit, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named activity_accuse_commit into a view
     */
    @NonNull
    public static AccuseCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_accuse_commit into a view
     */
    @NonNull
    public static AccuseCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates into root, attaching when attachToRoot is true, and
        // returns the binding for the inflated layout.
        return DataBindingUtil.<AccuseCommitBinding>inflate(inflater, R.layout.activity_accuse_commit, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named activity_accuse_commit
     */
    @NonNull
    public static AccuseCommitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named activity_accuse_commit
     */
    @NonNull
    public static AccuseCommitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's variant 0 marker, quoting the tag found in
        // the exception.
        if (!"layout/activity_accuse_commit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccuseCommitBinding(bindingComponent, view);
    }
}
