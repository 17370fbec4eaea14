/*
 * Lists AllWorkBean work orders with their content, date and a status badge, and passes row taps
 * to a WorkClickListener. setWorks replaces the list, and addWorks appends to it; both refresh the
 * whole list. Binding maps the state string to a badge background. For completed orders it also
 * changes the badge text to show whether an evaluation exists.
 */
package app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemAllWorkItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Allwork.AllWorkBean;
import util.StringUtils;

public class WorkAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<AllWorkBean> works;
    private WorkClickListener clickListener;
    /**
     * Created once in the constructor and reused for every row that is inflated.
     */
    private LayoutInflater inflater;

    public WorkAdapter(Context context, WorkClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        works = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setWorks(List<AllWorkBean> works) {
        if (works == null) {
            works = new ArrayList<>();
        }
        // Stored by reference, so a later addWorks appends into this same list object.
        this.works = works;
        notifyDataSetChanged();
    }

    public void addWorks(List<AllWorkBean> works) {
        if (works == null) {
            works = new ArrayList<>();
        }
        // Makes sure addAll below has a list to append to.
        if (this.works == null) {
            this.works = new ArrayList<>();
        }
        this.works.addAll(works);
        // A full refresh rather than a range insert, so every visible row is bound again.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return StringUtils.isListEmpty(works) ? 0 : works.size();
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ItemAllWorkItemBinding allWorkItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_all_work_item, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(allWorkItemBinding.getRoot());
        viewHolder.setBinding(allWorkItemBinding);
        return viewHolder;
    }

    public void bindViewHolder(BaseViewHolder holder, int viewType) {
        ItemAllWorkItemBinding allWorkItemBinding = (ItemAllWorkItemBinding) holder.getBinding();
        // The viewType parameter carries the adapter position.
        final AllWorkBean work = works.get(viewType);
        if (work != null) {
            allWorkItemBinding.titleText.setText(work.getIncidentContent());
            String status = work.getState();
            int hasComment = work.getHasEvaluate();
            // The raw state text is shown first, and only the completed case below replaces it.
            allWorkItemBinding.statusText.setText(status);
            allWorkItemBinding.timeText.setText(work.getIncidentDate());
            //状态
            switch (status) {
                // The accepted and in-progress states share the underway background, and the
                // default case also uses it for any state not listed.
                case "已受理":
                    allWorkItemBinding.statusText.setBackgroundResource(R.drawable.drawable_underway);
                    break;
                case "取消":
                    allWorkItemBinding.statusText.setBackgroundResource(R.drawable.drawable_cancel);
                    break;
                case "进行中":
                    allWorkItemBinding.statusText.setBackgroundResource(R.drawable.drawable_underway);
                    break;
                case "待评价":
                    allWorkItemBinding.statusText.setBackgroundResource(R.drawable.drawable_assess);
                    break;
                case "完成":
                    allWorkItemBinding.statusText.setBackgroundResource(R.drawable.drawable_complete);
                    // A hasEvaluate value of 0 labels the badge as not yet evaluated. Any other
                    // value, for example 1, labels it as evaluated.
                    if (hasComment == 0) {
                        allWorkItemBinding.statusText.setText("未评价");
                    } else {
                        allWorkItemBinding.statusText.setText("已评价");
                    }
                    break;
                default:
                    allWorkItemBinding.statusText.setBackgroundResource(R.drawable.drawable_underway);
                    break;
            }
            allWorkItemBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, rows only display data and taps do nothing.
                    if (clickListener != null) {
                        clickListener.onClick(work);
                    }
                }
            });
        }
    }

    /**
     * Gets the same AllWorkBean that was bound to the tapped row.
     */
    public interface WorkClickListener {
        void onClick(AllWorkBean work);
    }
}
