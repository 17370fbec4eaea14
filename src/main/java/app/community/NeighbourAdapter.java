/*
 * Shows neighbourhood posts in a RecyclerView, one data-bound row per NeighbourBean, and reports
 * row taps and like toggles to an OnNeighbourActionListener. RecyclerView calls
 * onCreateViewHolder, which inflates the row binding and stores it on a BaseViewHolder. It then
 * calls onBindViewHolder, which reads that binding back and fills it from the item at the given
 * position. setItems replaces the list and addItems extends it, and each redraws every row. A
 * row's like state is kept only inside that row's click handler, and the bean is passed to the
 * listener together with the new state.
 */
package app.community;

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

import app.databinding.ItemNeighbourhoodBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Neighbour.NeighbourBean;

public class NeighbourAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnNeighbourActionListener listener;
    private List<NeighbourBean> items;

    /**
     * Row callbacks: onClickLister gets the tapped row's bean, and onAgreeClick gets the bean plus
     * the like state after the toggle, 1 for liked and 0 otherwise.
     */
    public interface OnNeighbourActionListener {
        void onClickLister(NeighbourBean item);
        void onAgreeClick(NeighbourBean item,int isAgree);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because every holder comes from inflateViewHolder.
            bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public NeighbourAdapter(Context context, OnNeighbourActionListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts empty, so getItemCount and addItems work before any setItems call.
        this.items = new ArrayList<>();
    }

    public void setItems(List<NeighbourBean> items) {
        // A null list clears the rows; a non-null list becomes the backing list itself, since it
        // is assigned rather than copied.
        this.items = items == null ? new ArrayList<NeighbourBean>() : items;
        notifyDataSetChanged();
    }

    public void addItems(List<NeighbourBean> items) {
        // A null argument adds nothing; otherwise the entries are appended after the current ones
        // and every row is redrawn.
        items = items == null ? new ArrayList<NeighbourBean>() : items;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ItemNeighbourhoodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_neighbourhood, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder, final int position) {
        final ItemNeighbourhoodBinding binding = (ItemNeighbourhoodBinding) holder.getBinding();
        final NeighbourBean bean = items.get(position);
        if(bean==null) return;
        final Drawable drawable = context.getResources().getDrawable(R.mipmap.zan_red);
        // setCompoundDrawables draws each drawable at its bounds, so both like icons are given
        // their natural size before use.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        final Drawable drawable_gray =context.getResources().getDrawable(R.mipmap.zan_gray);
        drawable_gray.setBounds(0, 0, drawable_gray.getMinimumWidth(), drawable_gray.getMinimumHeight());
        //single-element arrays so the click listener can update them
        final int []isAgree = new int[1];
        // The row starts from the bean's stored like state and count, and a click changes only
        // these copies, so rebinding the row shows the bean's values again.
        isAgree[0] =bean.getIsAgree();
        final int[] agreeCount = new int[1];
        agreeCount[0] = bean.getAgreeCount();
        binding.tvUserName.setText(bean.getUserName());
        binding.tvTitle.setText(bean.getTitle());
        binding.tvPubDate.setText(bean.getPubDate());
        binding.tvAgreeCount.setText(String.valueOf(bean.getAgreeCount()));
        binding.tvCommentCount.setText(String.valueOf(bean.getCommentCount()));
        binding.tvReadCount.setText(String.valueOf(bean.getReadCount()));
        if(!StringUtils.isBlank(bean.getUserPic())) {
            // A failed load shows the default avatar, which is also used directly when the picture
            // URL is blank.
            Picasso.with(context).load(bean.getUserPic()).error(R.mipmap.my_head).into(binding.ivUserPic);
        }else {
            Picasso.with(context).load(R.mipmap.my_head).error(R.mipmap.my_head).into(binding.ivUserPic);
        }
        // The red icon is used only when isAgree is 1 and the grey one for any other value; the
        // count text is the same in both cases.
        if(isAgree[0] == 1) {
            binding.tvAgreeCount.setText(String.valueOf(agreeCount[0]));
            binding.tvAgreeCount.setCompoundDrawables(drawable, null, null, null);
        }else {
            binding.tvAgreeCount.setText(String.valueOf(agreeCount[0]));
            binding.tvAgreeCount.setCompoundDrawables(drawable_gray, null, null, null);
        }
        binding.tvAgreeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a liked row with count 5 turns grey with 4 and state 0, and a second
                // click brings back red, 5 and state 1; the listener then receives the new state.
                if(isAgree[0] == 1) {
                    binding.tvAgreeCount.setCompoundDrawables(drawable_gray, null, null, null);
                    agreeCount[0] = agreeCount[0] - 1;
                    binding.tvAgreeCount.setText(String.valueOf(agreeCount[0]));
                    isAgree[0] = 0;
                }else {
                    binding.tvAgreeCount.setCompoundDrawables(drawable, null, null, null);
                    agreeCount[0] = agreeCount[0] + 1;
                    binding.tvAgreeCount.setText(String.valueOf(agreeCount[0]));
                    isAgree[0] = 1;
                }
                listener.onAgreeClick(bean, isAgree[0]);
            }
        });
        if(!StringUtils.isBlank(bean.getImages())) {
            binding.llImages.setVisibility(View.VISIBLE);
            if(bean.getImages().contains(",")) {
                // Images holds one URL or comma-separated URLs, and only the first two are shown,
                // so "a,b,c" shows a and b. With the -1 limit, split keeps empty pieces, so "a,"
                // gives a and an empty second piece, which is loaded as null.
                String []imgs = bean.getImages().split(",", -1);
                binding.ivImageFirst.setVisibility(View.VISIBLE);
                binding.ivImageSecond.setVisibility(View.VISIBLE);
                Picasso.with(context).load(StringUtils.isBlank(imgs[0]) ? null : imgs[0]).placeholder(R.mipmap.image_loading).resize(600, 600).error(R.mipmap.ic_default_adimage).centerCrop().into(binding.ivImageFirst);
                Picasso.with(context).load(StringUtils.isBlank(imgs[1]) ? null : imgs[1]).placeholder(R.mipmap.image_loading).resize(600, 600).error(R.mipmap.ic_default_adimage).centerCrop().into(binding.ivImageSecond);
            }else {
                binding.ivImageSecond.setVisibility(View.GONE);
                binding.ivImageFirst.setVisibility(View.VISIBLE);
                Picasso.with(context).load(bean.getImages()).placeholder(R.mipmap.image_loading).resize(600, 600).error(R.mipmap.ic_default_adimage).centerCrop().into(binding.ivImageFirst);
            }
        }else {
            // A post without images hides the whole image strip.
            binding.llImages.setVisibility(View.GONE);
        }
        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickLister(bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnNeighbourActionListener listener) {
        this.listener = listener;
    }
}
