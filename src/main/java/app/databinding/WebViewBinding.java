/*
 * Provides typed fields for the activity_webview layout: left, centre and right title text views,
 * a ProgressBar and an SDK WebView, plus the private root. The constructor collects them from one
 * mapBindings walk using the static id-to-slot table, attaches the binding to the root and
 * requests the first rebind. No data is bound, so the flag in mDirtyFlags, changed only under this
 * object's lock, makes up the whole of the rebind state.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WebViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow the order listed; wv_myweb takes slot 5, the highest, which is why
        // the constructor asks for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(thwy.cust.android.R.id.tv_title_left, 1);
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 2);
        sViewsWithIds.put(thwy.cust.android.R.id.tv_title_right, 3);
        sViewsWithIds.put(thwy.cust.android.R.id.progressbar, 4);
        sViewsWithIds.put(thwy.cust.android.R.id.wv_myweb, 5);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    public final android.widget.TextView tvTitleRight;
    /**
     * The class from the imported SDK package rather than the platform WebView, so the cast below
     * fails if the layout declares a different WebView type.
     */
    @NonNull
    public final com.tencent.smtt.sdk.WebView wvMyweb;

    private long mDirtyFlags = -1L;

    public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over the tree fills all six slots; slot 0 is the root LinearLayout, found by
        // its layout tag rather than by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitleLeft = (android.widget.TextView) bindings[1];
        this.tvTitleRight = (android.widget.TextView) bindings[3];
        this.wvMyweb = (com.tencent.smtt.sdk.WebView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so the queued bind and
        // hasPendingBindings see it as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock so hasPendingBindings reports false once the queued
            // rebind has run.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WebViewBinding) DataBindingUtil.inflate(inflater, thwy.cust.android.R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind, whereas the overload taking a
        // parent relies on DataBindingUtil to build the binding.
        return bind(inflater.inflate(thwy.cust.android.R.layout.activity_webview, null, false), bindingComponent);
    }
    @NonNull
        public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this layout's marker; the message includes the
        // tag that was found, which may be null.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewBinding(bindingComponent, view);
    }
}
