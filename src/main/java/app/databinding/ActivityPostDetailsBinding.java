/*
 * Gives the post details screen's layout typed fields for its title bar, refresh and scroll
 * containers, poster header, price block, content, image and review lists and comment inputs. The
 * static inflate and bind methods produce or check a view tree from
 * R.layout.activity_post_details. The constructor fills a 41-slot array from it through the
 * library. There are no data variables, so the rebind methods only set, test and clear one dirty
 * flag under the instance lock; callers fill the views themselves.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;
import thwy.cust.android.view.RoundImageView;

public class ActivityPostDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds slot 0, the root; being private, callers reach it through getRoot from the library
     * base class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText etReview;
    @NonNull
    public final EditText etReviewMarket;
    @NonNull
    public final RoundImageView imgHead;
    @NonNull
    public final RoundImageView imgHeadMarket;
    /**
     * Filled from slot 18, which the static table assigns to R.id.imgViews, so the field name and
     * layout ID differ.
     */
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final LinearLayout llHeadMarket;
    @NonNull
    public final LinearLayout llHeadNeighbour;
    @NonNull
    public final LinearLayout llMarketBottom;
    @NonNull
    public final LinearLayout llMarketCommentEdit;
    @NonNull
    public final LinearLayout llNeighbourCommentEdit;
    @NonNull
    public final LinearLayout llNeighbourTime;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlNeighbourComment;
    @NonNull
    public final RelativeLayout rlNeighbourCommentCount;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvReviews;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView tvContent;
    /**
     * Filled from slot 4, which the static table assigns to R.id.tv_destory; field name and layout
     * ID are spelled differently.
     */
    @NonNull
    public final TextView tvDestroy;
    @NonNull
    public final TextView tvMarkerPhone;
    @NonNull
    public final TextView tvNeighbourhoodAgreeCount;
    @NonNull
    public final TextView tvNeighbourhoodBrowseCount;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNicknameMarket;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQuality;
    @NonNull
    public final TextView tvReview;
    @NonNull
    public final TextView tvReviewCommit;
    @NonNull
    public final TextView tvReviewMarket;
    @NonNull
    public final TextView tvTextEmpty;
    @NonNull
    public final TextView tvTextMarketEdit;
    @NonNull
    public final TextView tvTextZan;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeMarket;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final TextView tvTitleMarket;
    @NonNull
    public final TextView tvTitlePostDetails;

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPostDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 41 is one root slot plus the 40 indices 1 to 40 in sViewsWithIds, so adding a view means
        // raising this count and adding a table entry together.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.etReview = ((EditText) bindings[32]);
        this.etReviewMarket = ((EditText) bindings[39]);
        this.imgHead = ((RoundImageView) bindings[8]);
        this.imgHeadMarket = ((RoundImageView) bindings[23]);
        this.rvImages = ((RecyclerView) bindings[18]);
        this.llHeadMarket = ((LinearLayout) bindings[22]);
        this.llHeadNeighbour = ((LinearLayout) bindings[7]);
        this.llMarketBottom = ((LinearLayout) bindings[34]);
        this.llMarketCommentEdit = ((LinearLayout) bindings[38]);
        this.llNeighbourCommentEdit = ((LinearLayout) bindings[31]);
        this.llNeighbourTime = ((LinearLayout) bindings[19]);
        this.llPrice = ((LinearLayout) bindings[11]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the layout tag string that bind checked, so binding the same root a second time
        // fails that check and throws.
        this.rootLayout.setTag(null);
        this.refresh = ((MaterialRefreshLayout) bindings[5]);
        this.rlNeighbourComment = ((RelativeLayout) bindings[28]);
        this.rlNeighbourCommentCount = ((RelativeLayout) bindings[26]);
        this.rlTitle = ((RelativeLayout) bindings[1]);
        this.rvReviews = ((RecyclerView) bindings[30]);
        this.scrollview = ((ScrollView) bindings[6]);
        this.tvContent = ((TextView) bindings[17]);
        this.tvDestroy = ((TextView) bindings[4]);
        this.tvMarkerPhone = ((TextView) bindings[37]);
        this.tvNeighbourhoodAgreeCount = ((TextView) bindings[21]);
        this.tvNeighbourhoodBrowseCount = ((TextView) bindings[20]);
        this.tvNickname = ((TextView) bindings[9]);
        this.tvNicknameMarket = ((TextView) bindings[24]);
        this.tvOriginalPrice = ((TextView) bindings[14]);
        this.tvPrice = ((TextView) bindings[13]);
        this.tvQuality = ((TextView) bindings[15]);
        this.tvReview = ((TextView) bindings[27]);
        this.tvReviewCommit = ((TextView) bindings[33]);
        this.tvReviewMarket = ((TextView) bindings[40]);
        this.tvTextEmpty = ((TextView) bindings[29]);
        this.tvTextMarketEdit = ((TextView) bindings[36]);
        this.tvTextZan = ((TextView) bindings[35]);
        this.tvTime = ((TextView) bindings[10]);
        this.tvTimeMarket = ((TextView) bindings[25]);
        this.tvTitle = ((TextView) bindings[3]);
        this.tvTitleLeft = ((TextView) bindings[2]);
        this.tvTitleMarket = ((TextView) bindings[12]);
        this.tvTitlePostDetails = ((TextView) bindings[16]);
        // Registers this binding on the root through the base class once every field is set;
        // invalidateAll then schedules the first, empty rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Hands the work to the library, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The overloads without a component fall back to DataBindingUtil.getDefaultComponent before
     * delegating.
     */
    @NonNull
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot, DataBindingUtil inflates the layout and builds the
        // binding for it.
        return DataBindingUtil.<ActivityPostDetailsBinding>inflate(inflater, R.layout.activity_post_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then routes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.activity_post_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPostDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the layout/activity_post_details_0 tag; any other tag, null included,
        // throws a RuntimeException naming the tag found.
        if (!"layout/activity_post_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPostDetailsBinding(bindingComponent, view);
    }
    static {
        // No layouts are included, so the included-layouts table is null.
        sIncludes = null;
        // Each put maps a view ID to its slot in the constructor's array; every index here must
        // match the cast used for that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_left, 2);
        // This one ID comes from the libzxing R class rather than this app's R.
        sViewsWithIds.put(com.xys.libzxing.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_destory, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.ll_head_neighbour, 7);
        sViewsWithIds.put(R.id.img_head, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_title_market, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_originalprice, 14);
        sViewsWithIds.put(R.id.tv_quality, 15);
        sViewsWithIds.put(R.id.tv_title_postDetails, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.imgViews, 18);
        sViewsWithIds.put(R.id.ll_neighbour_time, 19);
        sViewsWithIds.put(R.id.tv_neighbourhood_browseCount, 20);
        sViewsWithIds.put(R.id.tv_neighbourhood_agreeCount, 21);
        sViewsWithIds.put(R.id.ll_head_market, 22);
        sViewsWithIds.put(R.id.img_head_market, 23);
        sViewsWithIds.put(R.id.tv_nickname_market, 24);
        sViewsWithIds.put(R.id.tv_time_market, 25);
        sViewsWithIds.put(R.id.rl_neighbour_commentCount, 26);
        sViewsWithIds.put(R.id.tv_review, 27);
        sViewsWithIds.put(R.id.rl_neighbour_comment, 28);
        sViewsWithIds.put(R.id.tv_text_empty, 29);
        sViewsWithIds.put(R.id.rv_reviews, 30);
        sViewsWithIds.put(R.id.ll_neighbour_commentedit, 31);
        sViewsWithIds.put(R.id.et_review, 32);
        sViewsWithIds.put(R.id.tv_review_commit, 33);
        sViewsWithIds.put(R.id.ll_market_bottom, 34);
        sViewsWithIds.put(R.id.tv_text_zan, 35);
        sViewsWithIds.put(R.id.tv_text_marketEdit, 36);
        sViewsWithIds.put(R.id.tv_marker_phone, 37);
        sViewsWithIds.put(R.id.ll_market_commentedit, 38);
        sViewsWithIds.put(R.id.et_review_market, 39);
        sViewsWithIds.put(R.id.tv_review_market, 40);
    }
}
