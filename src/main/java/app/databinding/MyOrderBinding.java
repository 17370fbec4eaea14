/*
 * Gives typed access to the views of R.layout.layout_my_order. These are two title texts and four
 * groups, each made of a RelativeLayout, an AppCompatTextView and a plain View. The layout also
 * has a MaterialRefreshLayout with a ListViewCompat, and a no-content RelativeLayout. The bind
 * overloads check the root tag and call the constructor, which fetches all 17 mapped views in one
 * mapBindings pass and keeps them in final fields. Nothing is bound to data, so the only changing
 * state is dirtyFlags, held under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.ListViewCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

public class MyOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers follow the ids in threes per group. For example, rl_wait_pay, tv_wait_pay
        // and line_wait_pay take slots 6, 7 and 8, which become waitPayLayout, waitPayText and
        // waitPayLine. Slot 0 is left for the root.
        viewIdMap.put(R.id.tv_title_left, 1);
        viewIdMap.put(com.xys.libzxing.R.id.tv_title, 2);
        viewIdMap.put(R.id.rl_all, 3);
        viewIdMap.put(R.id.tv_all, 4);
        viewIdMap.put(R.id.line_all, 5);
        viewIdMap.put(R.id.rl_wait_pay, 6);
        viewIdMap.put(R.id.tv_wait_pay, 7);
        viewIdMap.put(R.id.line_wait_pay, 8);
        viewIdMap.put(R.id.rl_wait_goods, 9);
        viewIdMap.put(R.id.tv_wait_goods, 10);
        viewIdMap.put(R.id.line_wait_goods, 11);
        viewIdMap.put(R.id.rl_wait_evaluation, 12);
        viewIdMap.put(R.id.tv_wait_evaluation, 13);
        viewIdMap.put(R.id.line_wait_evaluation, 14);
        viewIdMap.put(R.id.refresh, 15);
        viewIdMap.put(R.id.lv_order, 16);
        viewIdMap.put(R.id.rl_no_content, 17);
    }
    // views
    @NonNull
    public final View allLine;
    /**
     * The line fields are typed as View, so their casts succeed for any view class placed at those
     * ids.
     */
    @NonNull
    public final View waitEvaluationLine;
    @NonNull
    public final View waitGoodsLine;
    @NonNull
    public final View waitPayLine;
    @NonNull
    public final ListViewCompat orderList;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout allLayout;
    @NonNull
    public final RelativeLayout noContentLayout;
    @NonNull
    public final RelativeLayout waitEvaluationLayout;
    @NonNull
    public final RelativeLayout waitGoodsLayout;
    @NonNull
    public final RelativeLayout waitPayLayout;
    @NonNull
    public final AppCompatTextView allText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final AppCompatTextView waitEvaluationText;
    @NonNull
    public final AppCompatTextView waitGoodsText;
    @NonNull
    public final AppCompatTextView waitPayText;

    /**
     * -1 has every bit set, so hasPendingBindings is true from creation until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    public MyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        // 18 is slot 0 for the root plus slots 1 to 17 from viewIdMap. An id that is not found in
        // the view tree leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap);
        // Assignments follow field order, not slot order, and only the index matters. For example,
        // slot 5 is line_all and slot 14 is line_wait_evaluation.
        this.allLine = (View) bindings[5];
        this.waitEvaluationLine = (View) bindings[14];
        this.waitGoodsLine = (View) bindings[11];
        this.waitPayLine = (View) bindings[8];
        this.orderList = (ListViewCompat) bindings[16];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the matched tag on the root means a second bind on this view fails the check in
        // bind.
        this.rootLayout.setTag(null);
        this.refreshLayout = (MaterialRefreshLayout) bindings[15];
        this.allLayout = (RelativeLayout) bindings[3];
        this.noContentLayout = (RelativeLayout) bindings[17];
        this.waitEvaluationLayout = (RelativeLayout) bindings[12];
        this.waitGoodsLayout = (RelativeLayout) bindings[9];
        this.waitPayLayout = (RelativeLayout) bindings[6];
        this.allText = (AppCompatTextView) bindings[4];
        this.titleText = (TextView) bindings[2];
        this.titleLeftText = (TextView) bindings[1];
        this.waitEvaluationText = (AppCompatTextView) bindings[13];
        this.waitGoodsText = (AppCompatTextView) bindings[10];
        this.waitPayText = (AppCompatTextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single flag; with no variables there are no other bits to set.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the copy and reset happen under the lock, a concurrent invalidateAll is either
        // cleared by this pass or survives to trigger the next one. No view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into root and attaches the view only when
        // attachToRoot is true.
        return (MyOrderBinding)DataBindingUtil.<MyOrderBinding>inflate(inflater, R.layout.layout_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no parent layout params; bind still checks
        // its tag.
        return bind(inflater.inflate(R.layout.layout_my_order, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderBinding bind(@NonNull View view,
                                      @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag on the throwing path instead of causing a
        // NullPointerException.
        if (!"layout/layout_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrderBinding(bindingComponent, view);
    }
}
