/*
 * Lists ReviewsBean comments in a RecyclerView with the item_reviews layout, hiding the like area
 * and reply count on every bound row. Each bind checks the current user from UserModel so the
 * delete text appears only on that user's own reviews. Delete taps and long presses pass the
 * review to the ReviewActionListener, which setListener may swap. setReviews replaces the list and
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

public class ReviewAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The click handlers read this field when they fire, so a listener swapped in through
     * setListener takes effect for rows already on screen.
     */
    private ReviewActionListener listener;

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



    public ReviewAdapter(Context context, ReviewActionListener listener) {
        this.context = context;
        this.listener = listener;
        reviews = new ArrayList<>();
        userModel = new UserModel();
    }

    public void setReviews(List<ReviewsBean> data){
        // Null becomes a fresh empty list. A non-null list is kept by reference, so appendReviews
        // adds into the caller's list.
        reviews = data == null ? new ArrayList<ReviewsBean>() : data;
        notifyDataSetChanged();
    }

    public void appendReviews(List<ReviewsBean> data){
        if( data == null){
            data = new ArrayList<>();
        }
        // Null input adds nothing but still refreshes every row.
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


        Drawable img0 = context.getResources().getDrawable(R.mipmap.zan_red);
        img0.setBounds(0, 0, img0.getMinimumWidth(), img0.getMinimumHeight());

        Drawable img1 = context.getResources().getDrawable(R.mipmap.zan_gray);
        img1.setBounds(0, 0, img1.getMinimumWidth(), img1.getMinimumHeight());

        if(review != null){
            final int[] agreeState = {review.getIsAgree()};
            final int[] agreeCount = {review.getAgreeCount()};
            // A picture that StringUtils.isBlank rejects loads the bundled my_head image instead.
            // A failed remote load also falls back to my_head, with the loading image shown while
            // it is fetched.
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

            // The reply count is shown with the suffix 回复 appended, for example "2回复".
            binding.tvFollowCount.setText(review.getFollowCount() + "回复");

            // Only the author's own review shows the delete text. The id from loadUserBean is the
            // receiver of equals, so it must be non-null.
            if(userBean.getId().equals(review.getUserId())){
                binding.tvDeleteReview.setVisibility(View.VISIBLE);
            }else{
                binding.tvDeleteReview.setVisibility(View.GONE);
            }
            // Both views are hidden on every bind, so onAgreeClick and onFollowClick are never
            // called from this adapter.
            binding.llZan.setVisibility(View.GONE);
            binding.tvFollowCount.setVisibility(View.GONE);

            binding.root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    listener.onLongClickLister(review,binding.root);

                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });

            binding.tvDeleteReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDeleteClick(review);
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

    public void setListener(ReviewActionListener listener){
        this.listener = listener;
    }

    public interface ReviewActionListener {
         void onAgreeClick(ReviewsBean reviews,int isAggree);

         void onDeleteClick(ReviewsBean reviews);

        void onFollowClick(ReviewsBean reviews);

        void onLongClickLister(ReviewsBean reviews, View root);
    }

}
