/*
 * Gives final, typed references to the views of layout_store_home: a back icon, head image, store
 * name and evaluation texts; three tab groups, each with a container, a text and a divider; a
 * goods RecyclerView; a contact block of icons and texts; and an evaluation ListViewCompat. Every
 * inflate and bind path ends in the constructor. There, mapBindings fills a 30-slot array, and
 * each slot from 1 to 29 is cast into exactly one field, with slot 0 as the private root. No
 * variables are declared, so the dirty-flag methods only track one pending pass, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.ListViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import thwy.cust.android.R;
import thwy.cust.android.view.CircularImage;

public class StoreHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps a view id to the slot it fills in the array from mapBindings. Slot 0 is kept for the
     * root, so entries start at 1. The four star views share imageView7, which keeps only its
     * last slot here, so the layout tags them binding_18, 21, 24 and 26 and mapBindings places
     * each by its tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each number is the index the constructor later casts from, so a change here must be
        // matched there.
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.linearLayout3, 2);
        viewIdMap.put(R.id.linearLayout2, 3);
        viewIdMap.put(R.id.iv_head, 4);
        viewIdMap.put(R.id.tv_store_name, 5);
        viewIdMap.put(R.id.tv_store_eval, 6);
        viewIdMap.put(R.id.rl_all, 7);
        viewIdMap.put(R.id.tv_all, 8);
        viewIdMap.put(R.id.line_all, 9);
        viewIdMap.put(R.id.rl_contact, 10);
        viewIdMap.put(R.id.tv_contact, 11);
        viewIdMap.put(R.id.line_contact, 12);
        viewIdMap.put(R.id.rl_evaluation, 13);
        // Unlike the all and contact tabs, the evaluation divider takes 14 before its text at 15,
        // and the constructor reads them by those numbers.
        viewIdMap.put(R.id.line_evaluation, 14);
        viewIdMap.put(R.id.tv_evaluation, 15);
        // The goods list fills slot 16 and must be a RecyclerView for the cast in the constructor.
        viewIdMap.put(R.id.rv_goods, 16);
        viewIdMap.put(R.id.ll_contact, 17);
        viewIdMap.put(R.id.imageView7, 18);
        viewIdMap.put(R.id.iv_company_call, 19);
        viewIdMap.put(R.id.tv_work_phone, 20);
        viewIdMap.put(R.id.imageView7, 21);
        viewIdMap.put(R.id.iv_mobile_call, 22);
        viewIdMap.put(R.id.tv_mobile_phone, 23);
        viewIdMap.put(R.id.imageView7, 24);
        viewIdMap.put(R.id.tv_wchat, 25);
        viewIdMap.put(R.id.imageView7, 26);
        viewIdMap.put(R.id.imageView6, 27);
        viewIdMap.put(R.id.tv_address, 28);
        // The highest slot is 29, which sets the array size of 30 passed to mapBindings.
        viewIdMap.put(R.id.lv_evaluation, 29);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatTextView addressText;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView addressIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView allText;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView backIcon;
    @NonNull
    public final View allDivider;
    @NonNull
    public final RelativeLayout allTab;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView companyCallIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView contactText;
    @NonNull
    public final LinearLayoutCompat contactLayout;
    @NonNull
    public final View contactDivider;
    @NonNull
    public final RelativeLayout contactTab;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView evaluationText;
    @NonNull
    public final ListViewCompat evaluationList;
    @NonNull
    public final View evaluationDivider;
    @NonNull
    public final RelativeLayout evaluationTab;
    @NonNull
    public final CircularImage headImage;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final AppCompatImageView starIcon1;
    @NonNull
    public final AppCompatImageView starIcon2;
    @NonNull
    public final AppCompatImageView starIcon3;
    @NonNull
    public final AppCompatImageView starIcon4;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView mobileCallIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView mobilePhoneText;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView storeEvalText;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView storeNameText;
    @NonNull
    public final LinearLayoutCompat storeInfoLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView wechatText;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView workPhoneText;

    /**
     * All bits are set at creation; invalidateAll in the constructor replaces this with 1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public StoreHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 30 = root at 0 plus slots 1 to 29; an index outside that range would throw
        // ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap);
        this.addressText = (android.support.v7.widget.AppCompatTextView) bindings[28];
        this.addressIcon = (android.support.v7.widget.AppCompatImageView) bindings[27];
        this.allText = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.backIcon = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.allDivider = (View) bindings[9];
        this.allTab = (RelativeLayout) bindings[7];
        this.companyCallIcon = (android.support.v7.widget.AppCompatImageView) bindings[19];
        this.contactText = (android.support.v7.widget.AppCompatTextView) bindings[11];
        this.contactLayout = (LinearLayoutCompat) bindings[17];
        this.contactDivider = (View) bindings[12];
        this.contactTab = (RelativeLayout) bindings[10];
        this.evaluationText = (android.support.v7.widget.AppCompatTextView) bindings[15];
        this.evaluationList = (ListViewCompat) bindings[29];
        this.evaluationDivider = (View) bindings[14];
        this.evaluationTab = (RelativeLayout) bindings[13];
        // Slot 4 must hold the app's own CircularImage, or this cast fails.
        this.headImage = (CircularImage) bindings[4];
        this.headerLayout = (LinearLayoutCompat) bindings[3];
        // The four star fields read slots 18, 21, 24 and 26, so those slots must hold
        // AppCompatImageView instances or these casts throw.
        this.starIcon1 = (AppCompatImageView) bindings[18];
        this.starIcon2 = (AppCompatImageView) bindings[21];
        this.starIcon3 = (AppCompatImageView) bindings[24];
        this.starIcon4 = (AppCompatImageView) bindings[26];
        this.mobileCallIcon = (android.support.v7.widget.AppCompatImageView) bindings[22];
        this.mobilePhoneText = (android.support.v7.widget.AppCompatTextView) bindings[23];
        this.goodsList = (RecyclerView) bindings[16];
        // The root is a LinearLayoutCompat; a different root type in the layout fails here.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the layout tag string, so bind would reject this root if called on it again.
        this.rootLayout.setTag(null);
        this.storeEvalText = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.storeNameText = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.storeInfoLayout = (LinearLayoutCompat) bindings[2];
        this.wechatText = (android.support.v7.widget.AppCompatTextView) bindings[25];
        this.workPhoneText = (android.support.v7.widget.AppCompatTextView) bindings[20];
        // Stores the binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings and hasPendingBindings also take.
            dirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later; that pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first pass, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were declared in the super call, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear together under the lock so an invalidateAll cannot slip between them
            // unseen.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named layout_store_home into a view
     */
    @NonNull
    public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named layout_store_home into a view
     */
    @NonNull
    public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false; bind then validates the root tag.
        return bind(inflater.inflate(R.layout.layout_store_home, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named layout_store_home into a view
     */
    @NonNull
    public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named layout_store_home into a view
     */
    @NonNull
    public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Defers to DataBindingUtil, which attaches to root when requested and returns the
        // binding.
        return DataBindingUtil.<StoreHomeBinding>inflate(inflater, R.layout.layout_store_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named layout_store_home
     */
    @NonNull
    public static StoreHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named layout_store_home
     */
    @NonNull
    public static StoreHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag passes; null or any other tag throws a
        // RuntimeException naming the tag found.
        if (!"layout/layout_store_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreHomeBinding(bindingComponent, view);
    }
}
