/*
 * Gives typed access to the posting screen's views. The inflate and bind factories turn a layout
 * tree into a PostingBinding, whose constructor looks up eight views by id through mapBindings and
 * keeps them in public final fields. The dirty-flag methods share one long guarded by the object
 * lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observable fields exist, so
 * binding only clears the flag.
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
 * Holds the views of activity_posting: title, content, pictures and submit.
 */
public class PostingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is reserved for the
     * root, so ids start at 1, and the constructor's casts must use the same numbers.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_submit, 1);
        viewIdMap.put(R.id.et_content, 2);
        viewIdMap.put(R.id.et_title, 3);
        viewIdMap.put(R.id.option_layout, 4);
        viewIdMap.put(R.id.rv_images, 5);
        viewIdMap.put(R.id.tv_back, 6);
        viewIdMap.put(R.id.tv_count, 7);
        viewIdMap.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set, so hasPendingBindings reports true even before the constructor reaches
     * invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public PostingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count: the root plus the eight mapped views. A view id added to the map
        // needs this raised, or its index falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap);
        this.btnSubmit = (Button) bindings[1];
        this.etContent = (EditText) bindings[2];
        this.etTitle = (EditText) bindings[3];
        this.optionLayout = (LinearLayout) bindings[4];
        this.rvImages = (RecyclerView) bindings[5];
        this.tvBack = (TextView) bindings[6];
        this.tvCount = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once the views are mapped.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so a set call changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the super constructor there is nothing to react to,
        // so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named activity_posting into a view
     */
    @NonNull
    public static PostingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_posting into a view
     */
    @NonNull
    public static PostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and the caller must add it to
        // a container.
        return bind(inflater.inflate(R.layout.activity_posting, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named activity_posting into a view
     */
    @NonNull
    public static PostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_posting into a view
     */
    @NonNull
    public static PostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PostingBinding>inflate(inflater, R.layout.activity_posting, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named activity_posting
     */
    @NonNull
    public static PostingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named activity_posting
     */
    @NonNull
    public static PostingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_posting; for a view whose tag is null, the
        // message ends in 'view:null'.
        if (!"layout/activity_posting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PostingBinding(bindingComponent, view);
    }
}
