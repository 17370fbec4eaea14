/*
 * Gives typed access to the title, content, "no" and "yes" text views of the item_dialog layout.
 * The inflate overloads and bind all lead to the constructor; bind first rejects any view whose
 * tag is not this layout's marker. The constructor maps the views by id, drops the marker tag,
 * attaches the binding to the root and marks it dirty. executeBindings only clears the flags, and
 * no variables or observable fields are tracked.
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
import android.widget.TextView;

import com.xys.libzxing.R;

public class DialogItemBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title id is read from the libzxing R class imported above, while the other three ids
        // come from the app's own R class.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_content, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_no, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_yes, 4);
    }
    /**
     * A non-zero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYes;

    public DialogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 5 slots: the root at 0, then the title, content, no and yes views at 1
        // through 4, as set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the marker tag that bind checks; calling bind again on this root would throw.
        this.root.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvNo = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        this.tvYes = (TextView) bindings[4];
        // Attaches this binding to the root view so that the data binding library can find it
        // again from the view.
        setRootTag(root);
        invalidateAll();
    }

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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so hasPendingBindings sees either the old flags or
            // 0.
            mDirtyFlags = 0;
        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogItemBinding>inflate(inflater, thwy.cust.android.R.layout.item_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no parent layout params are applied, and then validates
        // the result through bind.
        return bind(inflater.inflate(thwy.cust.android.R.layout.item_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static DialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_dialog, or whose tag was already cleared by a
        // constructor, fails this check and throws.
        if (!"layout/item_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogItemBinding(bindingComponent, view);
    }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any id and value without storing them, and always returns true.
      return true;
  }

}
