/*
 * Shows ScheduleBean entries as rows with a name, a date and a phone icon. A tap on the icon
 * checks the entry's phone field. A comma-separated value is split and passed to the array
 * overload of CallListener, and a single value goes to the string overload. A blank value only
 * shows a toast. setSchedules replaces the list and refreshes it, and the RecyclerView callbacks
 * hand off to inflateViewHolder and bindViewHolder.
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

import app.databinding.ScheduleItemBinding;

import util.ToastUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Repair.ScheduleBean;

public class ScheduleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ScheduleBean> schedules;
    private CallListener clickListener;

    public ScheduleAdapter(Context context, CallListener callListener) {
        this.context = context;
        schedules = new ArrayList<>();
        this.clickListener = callListener;
    }

    public void setSchedules(List<ScheduleBean> schedules) {
        if (schedules == null) {
            // Reassigning the parameter makes sure the field below always gets a non-null list.
            schedules = new ArrayList<>();
        }
        // The caller's list is kept by reference, not copied.
        this.schedules = schedules;
        notifyDataSetChanged();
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
        if (schedules == null || schedules.size() == 0) {
            return 0;
        }
        return schedules.size();
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ScheduleItemBinding scheduleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_schedule, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(scheduleItemBinding.getRoot());
        viewHolder.setBinding(scheduleItemBinding);
        return viewHolder;
    }

    public void bindViewHolder(BaseViewHolder holder, int viewType) {
        ScheduleItemBinding scheduleItemBinding = (ScheduleItemBinding) holder.getBinding();
        // The position arrives in the viewType parameter. A null element leaves the row's views as
        // they were.
        final ScheduleBean schedule = schedules.get(viewType);
        if (schedule != null) {
            scheduleItemBinding.tvInfo.setText(schedule.getName());
            scheduleItemBinding.tvDate.setText(schedule.getData());
            scheduleItemBinding.imPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils.isBlank(schedule.getPhone())) {
                        // For example, "123,456" splits into {"123","456"} and goes to
                        // onclick(String[]), while "123" goes to onclick(String). String.split
                        // drops trailing empty strings, so "123," becomes {"123"} but still uses
                        // the array overload.
                        if (schedule.getPhone().contains(",")) {
                            clickListener.onclick(schedule.getPhone().split(","));
                        } else {
                            clickListener.onclick(schedule.getPhone());
                        }
                    } else {
                        // The toast tells the user that this person has no phone number set.
                        ToastUtil.show(context, "该用户没有设置电话!");
                    }
                }
            });
        }
        // Applies the bound values at once instead of waiting for the next frame, so the row is
        // measured with its current text.
        scheduleItemBinding.executePendingBindings();
    }


    /**
     * The two overloads separate a single number from several numbers split on commas.
     */
    public interface CallListener {
        void onclick(String phone);

        void onclick(String[] phone);
    }
}
