/*
 * Lists notice headings with their issue dates in a RecyclerView, one data-bound row per
 * NotifyInfoBean, and forwards a row tap to an OnNotifyItemClickListener along with that bean.
 * onCreateViewHolder inflates the row and keeps its binding on a BaseViewHolder, and
 * onBindViewHolder casts the holder back and fills the binding from the item at the position.
 * setItems replaces the list and addItems appends to it, and each redraws every row.
 */
package app.community;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SmallHintItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Community.NotifyInfoBean;

public class NotifyInfoAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnNotifyItemClickListener listener;
    private List<NotifyInfoBean> items;

    public interface OnNotifyItemClickListener {
        void onItemClick(NotifyInfoBean item);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public NotifyInfoAdapter(Context context, OnNotifyItemClickListener listener){
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }
    public void setItems(List<NotifyInfoBean> items) {
        // A null list clears the rows; otherwise the given list itself becomes the backing list.
        this.items = items == null ? new ArrayList<NotifyInfoBean>() : items;
        notifyDataSetChanged();
    }

    public void addItems(List<NotifyInfoBean> items) {
        // A null argument adds nothing.
        items = items == null ? new ArrayList<NotifyInfoBean>() : items;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        SmallHintItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_hint, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        SmallHintItemBinding binding = (SmallHintItemBinding) holder.getBinding();
        final NotifyInfoBean bean = items.get(position);
        // A null entry is given no text and no click handler.
        if(bean!=null) {
            binding.tvTitle.setText(bean.getHeading());
            binding.tvData.setText(bean.getIssueDate());
            binding.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler captures the bean bound on this pass, so a recycled row reports
                    // the item it currently shows.
                    listener.onItemClick(bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if(items==null || items.size()==0) return 0;
        return items.size();
    }

    public void setListener(OnNotifyItemClickListener listener) {
        this.listener = listener;
    }
}
