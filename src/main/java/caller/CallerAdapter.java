/*
 * Fills a RecyclerView from a list of CallerBean records. setItems swaps the list and redraws
 * everything. onCreateViewHolder inflates item_caller and stores its binding in the holder, and
 * onBindViewHolder reads that binding back to fill the name, end date and state and to wire the
 * row click to the listener.
 */
package caller;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemCallerBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Caller.CallerBean;

import util.DateUtils;

/**
 * Lists the visitor records: visitor, end of validity and state; a tap on a row hands its record
 * to the listener.
 */
public class CallerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnCallerActionListener {
        void onItemClick(CallerBean bean);
    }

    private Context context;
    private OnCallerActionListener listener;
    private List<CallerBean> items = new ArrayList<>();

    public CallerAdapter(Context context, OnCallerActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<CallerBean> items) {
        // A null list becomes empty, so getItemCount never meets null.
        if (items == null) items = new ArrayList<>();
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCallerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_caller, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        // The binding is kept on the holder so onBindViewHolder can reach it without a new lookup.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemCallerBinding binding = (ItemCallerBinding) holder.getBinding();
        final CallerBean bean = items.get(position);
        // Sex code 1 gets the title 先生; any other value gets 女士.
        binding.usernameText.setText(bean.getVisitorName() + (bean.getVisitorSex() == 1 ? " 先生" : " 女士"));
        binding.timeText.setText(bean.getEndDate());
        // A record with isDelete 1 shows 已作废 whatever its date. Otherwise it shows 已过期 once the
        // current time passes the end date parsed as yyyy-MM-dd HH:mm:ss, and 有效 before that.
        if (bean.getIsDelete() == 1) {
            binding.stateText.setText("已作废");
        } else if (System.currentTimeMillis() > DateUtils.parseTime(bean.getEndDate(), "yyyy-MM-dd HH:mm:ss")) {
            binding.stateText.setText("已过期");
        } else {
            binding.stateText.setText("有效");
        }
        // The bean is final, so the click handler reports the record bound at this position.
        binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
