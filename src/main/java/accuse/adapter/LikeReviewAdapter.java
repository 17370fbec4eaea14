/*
 * Lists ReviewsBean comments in a RecyclerView using the item_reviews layout. Each row shows the
 * author's avatar, name, text, time and reply count, plus a like counter with a red or gray thumb
 * icon. Each bind reads the current user from UserModel so the delete control appears only on that
 * user's own reviews. Tapping the like area flips the row's like state and count on screen and
 * then reports the new state. Long press, delete and reply-count taps each hand the review to the
 * AgreeReviewListener, which setListener can replace. setReviews replaces the list and
 * appendReviews adds to it.
 */
package accuse.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ReviewsItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

//点赞管理
public class LikeReviewAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The click handlers built in bindItemViewHolder read this field when they fire, so a listener
     * set later through setListener also serves rows bound earlier.
     */
    private LikeReviewAdapter.AgreeReviewListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    private  List<ReviewsBean> reviews;
    private UserModel userModel;



    public LikeReviewAdapter(Context context, AgreeReviewListener listener) {
        this.context = context;
        this.listener = listener;
        reviews = new ArrayList<>();
        // Created once and asked for the current user bean on every bind.
        userModel = new UserModel();
    }

    public void setReviews(List<ReviewsBean> data){
        // Null becomes a fresh empty list, which also gives appendReviews a non-null list to add
        // to. A non-null list is kept by reference.
        reviews = data == null ? new ArrayList<ReviewsBean>() : data;
        notifyDataSetChanged();
    }

    public void appendReviews(List<ReviewsBean> data){
        // Null input adds nothing, yet notifyDataSetChanged still runs and refreshes every row.
        if( data == null){
            data = new ArrayList<>();
        }
        // Adds into whatever list setReviews stored, so a list the caller passed in earlier grows
        // as well.
        reviews.addAll(data);
        notifyDataSetChanged();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ReviewsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_reviews,parent,false);
        BaseViewHolder vh = new BaseViewHolder(binding.getRoot());
        vh.setBinding(binding);
        return vh;
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final ReviewsItemBinding binding = (ReviewsItemBinding) holder.getBinding();
        final ReviewsBean review = reviews.get(position);
        final UserBean userBean = userModel.loadUserBean();

        // Both icons are loaded on every bind and given bounds from their minimum size.
        // setCompoundDrawables needs those bounds because it does not size drawables itself.
        final Drawable img0 = context.getResources().getDrawable(R.mipmap.zan_red);
        img0.setBounds(0, 0, img0.getMinimumWidth(), img0.getMinimumHeight());

        final Drawable img1 = context.getResources().getDrawable(R.mipmap.zan_gray);
        img1.setBounds(0, 0, img1.getMinimumWidth(), img1.getMinimumHeight());

        if(review != null){
            // One-element arrays give the click handler below a mutable copy of the like state and
            // count, since an anonymous class can only capture final locals. The bean itself is
            // not written back here.
            final int[] agreeState = {review.getIsAgree()};
            final int[] agreeCount = {review.getAgreeCount()};
            if(!StringUtils.isBlank(review.getUserPic())){
                Picasso.with(context)
                        .load(review.getUserPic())
                        .placeholder(R.mipmap.loading)
                        .error(R.mipmap.my_head)
                        .into(binding.imageHead);
            }else{
                Picasso.with(context)
                        .load(R.mipmap.my_head)
                        .error(R.mipmap.my_head)
                        .into(binding.imageHead);
            }

            binding.tvNickname.setText(review.getUserName());

            binding.tvZanReview.setText(review.getContent());

            binding.tvTimeReview.setText(review.getPubDate());

            // The reply count is shown with the suffix 回复 appended, so a count of 3 becomes "3回复".
            binding.tvFollowCount.setText(review.getFollowCount() + "回复");

            // Compares the current user's id with the review's author id; only a match shows the
            // delete text. The id from loadUserBean must be non-null for equals to be called.
            if(userBean.getId().equals(review.getUserId())){
                binding.tvDeleteReview.setVisibility(View.VISIBLE);
            }else{
                binding.tvDeleteReview.setVisibility(View.GONE);
            }

            // A state of 1 counts as liked and gets the red icon; any other value gets the gray
            // one.
            if(agreeState[0] == 1){
                binding.tvContentReview.setText(String.valueOf(agreeCount[0]));
                binding.tvContentReview.setCompoundDrawables(img0,null,null,null);
            }else {
                binding.tvContentReview.setText(String.valueOf(agreeCount[0]));
                binding.tvContentReview.setCompoundDrawables(img1,null,null,null);
            }

            binding.llZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: liked with count 5, a tap shows gray and 4 and sets the state to 0;
                    // a second tap shows red and 5 with state 1. The listener receives the state
                    // after the flip.
                    if(agreeState[0] == 1){
                        binding.tvContentReview.setCompoundDrawables(img1,null,null,null);
                        agreeCount[0]--;
                        binding.tvContentReview.setText(String.valueOf(agreeCount[0]));
                        agreeState[0] = 0;
                    }else{
                        binding.tvContentReview.setCompoundDrawables(img0,null,null,null);
                        agreeCount[0]++;
                        binding.tvContentReview.setText(String.valueOf(agreeCount[0]));
                        agreeState[0] = 1;
                    }
                    listener.onAgreeClick(review,agreeState[0]);
                }
            });

            binding.root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    listener.onLongClickLister(review,binding.root);

                    // Returning true consumes the long press, so no ordinary click fires for the
                    // same touch.
                    return true;
                }
            });

            binding.tvDeleteReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDeleteClick(review);
                }
            });

            binding.tvFollowCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFollowClick(review);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if(reviews == null || reviews.size() == 0){
            return 0;
        }
        return reviews.size();
    }

    public void setListener(LikeReviewAdapter.AgreeReviewListener listener){
        this.listener = listener;
    }

    public interface AgreeReviewListener {
        void onAgreeClick(ReviewsBean reviews,int isAggree);

        void onDeleteClick(ReviewsBean reviews);

        void onFollowClick(ReviewsBean reviews);

        void onLongClickLister(ReviewsBean reviews, View root);
    }

    }
