/*
 * Shows a list of NotifyInfoBean entries in a RecyclerView, each as an inflated item_community
 * binding that holds an image, a heading and an issue date. setItems replaces the backing list and
 * addItems appends to it, and both then refresh every row. onCreateViewHolder and onBindViewHolder
 * hand off to createItemHolder and bindItemHolder, which carry the binding on a BaseViewHolder. A
 * tap on an item's link area hands its bean to the NotifyClickListener.
 */
package app.community.notice;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CommunityItemBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Community.NotifyInfoBean;

public class NotifyAdapter extends RecyclerView.Adapter {
    private Context context;
    private NotifyClickListener listener;
    /**
     * Not null after any public call: the constructor starts it empty, and both mutators turn a
     * null argument into an empty list.
     */
    private List<NotifyInfoBean> items;

    public NotifyAdapter(Context context,NotifyClickListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
    }

    public void setItems(List<NotifyInfoBean> list) {
        if (list == null) list = new ArrayList<>();
        // The caller's list is kept as is, not copied, so a later addItems appends into that same
        // list object.
        items = list;
        notifyDataSetChanged();
    }

    public void addItems( List<NotifyInfoBean> list){
        if (list == null) list = new ArrayList<>();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        if (null == items || items.size() == 0) {
            return 0;
        }
        return items.size();
    }


    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        CommunityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_community, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItemHolder(BaseViewHolder holder, final int position) {
        CommunityItemBinding binding = (CommunityItemBinding) holder.getBinding();
        final NotifyInfoBean info = items.get(position);
        if (info != null) {
            if (!StringUtils.isBlank(info.getImageUrl())) {
                // A non-blank URL loads with a loading placeholder and falls back to the default
                // image on error; a blank URL loads the default image directly, resized to 160 by
                // 120 pixels.
                Picasso.with(context).load(info.getImageUrl()).placeholder(R.mipmap.loading).error(R.mipmap.ic_default_adimage).into(binding.ivImage);
            } else {
                Picasso.with(context).load(R.mipmap.ic_default_adimage).resize(160, 120).into(binding.ivImage);
            }
            binding.tvTitle.setText(info.getHeading());
            binding.tvTime.setText(info.getIssueDate());
            // The listener captures this bind's bean, so a recycled holder that is rebound to
            // another row gets a new listener.
            binding.llUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(info);
                }
            });
        }
    }

    /**
     * Rows already bound read this field when clicked, so the new listener takes effect for them
     * at once.
     */
    public void setListener(NotifyClickListener listener) {
        this.listener = listener;
    }

    public interface NotifyClickListener{
        void onItemClick(NotifyInfoBean bean);
    }
}
