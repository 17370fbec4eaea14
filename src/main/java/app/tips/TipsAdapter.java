/*
 * Displays NotifyInfoBean entries as text-only rows from item_tips_item, each with a heading and
 * an issue date. setItems replaces the list and addItems appends to it, and each then refreshes
 * every row. The RecyclerView callbacks hand off to createItemHolder and bindItemHolder, which
 * keep the data binding on a BaseViewHolder. A tap on a row's item layout passes its bean to the
 * ItemClickListener, which setListener can replace after construction.
 */
package app.tips;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TipsItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Community.NotifyInfoBean;

public class TipsAdapter extends RecyclerView.Adapter {
    private Context context;
    private ItemClickListener listener;
    private List<NotifyInfoBean> items;

    public TipsAdapter(Context context,ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
    }

    public void setItems(List<NotifyInfoBean> list) {
        if (list == null) list = new ArrayList<>();
        // The caller's list is stored without copying, so a later addItems appends to that same
        // list.
        items = list;
        notifyDataSetChanged();
    }

    public void addItems( List<NotifyInfoBean> list){
        if (list == null) list = new ArrayList<>();
        // A null argument becomes an empty list, so appending nothing still triggers a full
        // refresh.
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
        TipsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_tips_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItemHolder(BaseViewHolder holder, final int position) {
        final TipsItemBinding binding = (TipsItemBinding) holder.getBinding();
        final NotifyInfoBean info = items.get(position);
        // A null entry is skipped entirely, leaving the recycled row's text and click listener
        // from its previous bind.
        if (info != null) {
            binding.tvTitle.setText(info.getHeading());
            binding.tvTime.setText(info.getIssueDate());
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(info);
                }
            });
        }
    }

    public void setListener(ItemClickListener listener) {
        // Rows already bound read this field at click time, so the new listener applies to them at
        // once.
        this.listener = listener;
    }

    public interface ItemClickListener{
        void onClick(NotifyInfoBean bean);
    }
}
